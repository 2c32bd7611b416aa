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
        com.bumptech.glide.e_2.g = ad;
        com.bumptech.glide.e_2.h = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        com.bumptech.glide.e_2.g = null;
        com.bumptech.glide.e_2.h = false;
    }
}
