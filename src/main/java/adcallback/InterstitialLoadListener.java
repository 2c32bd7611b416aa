/*
 * Records how an interstitial load ended in the static InterstitialState that InterstitialGate
 * reads: success caches the ad, failure empties the cache.
 */
package adcallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Ends an interstitial load: the loaded ad is kept, or none; either way loading is over.
 */
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        ads.InterstitialState.ad = ad;
        // Clearing loading lets InterstitialGate start another request once this one has ended.
        ads.InterstitialState.loading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        ads.InterstitialState.ad = null;
        ads.InterstitialState.loading = false;
    }
}
