/*
 * Runnable that calls ConsentRequester.update and reports the outcome through the requester's
 * dispatcher.
 */
package runnables;

import android.app.Activity;

import consentapi.ConsentCallback;
import consentapi.RequestParameters;

import requests.ConsentRequester;

import results.ConsentResult;

/**
 * One consent-information update on the requester's worker; its success or failure is handed to
 * the listeners on the main thread.
 */
public final class RequestTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final RequestParameters params;
    public final Runnable onSuccess;
    public final ConsentCallback onFailure;
    public final int kind;

    public RequestTask(ConsentRequester requester, Activity activity, RequestParameters params, Runnable onSuccess,
            ConsentCallback onFailure, int kind, int flags) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            requester.update(activity, params);
        } catch (RuntimeException e) {
            // A caught exception becomes code 2 with its message; the error is built before
            // dispatch so the posted lambda carries it.
            ConsentResult error = new ConsentResult(2, e.getMessage());
            requester.dispatcher.dispatch(() -> onFailure.onConsentUpdate(error));
            // Returning here keeps onSuccess from running after a failure, so the two callbacks
            // never both run.
            return;
        }
        // onSuccess is dispatched only after update has returned without throwing.
        requester.dispatcher.dispatch(onSuccess);
    }
}
