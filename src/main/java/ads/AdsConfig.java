/*
 * Process-wide static settings; adsEnabled is false until set, so interstitials stay off until
 * then.
 */
package ads;

import m.tech.admob_ktx.app_open.AppOpenAdManager;

/**
 * The app-open ad manager and whether ads are on; the splash turns ads off for a purchaser.
 */
public final class AdsConfig {
    public static AppOpenAdManager appOpenAdManager;
    public static boolean adsEnabled;
}
