package m.tech.screenmirroring.presentation.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.actions.NoOpAction;
import app.settings.actions.SettingActionHandler;
import app.settings.actions.SettingCallbackHandler;

import app.ui.fragment.HiltFragment;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import kotlin.jvm.internal.Intrinsics;

import managers.ConsentManager;

import util.AutoClearedValue;
import util.PrefUtil;

import databinding.FragmentSettingBinding;

import delegates.BindingDelegates;

import ext.Extensions;

import manager.ConsentProvider;

import privacy.PrivacyOptionsStatus;

import kotlin.reflect.KProperty;

import reflection.PropertyRef;

import coroutines.CoroutineUtils;

/**
 * Settings screen with the consent entry, the current version and entries for premium, feedback,
 * version check, rating, sharing, privacy policy, terms, language and why ads are shown.
 */

public  final class SettingFragment extends HiltFragment {




    public PrefUtil prefUtil;
    /**
     * Holds the view binding; onCreateView stores it and getBinding reads it back, both keyed by
     * bindingProperties[0]
     */
    public final AutoClearedValue bindingDelegate = BindingDelegates.create(this);

     /**
      * Valid only after onCreateView has stored the binding
      */
     public final FragmentSettingBinding getBinding(){
        return (FragmentSettingBinding) bindingDelegate.getValue(this,bindingProperties[0]);
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
             // The system back press goes through this handler, while the on-screen back button
             // uses SettingActionHandler code 2 in onCreateView
             SettingCallbackHandler callbackHandler = new SettingCallbackHandler( this, 0);
            OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, callbackHandler);

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false; the returned root is what gets attached
        View inflate = inflater.inflate(R.layout.fragment_setting, container, false);
          // i always holds the ID of the view being looked up, so a null result makes the
          // exception below name the first missing view in this order. A new view needs i set
          // before its lookup and one more nested block
          int i = R.id.button_back;
         // Every view listed here must exist in fragment_setting, including those not passed to
         // the binding. One missing view stops inflation with the exception at the end
         AppCompatImageButton appCompatImageButton = (AppCompatImageButton) CoroutineUtils.findChildView(inflate, R.id.button_back);
         if (appCompatImageButton != null) {
             i = R.id.cl_check_version;
             ConstraintLayout constraintLayout = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_check_version);
             if (constraintLayout != null) {
                 i = R.id.cl_consent;
                 ConstraintLayout constraintLayout2 = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_consent);
                 if (constraintLayout2 != null) {
                     i = R.id.cl_feedback;
                     ConstraintLayout constraintLayout3 = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_feedback);
                     if (constraintLayout3 != null) {
                         i = R.id.cl_localize;
                         ConstraintLayout constraintLayout4 = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_localize);
                         if (constraintLayout4 != null) {
                             i = R.id.cl_premium;
                             ConstraintLayout constraintLayout5 = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_premium);
                             if (constraintLayout5 != null) {
                                 i = R.id.cl_privacy_policy;
                                 ConstraintLayout constraintLayout6 = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_privacy_policy);
                                 if (constraintLayout6 != null) {
                                     i = R.id.cl_rate;
                                     ConstraintLayout constraintLayout7 = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_rate);
                                     if (constraintLayout7 != null) {
                                         i = R.id.cl_share_app;
                                         ConstraintLayout constraintLayout8 = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_share_app);
                                         if (constraintLayout8 != null) {
                                             i = R.id.cl_term;
                                             ConstraintLayout constraintLayout9 = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_term);
                                             if (constraintLayout9 != null) {
                                                 i = R.id.cl_why_ad;
                                                 ConstraintLayout constraintLayout10 = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_why_ad);
                                                 if (constraintLayout10 != null) {
                                                     i = R.id.iv_check_version;
                                                     AppCompatImageView appCompatImageView = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_check_version);
                                                     if (appCompatImageView != null) {
                                                         i = R.id.iv_consent;
                                                         AppCompatImageView appCompatImageView2 = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_consent);
                                                         if (appCompatImageView2 != null) {
                                                             i = R.id.iv_feedback;
                                                             AppCompatImageView appCompatImageView3 = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_feedback);
                                                             if (appCompatImageView3 != null) {
                                                                 i = R.id.iv_localize;
                                                                 AppCompatImageView appCompatImageView4 = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_localize);
                                                                 if (appCompatImageView4 != null) {
                                                                     i = R.id.iv_premium;
                                                                     AppCompatImageView appCompatImageView5 = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_premium);
                                                                     if (appCompatImageView5 != null) {
                                                                         i = R.id.iv_privacy_policy;
                                                                         AppCompatImageView appCompatImageView6 = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_privacy_policy);
                                                                         if (appCompatImageView6 != null) {
                                                                             i = R.id.iv_rate;
                                                                             AppCompatImageView appCompatImageView7 = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_rate);
                                                                             if (appCompatImageView7 != null) {
                                                                                 i = R.id.iv_share;
                                                                                 AppCompatImageView appCompatImageView8 = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_share);
                                                                                 if (appCompatImageView8 != null) {
                                                                                     i = R.id.iv_term;
                                                                                     AppCompatImageView appCompatImageView9 = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_term);
                                                                                     if (appCompatImageView9 != null) {
                                                                                         i = R.id.iv_why_ad;
                                                                                         AppCompatImageView appCompatImageView10 = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_why_ad);
                                                                                         if (appCompatImageView10 != null) {
                                                                                             i = R.id.tv_check_version;
                                                                                             AppCompatTextView appCompatTextView = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_check_version);
                                                                                             if (appCompatTextView != null) {
                                                                                                 i = R.id.tv_consent;
                                                                                                 AppCompatTextView appCompatTextView2 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_consent);
                                                                                                 if (appCompatTextView2 != null) {
                                                                                                     i = R.id.tv_current_version;
                                                                                                     AppCompatTextView appCompatTextView3 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_current_version);
                                                                                                     if (appCompatTextView3 != null) {
                                                                                                         i = R.id.tv_feedback;
                                                                                                         AppCompatTextView appCompatTextView4 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_feedback);
                                                                                                         if (appCompatTextView4 != null) {
                                                                                                             i = R.id.tv_localize;
                                                                                                             AppCompatTextView appCompatTextView5 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_localize);
                                                                                                             if (appCompatTextView5 != null) {
                                                                                                                 i = R.id.tv_premium;
                                                                                                                 AppCompatTextView appCompatTextView6 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_premium);
                                                                                                                 if (appCompatTextView6 != null) {
                                                                                                                     i = R.id.tv_privacy_policy;
                                                                                                                     AppCompatTextView appCompatTextView7 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_privacy_policy);
                                                                                                                     if (appCompatTextView7 != null) {
                                                                                                                         i = R.id.tv_rate;
                                                                                                                         AppCompatTextView appCompatTextView8 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_rate);
                                                                                                                         if (appCompatTextView8 != null) {
                                                                                                                             i = R.id.tv_share;
                                                                                                                             AppCompatTextView appCompatTextView9 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_share);
                                                                                                                             if (appCompatTextView9 != null) {
                                                                                                                                 i = R.id.tv_term;
                                                                                                                                 AppCompatTextView appCompatTextView10 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_term);
                                                                                                                                 if (appCompatTextView10 != null) {
                                                                                                                                     i = R.id.tv_why_ad;
                                                                                                                                     AppCompatTextView appCompatTextView11 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_why_ad);
                                                                                                                                     if (appCompatTextView11 != null) {
                                                                                                                                         // Only the root, the back button, the ten entry
                                                                                                                                         // layouts, the consent text and the current version
                                                                                                                                         // text go into the binding. The icons and the other
                                                                                                                                         // texts are only checked for presence. The root must
                                                                                                                                         // be a LinearLayoutCompat or the cast throws
                                                                                                                                         FragmentSettingBinding binding = new FragmentSettingBinding((LinearLayoutCompat) inflate, appCompatImageButton, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, appCompatTextView2, appCompatTextView3);
                                                                                                                                         // Must come before every getBinding() call below,
                                                                                                                                         // since they all read this stored value
                                                                                                                                         bindingDelegate.setValue(this, bindingProperties[0], binding);

                                                                                                                                         // The consent entry is only shown when privacy options are required
                                                                                                                                         ConsentProvider consentProvider = ConsentManager.Companion;
                                                                                                                                         // The status comes from the instance obtained with
                                                                                                                                         // requireContext(). Any value other than REQUIRED, including an
                                                                                                                                         // unknown status, hides the entry
                                                                                                                                         PrivacyOptionsStatus status = consentProvider.getInstance(requireContext()).consentInformation.getPrivacyOptionsStatus();
                                                                                                                                         PrivacyOptionsStatus required = PrivacyOptionsStatus.REQUIRED;
                                                                                                                                         // GONE takes the entry out of the layout, so the
                                                                                                                                         // rows below move up
                                                                                                                                         int i2 = status == required ? View.VISIBLE : View.GONE;
                                                                                                                                         ConstraintLayout constraintLayout11 = getBinding().clConsent;

                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout11, "clConsent");
                                                                                                                                         constraintLayout11.setVisibility(i2);
                                                                                                                                         AppCompatTextView appCompatTextView30 = getBinding().tvConsent;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(appCompatTextView30, "tvConsent");

                                                                                                                                         // The status is read again here, so the consent text
                                                                                                                                         // follows the same REQUIRED rule as its container
                                                                                                                                         appCompatTextView30.setVisibility(consentProvider.getInstance(requireContext()).consentInformation.getPrivacyOptionsStatus() == required ? View.VISIBLE : View.GONE);
                                                                                                                                         ConstraintLayout constraintLayout13 = getBinding().clConsent;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout13, "clConsent");
                                                                                                                                         // The handler is attached even when the entry is
                                                                                                                                         // gone; a gone view gets no taps. Each
                                                                                                                                         // SettingActionHandler gets this fragment and its
                                                                                                                                         // own code: 0 localize, 1 consent, 2 back button, 3
                                                                                                                                         // feedback, 4 check version, 5 rate, 6 share, 7
                                                                                                                                         // privacy policy, 8 terms
                                                                                                                                         Extensions.setOnClickAction(constraintLayout13, new SettingActionHandler( this, 1));

                                                                                                                                         AppCompatImageButton appCompatImageButton2 = getBinding().buttonBack;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(appCompatImageButton2, "buttonBack");
                                                                                                                                         Extensions.setOnClickAction(appCompatImageButton2, new SettingActionHandler( this, 2));
                                                                                                                                         FragmentSettingBinding binding5 = getBinding();

                                                                                                                                         // Falls back to an empty version name when the package info can't be read
                                                                                                                                         String str = "";
                                                                                                                                         try {
                                                                                                                                             // Any exception in this block, from the package
                                                                                                                                             // manager or from Intrinsics.checkNotNull, leaves str as it was set
                                                                                                                                             // above and is otherwise dropped
                                                                                                                                             String str2 = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
                                                                                                                                             Intrinsics.checkNotNull(str2);
                                                                                                                                             str = str2;
                                                                                                                                         } catch (Exception e) {

                                                                                                                                         }
                                                                                                                                         binding5.tvCurrentVersion.setText(str);
                                                                                                                                         ConstraintLayout constraintLayout15 =getBinding().clPremium;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout15, "clPremium");
                                                                                                                                         // Premium and why-ad use the shared NoOpAction
                                                                                                                                         // constants SECOND and FIRST, not a handler holding
                                                                                                                                         // this fragment
                                                                                                                                         Extensions.setOnClickAction( constraintLayout15, NoOpAction.SECOND);
                                                                                                                                         ConstraintLayout constraintLayout16 = getBinding().clFeedback;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout16, "clFeedback");
                                                                                                                                         Extensions.setOnClickAction( constraintLayout16, new SettingActionHandler(this, 3));


                                                                                                                                         ConstraintLayout constraintLayout17 = getBinding().clCheckVersion;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout17, "clCheckVersion");


                                                                                                                                         Extensions.setOnClickAction(constraintLayout17, new SettingActionHandler(this, 4));

                                                                                                                                         ConstraintLayout constraintLayout18 = getBinding().clRate;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout18, "clRate");

                                                                                                                                         Extensions.setOnClickAction(constraintLayout18, new SettingActionHandler( this, 5));

                                                                                                                                         ConstraintLayout constraintLayout19 = getBinding().clShareApp;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout19, "clShareApp");

                                                                                                                                        Extensions.setOnClickAction(constraintLayout19, new SettingActionHandler(this, 6));
                                                                                                                                         ConstraintLayout constraintLayout20 =getBinding().clPrivacyPolicy;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout20, "clPrivacyPolicy");

                                                                                                                                        Extensions.setOnClickAction(constraintLayout20, new SettingActionHandler(this, 7));
                                                                                                                                         ConstraintLayout constraintLayout21 = getBinding().clTerm;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout21, "clTerm");


                                                                                                                                         Extensions.setOnClickAction(constraintLayout21, new SettingActionHandler(this, 8));
                                                                                                                                         ConstraintLayout constraintLayout22 = getBinding().clLocalize;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout22, "clLocalize");


                                                                                                                                         // Localize takes code 0, so the handler codes in
                                                                                                                                         // this method run from 0 to 8 without gaps
                                                                                                                                         Extensions.setOnClickAction(constraintLayout22, new SettingActionHandler(this, 0));
                                                                                                                                         ConstraintLayout constraintLayout23 = getBinding().clWhyAd;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(constraintLayout23, "clWhyAd");


                                                                                                                                         Extensions.setOnClickAction(constraintLayout23, NoOpAction.FIRST);

                                                                                                                                         LinearLayoutCompat binding6 =getBinding().root;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(binding6, "getRoot(...)");
                                                                                                                                         return binding6;


                                                                                                                                     }
                                                                                                                                 }
                                                                                                                             }
                                                                                                                         }
                                                                                                                     }
                                                                                                                 }
                                                                                                             }
                                                                                                         }
                                                                                                     }
                                                                                                 }
                                                                                             }
                                                                                         }
                                                                                     }
                                                                                 }
                                                                             }
                                                                         }
                                                                     }
                                                                 }
                                                             }
                                                         }
                                                     }
                                                 }
                                             }
                                         }
                                     }
                                 }
                             }
                         }
                     }
                 }
             }
         }
           // Reached only when a lookup above returned null. getResourceName turns i into a
           // readable resource name for the message
           throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));


    }


    /**
     * Static, so it is set up with the class before any instance's bindingDelegate uses index 0,
     * wherever it sits in the source
     */
    public static final KProperty[] bindingProperties =
            new KProperty[]{new PropertyRef(SettingFragment.class, "binding", "getBinding()Lm/tech/screenmirroring/databinding/FragmentSettingBinding;")};


    public SettingFragment() {
        super(4);
    }




}
