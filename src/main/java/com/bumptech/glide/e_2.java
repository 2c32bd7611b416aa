package com.bumptech.glide;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;

/**
 * Statics the shrinker put under this name: the app's interstitial state (g the loaded ad, h whether
 * a load is under way) and the screens' back-press callbacks.
 */
public final class e_2 {
    public static InterstitialAd g;
    public static boolean h;

    /**
     * Runs the callback on Back while the owner is at least started.
     */
    public static void a(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }
}
