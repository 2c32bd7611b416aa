/*
 * One class serves two splash consent steps, and its fields mean different things depending on the
 * entry point. Called as a ConsentCallback, first is a Ref holding the pending SplashAdLauncher
 * and second is the ConsentManager. Called as a Runnable, first is the activity and second is the
 * gathering callback. The interface through which the object is called decides which role applies.
 */
package app.ui.fragment;

import android.app.Activity;

import consent.ConsentComponent;
import consent.ConsentInfo;
import consent.MemoizingProvider;

import consentapi.ConsentCallback;

import kotlin.jvm.internal.Ref;

import managers.ConsentManager;

import results.ConsentResult;

/**
 * The splash's consent listeners, merged by kind. Kind 5 (gathering complete): hand whether ads may
 * be requested to the pending callback, once. Kind 6 (update succeeded): show the consent form when
 * consent is required and the activity is still there, then complete; else complete at once.
 */
public final class SplashConsentListener implements Runnable, ConsentCallback {
    public final Object first;
    public final int kind;
    public final Object second;

    public SplashConsentListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onConsentUpdate(ConsentResult error) {
        // The Ref is emptied after the first call, so later results never reach the launcher. Only
        // canRequestAds is passed on; the error argument is not read.
        Ref.ObjectRef pending = (Ref.ObjectRef) first;
        SplashAdLauncher callback = (SplashAdLauncher) pending.element;
        if (callback != null) {
            callback.onAdResult(((ConsentManager) second).canRequestAds());
        }
        pending.element = null;
    }

    @Override
    public void run() {
        Activity activity = (Activity) first;
        ConsentCallback gather = (ConsentCallback) second;
        ConsentInfo info = (ConsentInfo) ((MemoizingProvider) ConsentComponent.of(activity).consentLauncher).get();
        // A form can't be shown on an activity that is gone, as after a rotation; the new one asks.
        if (info.getConsentStatus() == 2 && !activity.isFinishing() && !activity.isDestroyed()) {
            // The shown form reports to gather itself, so gather is not called here as well.
            info.formHolder.load().show(activity, gather);
        } else {
            // Null is passed in place of an error result.
            gather.onConsentUpdate(null);
        }
    }
}
