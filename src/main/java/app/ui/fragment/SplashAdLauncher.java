package app.ui.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import adcallback.InterstitialLoadListener;

import com.google.android.gms.ads.AdRequest;

import ads.AdsConfig;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import m.tech.admob_ktx.app_open.AppOpenAdManager;
import m.tech.screenmirroring.presentation.SplashFragment;

import kotlin.reflect.KProperty;

/**
 * On a true result it may preload an interstitial and then continues past the splash. On false it
 * closes the host activity. A splash that is no longer attached does nothing.
 */
public final class SplashAdLauncher {
    public final SplashFragment fragment;

    public SplashAdLauncher(SplashFragment fragment) {
        this.fragment = fragment;
    }

    public final void onAdResult(boolean showOnboard) {
        KProperty[] propertyArray = SplashFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A splash recreated meanwhile asks again itself; this one is no longer attached.
        if (!fragment.isAdded()) {
            return;
        }
        if (showOnboard) {
            Context context = fragment.requireContext();
            // Loading starts only when ads are enabled, g is null and h is false. Setting h first
            // makes later calls skip the request.
            if (AdsConfig.adsEnabled && ads.InterstitialState.ad == null && !ads.InterstitialState.loading) {
                ads.InterstitialState.loading = true;
                InterstitialAd.load(context, "YOUR_AD_UNIT_ID", new AdRequest.Builder().build(),
                        new InterstitialLoadListener());
            }

            ads.InterstitialGate.minInterval = 10_000L;
            FragmentActivity fm = fragment.requireActivity();
            FragmentAction action = new FragmentAction(0, fragment);
            // With ads off, navigation runs at once. Otherwise the app-open manager receives the
            // action to run.
            if (!AdsConfig.adsEnabled) {
                action.run();
            } else {
                AppOpenAdManager appOpenAdManager = AdsConfig.appOpenAdManager;
                if (appOpenAdManager == null) {
                    // A missing manager ends in an exception instead of silently skipping
                    // navigation.
                    Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                    throw null;
                }
                appOpenAdManager.showAdIfAvailable(fm, true, action);
            }
        } else {
            // Closes the host activity, which an attached fragment always has.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
