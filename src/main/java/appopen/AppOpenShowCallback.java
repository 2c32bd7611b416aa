/*
 * Ends an app-open show the same way, through finish, whether the ad was dismissed or failed to
 * show. finish drops the ad, sets isShowing to false and then runs the listener if one was given.
 */
package appopen;

import android.app.Activity;

import admob.AdCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import m.tech.admob_ktx.app_open.AppOpenAdManager;

/**
 * Ends an app-open show: the ad is used up, nothing is showing, and the listener runs.
 */
public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdCallback listener;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager manager, AdCallback listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        finish();
    }

    private void finish() {
        // An app-open ad can be shown only once, so the manager keeps no reference to it and a
        // later show needs a new load.
        manager.appOpenAd = null;
        manager.isShowing.setValue(Boolean.FALSE);
        if (listener != null) {
            listener.run();
        }
    }
}
