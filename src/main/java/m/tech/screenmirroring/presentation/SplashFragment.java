package m.tech.screenmirroring.presentation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.t0_2;

import admob.ConsentManager;

import app.billing.BillingClientWrapper;

import bindingutil.FragmentBindings;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.material.imageview.ShapeableImageView;

import consent.w0_2;

import h0.i1_2;

import iap.IapProvider;

import j7.d_2;

import java.util.concurrent.Executor;

import app.layoutbinding.DotsLayoutBinding;

import m.tech.admob_ktx.app_open.AppOpenAdManager;
import m.tech.screenmirroring.presentation.dots.DilatingDotsProgressBar;

import navigation.NavigationExt;

import p8.h_2;
import p8.n_2;

import u8.e_2;

import ui.ConsentResultCallback;
import app.ui.fragment.HiltFragment;

import util.PrefUtil;
import util.ViewBindingDelegate;

import w1.k_2;

import x0.t_2;

import x8.x_2;

/**
 * Splash screen that picks the startup path from the stored purchase flag. A purchase navigates on
 * at once; no purchase goes through the consent request first.
 */
public final class SplashFragment extends HiltFragment {
    public static final e_2[] delegatedProperties;
    public final ViewBindingDelegate binding = FragmentBindings.create(this);
    public PrefUtil prefUtil;

    static {
        e_2[] properties = new e_2[1];
        // Index 0 is the binding property. Every binding get and set below uses
        // delegatedProperties[0].
        properties[0] = new h_2(SplashFragment.class, "binding",
                "getBinding()Lm/tech/screenmirroring/databinding/FragmentSplashBinding;");
        delegatedProperties = properties;
    }

    public SplashFragment() {
        super(0);
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        AppOpenAdManager manager = d_2.O;
        if (manager == null) {
            k2_2.t("appOpenAdManager");
            throw null;
        }
        manager.canShowAd = false;

        OnBackPressedDispatcher onBackPressedDispatcher = P().m();
        k2_2.g("<get-onBackPressedDispatcher>(...)", onBackPressedDispatcher);
        com.bumptech.glide.e_2.a(onBackPressedDispatcher, this, t0_2.M);
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        k2_2.h("inflater", inflater);
        View view = inflater.inflate(com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.layout.fragment_splash,
                container, false);
        // missingId always names the view currently being looked up. For example, if image_logo
        // exists but progress does not, the exception below names progress.
        int missingId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.image_logo;
        if ((ShapeableImageView) x_2.s(view,
                com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.image_logo) != null) {
            missingId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.progress;
            DilatingDotsProgressBar dotsBar = (DilatingDotsProgressBar) x_2.s(view,
                    com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.progress);
            if (dotsBar != null) {
                missingId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.tvBy;
                if ((AppCompatTextView) x_2.s(view,
                        com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.tvBy) != null) {
                    missingId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.tvName;
                    if ((TextView) x_2.s(view,
                            com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.tvName) != null) {
                        DotsLayoutBinding inflate = new DotsLayoutBinding((LinearLayoutCompat) view, dotsBar);
                        this.binding.setValue(this, delegatedProperties[0], inflate);
                        // The shared billing wrapper is created on first use from
                        // IapProvider.context. This throws IllegalArgumentException when that
                        // context was never set.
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
                        // When the key is absent, the default false sends the user down the
                        // non-purchase path.
                        boolean hasPurchase = ((SharedPreferences) billingClientWrapper.preferences.getValue())
                                .getBoolean("HAS_IAP_PREF_KEY", false);
                        c_2.h = hasPurchase;

                        // Purchasers get no app-open ad on foreground and skip the consent step
                        // entirely.
                        if (hasPurchase) {
                            d_2.P = false;
                            AppOpenAdManager manager = d_2.O;
                            if (manager == null) {
                                k2_2.t("appOpenAdManager");
                                throw null;
                            }
                            manager.shouldShowOnForeground = false;
                            navigateNext();
                        } else {
                            d_2.P = true;
                            AppOpenAdManager manager = d_2.O;
                            if (manager == null) {
                                k2_2.t("appOpenAdManager");
                                throw null;
                            }
                            // Non-purchasers get the foreground app-open ad enabled before consent
                            // is gathered.
                            manager.shouldShowOnForeground = true;

                            FragmentActivity activity = P();
                            ConsentResultCallback consentCallback = new ConsentResultCallback(this);
                            n_2 pendingCallback = new n_2();
                            // pendingCallback holds the consent callback until it fires. It is
                            // nulled afterwards, so this path delivers the result at most once.
                            pendingCallback.s = consentCallback;

                            ConsentManager consentManager = ConsentManager.Companion.getInstance(activity);
                            androidx.fragment.app.f_2 gatherCallback = new androidx.fragment.app.f_2(pendingCallback, 5, consentManager);
                            h6.e_2 paramsBuilder = new h6.e_2();
                            paramsBuilder.c = null;
                            h6.e_2 params = new h6.e_2(paramsBuilder);
                            w0_2 consentInformation = consentManager.consentInformation;
                            androidx.fragment.app.f_2 successListener = new androidx.fragment.app.f_2(activity, 6, gatherCallback);
                            k0.c_2 failureListener = new k0.c_2(14, gatherCallback);
                            // f is set under lock d. It is read back below under the same lock.
                            synchronized (consentInformation.d) {
                                consentInformation.f = true;
                            }
                            consentInformation.h = params;
                            k_2 requester = consentInformation.b;
                            ((Executor) requester.e).execute(new i1_2(requester, activity, params, successListener, failureListener, 3, 0));

                            w0_2 currentInformation = consentManager.consentInformation;
                            boolean requested;
                            synchronized (currentInformation.d) {
                                requested = currentInformation.f;
                            }
                            int consentStatus;
                            // When no request is flagged, the status is treated as 0.
                            if (!requested) {
                                consentStatus = 0;
                            } else {
                                // A stored consent_status that is missing reads as 0, which does
                                // not continue immediately.
                                consentStatus = currentInformation.a.b.getInt("consent_status", 0);
                            }
                            // Consent is not required or already obtained: continue right away.
                            if (consentStatus == 1 || consentStatus == 3) {
                                ConsentResultCallback pending = (ConsentResultCallback) pendingCallback.s;
                                if (pending != null) {
                                    pending.onResult(true);
                                }
                                pendingCallback.s = null;
                            }
                        }

                        // Returns the root of the binding that was just stored.
                        LinearLayoutCompat root = ((DotsLayoutBinding) this.binding.getValue(this, delegatedProperties[0])).root;
                        k2_2.g("getRoot(...)", root);
                        return root;
                    }
                }
            }
        }
        // This is reached only when one of the four required child views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void H() {
        // Stops the dots animation whenever H runs.
        this.V = true;
        ((DotsLayoutBinding) this.binding.getValue(this, delegatedProperties[0])).dotsBar.hide();
    }

    @Override
    public final void I() {
        this.V = true;
        ((DotsLayoutBinding) this.binding.getValue(this, delegatedProperties[0])).dotsBar.show(500);
    }

    /**
     * First launch goes to the language chooser, because shouldShowOnboard defaults to true. Later
     * launches go to the main screen. If no nav controller is found, this returns without
     * navigating.
     */
    public final void navigateNext() {
        PrefUtil prefUtil = this.prefUtil;
        if (prefUtil == null) {
            k2_2.t("prefUtil");
            throw null;
        }
        t_2 navController;
        int actionId;
        if (prefUtil.preferences.getBoolean("shouldShowOnboard", true)) {
            navController = NavigationExt.findNavControllerSafely(this);
            if (navController == null) {
                return;
            }
            actionId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.action_splashFragment_to_languageChooserFragment;
        } else {
            navController = NavigationExt.findNavControllerSafely(this);
            if (navController == null) {
                return;
            }
            actionId = com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.id.action_splashFragment_to_mainFragment;
        }
        navController.l(actionId);
    }
}
