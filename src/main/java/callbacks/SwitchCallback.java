/*
 * Clears the consent info's retryInProgress flag while holding retryLock. Holding the lock makes
 * the write visible to threads that read the flag under the same lock.
 */
package callbacks;

import consent.ConsentInfo;

/**
 * The privacy-options retry's success (kind 21): end the retry; the update has loaded the form
 * where consent is required.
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
        synchronized (state.retryLock) {
            state.retryInProgress = false;
        }
    }
}
