// Stand-in for Google Mobile Ads: an interstitial ad. Loads report no fill.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.NoFill;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Always fails with no fill, unlike the SDK.
        NoFill.report(() -> loadCallback.onAdFailedToLoad(NoFill.error()));
    }
}
