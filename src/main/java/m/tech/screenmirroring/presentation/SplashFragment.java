/*
 * Splash screen that decides where the app goes at startup. onCreateView inflates and binds the
 * layout, then reads the stored purchase flag from the billing wrapper. With a purchase it turns
 * ads off and navigates at once; otherwise it turns ads on and starts a consent information
 * request whose outcome reaches a SplashAdLauncher. onCreate clears canShowAd on the shared
 * AppOpenAdManager so no foreground ad is posted over the splash. navigateNext picks the next
 * destination from a preference and defers itself to onResume when the state is already saved.
 */
package m.tech.screenmirroring.presentation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import app.StatelessLambda;

import managers.ConsentManager;

import app.billing.BillingClientWrapper;


import com.bumptech.glide.c_2;
import com.google.android.material.imageview.ShapeableImageView;

import consent.ConsentInfo;

import runnables.RequestTask;

import iap.IapProvider;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import ads.AdsConfig;

import java.util.concurrent.Executor;

import app.layoutbinding.FragmentSplashBinding;

import m.tech.admob_ktx.app_open.AppOpenAdManager;
import m.tech.screenmirroring.presentation.dots.DilatingDotsProgressBar;

import ext.FragmentExtensions;



import app.ui.fragment.HiltFragment;
import app.ui.fragment.SplashAdLauncher;

import util.PrefUtil;
import kotlin.reflect.KProperty;
import reflection.PropertyRef;
import util.AutoClearedValue;
import delegates.BindingDelegates;

import requests.ConsentRequester;

import androidx.navigation.NavController;

import coroutines.CoroutineUtils;

public final class SplashFragment extends HiltFragment {
    /**
     * Property descriptors for the binding delegate; index 0 describes binding, and every getValue
     * and setValue below uses it.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Set in onCreateView and read in onPause, onResume and at the end of onCreateView, so those
     * reads need a view that was bound successfully.
     */
    public final AutoClearedValue binding = BindingDelegates.create(this);
    /**
     * Must be set before navigateNext runs, which throws while it is still null.
     */
    public PrefUtil prefUtil;
    // Set when the result to go on came while the screen was stopped; onResume navigates then.
    private boolean navigationPending;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyRef(SplashFragment.class, "binding",
                "getBinding()Lm/tech/screenmirroring/databinding/FragmentSplashBinding;");
        delegatedProperties = properties;
    }

    public SplashFragment() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppOpenAdManager manager = AdsConfig.appOpenAdManager;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        // With canShowAd false, onMoveToForeground posts no show while the splash is up.
        manager.canShowAd = false;

        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // Added with this fragment as lifecycle owner and enabled, so back presses go to
        // IGNORE_BACK while the fragment is at least started.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, StatelessLambda.IGNORE_BACK);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.layout.fragment_splash,
                container, false);
        // missingId tracks the view being checked, so the exception at the end names the first one
        // absent; for example, a layout with image_logo but no progress reports progress.
        int missingId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.image_logo;
        if ((ShapeableImageView) CoroutineUtils.findChildViewById(view,
                com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.image_logo) != null) {
            missingId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.progress;
            DilatingDotsProgressBar dotsBar = (DilatingDotsProgressBar) CoroutineUtils.findChildViewById(view,
                    com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.progress);
            if (dotsBar != null) {
                missingId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.tvBy;
                if ((AppCompatTextView) CoroutineUtils.findChildViewById(view,
                        com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.tvBy) != null) {
                    missingId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.tvName;
                    if ((TextView) CoroutineUtils.findChildViewById(view,
                            com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.tvName) != null) {
                        // Only the root and the dots bar go into the binding; the logo and the
                        // text views are checked for presence only.
                        FragmentSplashBinding inflate = new FragmentSplashBinding((LinearLayoutCompat) view, dotsBar);
                        this.binding.setValue(this, delegatedProperties[0], inflate);
                        // The billing wrapper is created once and reused; creating it needs
                        // IapProvider.context to be set, or IllegalArgumentException is thrown.
                        if (IapProvider.instance == null) {
                            Context context = IapProvider.context;
                            if (context == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            IapProvider.instance = new BillingClientWrapper(context);
                        }
                        BillingClientWrapper billingClientWrapper = IapProvider.instance;
                        if (billingClientWrapper == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // A missing HAS_IAP_PREF_KEY reads as false, so a fresh install takes the
                        // ads path.
                        boolean hasPurchase = ((SharedPreferences) billingClientWrapper.preferences.getValue())
                                .getBoolean("HAS_IAP_PREF_KEY", false);
                        c_2.h = hasPurchase;

                        // A stored purchase turns off ads and the foreground ad, and nothing needs
                        // to be waited for, so navigation happens right away.
                        if (hasPurchase) {
                            AdsConfig.adsEnabled = false;
                            AppOpenAdManager manager = AdsConfig.appOpenAdManager;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                                throw null;
                            }
                            manager.shouldShowOnForeground = false;
                            navigateNext();
                        } else {
                            AdsConfig.adsEnabled = true;
                            AppOpenAdManager manager = AdsConfig.appOpenAdManager;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                                throw null;
                            }
                            // The foreground ad is enabled for later, while canShowAd stays false
                            // from onCreate.
                            manager.shouldShowOnForeground = true;

                            FragmentActivity activity = requireActivity();
                            SplashAdLauncher consentCallback = new SplashAdLauncher(this);
                            // The launcher sits in a mutable reference that the consent listeners
                            // and the direct path below share; the direct path clears it after
                            // calling it.
                            Ref.ObjectRef pendingCallback = new Ref.ObjectRef();
                            pendingCallback.element = consentCallback;

                            ConsentManager consentManager = ConsentManager.Companion.getInstance(activity);
                            app.ui.fragment.SplashConsentListener gatherCallback = new app.ui.fragment.SplashConsentListener(pendingCallback, 5, consentManager);
                            consentapi.RequestParameters paramsBuilder = new consentapi.RequestParameters();
                            paramsBuilder.c = null;
                            consentapi.RequestParameters params = new consentapi.RequestParameters(paramsBuilder);
                            ConsentInfo consentInformation = consentManager.consentInformation;
                            // Both the success and the failure listener are given gatherCallback,
                            // so either outcome of the request goes through it.
                            app.ui.fragment.SplashConsentListener successListener = new app.ui.fragment.SplashConsentListener(activity, 6, gatherCallback);
                            app.ui.fragment.ConsentUpdateFailureListener failureListener = new app.ui.fragment.ConsentUpdateFailureListener(14, gatherCallback);
                            // updateCalled is set under updateLock. It is read back below under the same lock.
                            synchronized (consentInformation.updateLock) {
                                consentInformation.updateCalled = true;
                            }
                            consentInformation.requestParameters = params;
                            // The request is handed to the requester's executor, so it may still
                            // be running when the status is read below.
                            ConsentRequester requester = consentInformation.requester;
                            ((Executor) requester.executor).execute(new RequestTask(requester, activity, params, successListener, failureListener, 3, 0));

                            ConsentInfo currentInformation = consentManager.consentInformation;
                            boolean requested;
                            synchronized (currentInformation.updateLock) {
                                requested = currentInformation.updateCalled;
                            }
                            int consentStatus;
                            // With no update recorded the status counts as 0, which matches
                            // neither value tested below.
                            if (!requested) {
                                consentStatus = 0;
                            } else {
                                // A missing consent_status key also reads as 0.
                                consentStatus = currentInformation.storage.preferences.getInt("consent_status", 0);
                            }
                            // Consent is not required or already obtained: continue right away.
                            if (consentStatus == 1 || consentStatus == 3) {
                                // The launcher is called with true and the reference is dropped,
                                // so this path cannot run it a second time.
                                SplashAdLauncher pending = (SplashAdLauncher) pendingCallback.element;
                                if (pending != null) {
                                    pending.onAdResult(true);
                                }
                                pendingCallback.element = null;
                            }
                        }

                        // Both branches end here, returning the root view of the binding set
                        // above.
                        LinearLayoutCompat root = ((FragmentSplashBinding) this.binding.getValue(this, delegatedProperties[0])).rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached when any of the four child views is absent; getResourceName turns missingId into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        // Stops the dots animation whenever the screen pauses.
        super.onPause();
        ((FragmentSplashBinding) this.binding.getValue(this, delegatedProperties[0])).progress.hide();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((FragmentSplashBinding) this.binding.getValue(this, delegatedProperties[0])).progress.show(500);
        // Runs a navigation that navigateNext deferred; the flag is cleared first so the
        // navigation happens once.
        if (navigationPending) {
            navigationPending = false;
            navigateNext();
        }
    }

    /**
     * First launch goes to the language chooser, because shouldShowOnboard defaults to true. Later
     * launches go to the main screen. If no nav controller is found, this returns without
     * navigating. Navigation would be dropped while the screen is stopped, so it waits for onResume.
     */
    public final void navigateNext() {
        // Example: the purchase check finishes after the state was saved; the flag is set here and
        // onResume does the navigation.
        if (isStateSaved()) {
            navigationPending = true;
            return;
        }
        PrefUtil prefUtil = this.prefUtil;
        if (prefUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        NavController navController;
        int actionId;
        if (prefUtil.preferences.getBoolean("shouldShowOnboard", true)) {
            navController = FragmentExtensions.findNavController(this);
            if (navController == null) {
                return;
            }
            actionId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.action_splashFragment_to_languageChooserFragment;
        } else {
            navController = FragmentExtensions.findNavController(this);
            if (navController == null) {
                return;
            }
            actionId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.action_splashFragment_to_mainFragment;
        }
        // Both branches reach here with a non-null controller and an action that starts from the
        // splash destination.
        navController.navigate(actionId);
    }
}
