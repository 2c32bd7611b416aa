/*
 * Decides whether an interstitial plays before a user action, using the shared InterstitialState
 * and AdsConfig.adsEnabled. showThen reads the cached ad and checks the time since lastShown; if
 * either check fails, it runs the action directly. Otherwise it shows the ad with a callback that
 * empties the cache, starts a reload when none is pending, and then runs the action. The action
 * therefore runs either at once or from the ad's dismiss or show-failure callback.
 */
package ads;

import android.app.Activity;
import android.os.SystemClock;

import adcallback.InterstitialLoadListener;

import admob.AdCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The interstitial before an action: minInterval is the least time between two interstitials, in
 * ms.
 */
public final class InterstitialGate {
    public static long minInterval;
    /**
     * -1 means no interstitial has been shown yet, so the first one is never held back by
     * minInterval.
     */
    public static long lastShown = -1;

    /**
     * Shows the loaded interstitial when ads are on and one is due, then runs the action once it
     * is done with (and loads the next); else runs the action at once.
     */
    public static void showThen(Activity activity, AdCallback action) {
        InterstitialAd ad = InterstitialState.ad;
        // elapsedRealtime counts from boot, so changes to the wall clock do not affect the gap.
        // Example: minInterval 30000, lastShown 100000 and now 120000 give a gap of 20000, so the
        // action runs with no ad.
        long now = SystemClock.elapsedRealtime();
        if (!AdsConfig.adsEnabled || ad == null || (lastShown >= 0 && now - lastShown < minInterval)) {
            action.run();
            return;
        }
        // The time is recorded before showing, so a show that fails still starts the interval.
        lastShown = now;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                next();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                next();
            }

            private void next() {
                // A shown interstitial cannot be shown again, so the cache is emptied before the
                // reload fills it.
                InterstitialState.ad = null;
                // The flag stops a second request while one is pending; InterstitialLoadListener
                // clears it when the load ends.
                if (!InterstitialState.loading) {
                    InterstitialState.loading = true;
                    InterstitialAd.load(activity, "YOUR_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialLoadListener());
                }
                action.run();
            }
        });
        ad.show(activity);
    }
}
