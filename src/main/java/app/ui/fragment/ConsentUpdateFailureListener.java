/*
 * Passes the result unchanged to the gathering callback, so a failed update ends gathering through
 * the same path as a completed form.
 */
package app.ui.fragment;

import consentapi.ConsentCallback;

import results.ConsentResult;

/**
 * The splash's consent-update failure listener (kind 14): complete the gathering with the error.
 */
public final class ConsentUpdateFailureListener implements ConsentCallback {
    public final int kind;
    public final ConsentCallback gather;

    public ConsentUpdateFailureListener(int kind, ConsentCallback gather) {
        this.kind = kind;
        this.gather = gather;
    }

    @Override
    public void onConsentUpdate(ConsentResult error) {
        gather.onConsentUpdate(error);
    }
}
