// Stand-in for Google Mobile Ads: an app-open ad. Loads report no fill.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.NoFill;

public class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        // Always fails with no fill, whereas the SDK can also load ads.
        NoFill.report(() -> loadCallback.onAdFailedToLoad(NoFill.error()));
    }


    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        }
    }
}
