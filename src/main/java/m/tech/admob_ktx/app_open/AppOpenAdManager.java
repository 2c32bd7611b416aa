/*
 * Keeps one app open ad for the app: loadAd requests it through AppOpenAd.load, showAdIfAvailable
 * shows it when one is held and fresh, and onMoveToForeground posts a show task when the app comes
 * back to the foreground. The public fields are shared state that other code also sets: canShowAd
 * and shouldShowOnForeground gate the foreground path, and currentActivity supplies the activity
 * to show on. The load and show callbacks are handed this manager. isShowing makes a second show
 * call return while one is already marked as showing.
 */
package m.tech.admob_ktx.app_open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import admob.AdCallback;

import appopen.AppOpenLoadCallback;
import appopen.AppOpenShowCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import kotlin.jvm.internal.Intrinsics;


import java.util.Date;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

public final class AppOpenAdManager implements LifecycleObserver {
    public final String adUnitId;
    /**
     * The held ad, or null; isAdAvailable treats null as nothing to show.
     */
    public AppOpenAd appOpenAd;
    public boolean isLoading;
    /**
     * Set to true just before show is called; showAdIfAvailable returns early while it holds true.
     */
    public final MutableStateFlow<Boolean> isShowing;
    /**
     * Epoch milliseconds of the load, compared against the current time in isAdAvailable.
     */
    public long loadTime;
    public boolean canShowAd;
    public boolean shouldShowOnForeground;
    public Activity currentActivity;

    public AppOpenAdManager() {
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.isShowing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Both flags must be true; SplashFragment clears canShowAd in its onCreate and sets
        // shouldShowOnForeground from the stored purchase flag.
        if (this.shouldShowOnForeground && this.canShowAd) {
            Activity activity = this.currentActivity;
            if (activity != null) {
                // The task runs 100 ms later on the main thread, and nothing is posted when no
                // activity has been recorded.
                new Handler(Looper.getMainLooper()).postDelayed(new AppOpenAdTask(this, 13, activity), 100);
            }
        }
    }

    // A loaded ad is considered stale after three hours.
    public final boolean isAdAvailable() {
        // Worked: 3 * 3600000 = 10,800,000 ms, so an ad loaded 10,799,999 ms ago is still
        // available and one loaded exactly 10,800,000 ms ago is not.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 3 * 3600000;
    }

    public final void loadAd(Activity activity, boolean showAfterLoad, AdCallback listener) {
        // No second request while one is in flight or while a fresh ad is held; in that case the
        // listener is not passed on anywhere.
        if (this.isLoading || this.isAdAvailable()) {
            return;
        }
        // Marks a request in flight so later calls return at the check above.
        this.isLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();

        // The callback carries showAfterLoad, the activity and the listener so they are at hand
        // when the load finishes.
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this, showAfterLoad, activity, listener);
        if (activity == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        AppOpenAd.load(activity, this.adUnitId, adRequest, loadCallback);
    }

    public final void showAdIfAvailable(Activity activity, boolean showAfterLoad, AdCallback listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MutableStateFlow<Boolean> showing = this.isShowing;
        if (showing.getValue().booleanValue()) {
            Timber.d("The app open ad is already showing.");
            return;
        }
        if (this.isAdAvailable()) {
            AppOpenAd ad = this.appOpenAd;
            if (ad != null) {
                // Attached before show so the full-screen events reach a callback that holds this
                // manager and the listener.
                ad.setFullScreenContentCallback(new AppOpenShowCallback(this, listener, activity));
            }
            // The ad is marked as showing before the show call, so a repeated showAdIfAvailable call in
            // between returns early.
            showing.setValue(Boolean.TRUE);
            AppOpenAd adToShow = this.appOpenAd;
            if (adToShow != null) {
                adToShow.show(activity);
                return;
            }
            return;
        }
        Timber.d("The app open ad is not ready yet.");
        // With no fresh ad the call becomes a load with the same arguments, and showAfterLoad is
        // passed on to the load callback.
        loadAd(activity, showAfterLoad, listener);
    }
}
