package callbacks;

import consent.ConsentInfo;

/**
 * The privacy-options retry's success (kind 21): load the form, then end the retry.
 */
public final class SwitchCallback implements Runnable {
    public final int kind;
    public final ConsentInfo state;

    public SwitchCallback(int kind, ConsentInfo state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
        state.formHolder.load();
        synchronized (state.retryLock) {
            state.retryInProgress = false;
        }
    }
}
