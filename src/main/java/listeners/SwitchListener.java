/*
 * Consent failure callback that only resets the retry flag of the shared ConsentInfo.
 */
package listeners;

import consent.ConsentInfo;

import consentapi.ConsentCallback;

import results.ConsentResult;

/**
 * The privacy-options retry's failure (kind 28): end the retry.
 */
public final class SwitchListener implements ConsentCallback {
    public final int kind;
    public final ConsentInfo state;

    public SwitchListener(int kind, ConsentInfo state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void onConsentUpdate(ConsentResult error) {
        // The flag is written while holding retryLock, so code that checks it under the same lock
        // sees the reset.
        synchronized (state.retryLock) {
            state.retryInProgress = false;
        }
    }
}
