package app.settings.actions;

import consentapi.ConsentCallback;

import results.ConsentResult;

// Listener that does nothing with the result.
public final class EmptyConsentCallback implements ConsentCallback {
    /**
     * Any result, including null, is ignored, so the consent flow ends here with no follow-up.
     */
    @Override
    public final void onConsentUpdate(ConsentResult consentInfo) {
    }
}
