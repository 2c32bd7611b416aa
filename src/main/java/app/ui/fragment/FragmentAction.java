/*
 * Dispatches small UI callbacks for several screens through one class, choosing the behaviour by
 * the integer kind fixed at construction. As a flow collector, emit with kind 0 switches the main
 * screen's wifi icon on a boolean, and any other kind loads a product price on the select-TV sheet
 * once billing reports Connected. As an ad callback, run with kind 0 sets the app-open manager's
 * flag and leaves the splash, while kinds 1 to 3 and the default drive navigation from the
 * language chooser, main, onboarding and settings screens. The fragment passed in must be the type
 * its kind selects, or the cast throws ClassCastException.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import ads.AdsConfig;

import app.layoutbinding.WavesLayoutBinding;

import app.billing.ConnectionState;

import util.PrefUtil;

import admob.AdCallback;

import ext.FragmentExtensions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import m.tech.admob_ktx.app_open.AppOpenAdManager;
import m.tech.screenmirroring.presentation.SplashFragment;
import m.tech.screenmirroring.presentation.language.LanguageChooserFragment;
import m.tech.screenmirroring.presentation.main.MainFragment;
import m.tech.screenmirroring.presentation.main.selecttv.SelectTvBottomSheetFragment;
import m.tech.screenmirroring.presentation.onboard.OnboardingFragment;
import m.tech.screenmirroring.presentation.settings.SettingFragment;

import androidx.navigation.NavController;

import kotlin.reflect.KProperty;

public final class FragmentAction implements AdCallback, FlowCollector {
    /**
     * Read by both emit and run, but the two switches number their cases differently: emit knows
     * only 0 and everything else, while run knows 0 to 3 and everything else.
     */
    public final int kind;
    public final Fragment fragment;
    public FragmentAction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Kept so that a suspending call in the default branch can be handed back to the coroutine
        // machinery unchanged.
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
                // Unboxing assumes this kind's flow emits non-null Booleans; a null would throw
                // NullPointerException.
                boolean isConnected = (boolean) value;
                MainFragment mainFragment = (MainFragment) fragment;
                KProperty[] propertyArray = MainFragment.properties;

                WavesLayoutBinding wavesLayoutBinding = mainFragment.getBinding();
                // true shows the on icon and false the off icon; each emission replaces the
                // previous image.
                wavesLayoutBinding.imageWifi.setImageResource(isConnected
                        ? R.drawable.ic_wifi_on
                        : R.drawable.ic_wifi_off);
                return Unit.INSTANCE;
            default:
                // Any state other than Connected skips the price load and returns Unit at once.
                if (((ConnectionState) value) == ConnectionState.Connected) {
                    Object productPrice = ((SelectTvBottomSheetFragment) fragment).loadProductPrice(
                            continuation);
                    // If the price load suspends, the sentinel is returned so the collector
                    // resumes later; a load that completes has its result dropped and Unit is
                    // returned.
                    if (productPrice == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
        }
    }

    public void run() {
        NavController navController;
        switch (kind) {
            case 0:
                // SplashAdLauncher reaches this branch either directly when ads are off or through
                // showAdIfAvailable; a manager that was never set makes the call below throw
                // UninitializedPropertyAccessException, so the throw after it is never reached.
                AppOpenAdManager appOpenAdManager = AdsConfig.appOpenAdManager;
                if (appOpenAdManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                    throw null;
                }
                // Sets the manager's canShowAd flag before leaving the splash, so it is already
                // true when navigateNext runs.
                appOpenAdManager.canShowAd = true;

                SplashFragment splashFragment = (SplashFragment) fragment;
                KProperty[] propertyArray = SplashFragment.delegatedProperties;
                splashFragment.navigateNext();
                return;
            case 1:
                LanguageChooserFragment languageChooserFragment = (LanguageChooserFragment) fragment;
                KProperty[] propertyArray2 = LanguageChooserFragment.properties;
                PrefUtil prefUtil = languageChooserFragment.prefUtil;
                if (prefUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                    throw null;
                }
                // A missing key counts as true, so on a fresh install the chooser goes on to
                // onboarding; once the flag is stored as false it just pops back to the previous
                // screen.
                boolean shouldShowOnboarding = prefUtil.preferences.getBoolean("shouldShowOnboard", true);
                // When no controller is found, neither branch navigates.
                NavController navController2 = FragmentExtensions.findNavController(languageChooserFragment);
                if (shouldShowOnboarding) {
                    if (navController2 != null) {
                        navController2.navigate(R.id.action_languageChooserFragment_to_onboardingFragment);
                    }
                } else {
                    if (navController2 != null) {
                        navController2.navigateUp();
                    }
                }
                return;
            case 2:
                // Kinds 2 to 4 share one pattern: find the controller and, only if present, follow
                // one fixed action or pop up.
                navController = FragmentExtensions.findNavController((MainFragment) fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_mainFragment_to_selectTvBottomSheetFragment);
                }
                return;
            case 3:
                navController = FragmentExtensions.findNavController((OnboardingFragment) fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_onboardingFragment_to_mainFragment);
                }
                return;
            default:
                // Every kind above 3, and any negative kind, lands here and casts to
                // SettingFragment.
                navController = FragmentExtensions.findNavController((SettingFragment) fragment);
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
        }
    }
}
