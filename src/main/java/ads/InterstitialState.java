/*
 * Static slots shared by InterstitialGate, which reads and clears them, and
 * InterstitialLoadListener, which fills them after each load.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's interstitial state: ad, the loaded ad; loading, whether a load is under way.
 */
public final class InterstitialState {
    public static InterstitialAd ad;
    public static boolean loading;
}
