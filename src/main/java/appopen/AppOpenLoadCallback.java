/*
 * Records the outcome of an app-open load on the shared AppOpenAdManager. On success it stores the
 * ad, clears isLoading and stamps loadTime in epoch milliseconds. If the caller wanted to show at
 * once, it then asks the manager to show the ad with the same listener. On failure only isLoading
 * is cleared, and the listener runs only when a show was waiting, so the caller's flow continues
 * without an ad.
 */
package appopen;

import android.app.Activity;

import admob.AdCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import m.tech.admob_ktx.app_open.AppOpenAdManager;

/**
 * Ends an app-open load: a loaded ad is kept with its load time and shown when asked; a failed
 * load runs the listener when the caller was waiting to show.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final boolean showAfterLoad;
    public final Activity activity;
    public final AdCallback listener;

    public AppOpenLoadCallback(AppOpenAdManager manager, boolean showAfterLoad, Activity activity, AdCallback listener) {
        this.manager = manager;
        this.showAfterLoad = showAfterLoad;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoading = false;
        manager.loadTime = new Date().getTime();
        if (showAfterLoad) {
            manager.showAdIfAvailable(activity, false, listener);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.isLoading = false;
        // A null listener is allowed; in that case nothing runs.
        if (showAfterLoad && listener != null) {
            listener.run();
        }
    }
}
