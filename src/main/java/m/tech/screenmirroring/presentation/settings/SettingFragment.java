/*
 * Builds the settings screen. onCreate attaches a SettingCallbackHandler to the activity's
 * back-press dispatcher, scoped to the fragment's lifecycle. onCreateView inflates
 * fragment_setting and checks 32 child views in a fixed order, throwing with the id of the first
 * missing one. It then stores a FragmentSettingBinding with the root, the back button, ten row
 * containers and two text views. Next it shows or hides the consent entry from the consent
 * manager's privacy options status, writes the app's version name, and gives the back button and
 * each of the ten rows a click action. That action is either a SettingActionHandler carrying this
 * fragment and an integer code, or a NoOpAction constant. Every view access after the store goes
 * through getBinding.
 */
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
        // The cast assumes that only a FragmentSettingBinding is ever stored under
        // bindingProperties[0], and onCreateView is the one place that stores it.
        return (FragmentSettingBinding) bindingDelegate.getValue(this,bindingProperties[0]);
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fragment lifecycle overrides must call through to super, or the fragment framework
        // throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException when the fragment is not attached; during
        // onCreate it is attached.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
             // The system back press goes through this handler, while the on-screen back button
             // uses SettingActionHandler code 2 in onCreateView
             SettingCallbackHandler callbackHandler = new SettingCallbackHandler( this, 0);
            // Registering in onCreate rather than onCreateView adds the handler once per fragment
            // instance, not once per view. Passing this fragment as the owner limits delivery to
            // while the fragment is at least started, and removes the handler when the fragment is
            // destroyed.
            OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, callbackHandler);

    }

    /**
     * The layout contract is strict: every view looked up below must exist, or this method throws
     * instead of returning a view.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // The check throws at once, naming "inflater", if a null inflater is passed.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_setting, container, false);
          // i is always set to the id about to be looked up, so when a lookup returns null, i
          // still names that view. For example, if button_back, cl_check_version and cl_consent
          // are found but cl_feedback is not, i is R.id.cl_feedback at the throw.
          int i = R.id.button_back;
         AppCompatImageButton buttonBack = (AppCompatImageButton) CoroutineUtils.findChildView(inflate, R.id.button_back);
         // The lookups run in a fixed order: the back button, the ten row containers, the ten
         // icons, then the eleven text views. They stop at the first null, so only one missing
         // view is ever reported, even when several are absent.
         if (buttonBack != null) {
             i = R.id.cl_check_version;
             ConstraintLayout clCheckVersion = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_check_version);
             // The row containers come next. Each one found here later gets its own click action
             // through getBinding.
             if (clCheckVersion != null) {
                 i = R.id.cl_consent;
                 ConstraintLayout clConsent = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_consent);
                 if (clConsent != null) {
                     i = R.id.cl_feedback;
                     ConstraintLayout clFeedback = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_feedback);
                     if (clFeedback != null) {
                         i = R.id.cl_localize;
                         ConstraintLayout clLocalize = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_localize);
                         if (clLocalize != null) {
                             i = R.id.cl_premium;
                             ConstraintLayout clPremium = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_premium);
                             // A layout that drops any one row, such as the premium one, makes the
                             // whole screen fail to build, because the chain never reaches the
                             // binding.
                             if (clPremium != null) {
                                 i = R.id.cl_privacy_policy;
                                 ConstraintLayout clPrivacyPolicy = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_privacy_policy);
                                 if (clPrivacyPolicy != null) {
                                     i = R.id.cl_rate;
                                     ConstraintLayout clRate = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_rate);
                                     if (clRate != null) {
                                         i = R.id.cl_share_app;
                                         ConstraintLayout clShareApp = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_share_app);
                                         if (clShareApp != null) {
                                             i = R.id.cl_term;
                                             ConstraintLayout clTerm = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_term);
                                             if (clTerm != null) {
                                                 i = R.id.cl_why_ad;
                                                 ConstraintLayout clWhyAd = (ConstraintLayout) CoroutineUtils.findChildView(inflate, R.id.cl_why_ad);
                                                 if (clWhyAd != null) {
                                                     // The icon views are required in the layout in the
                                                     // same way as the rows. A layout without any one of
                                                     // them fails with its id in the message.
                                                     i = R.id.iv_check_version;
                                                     AppCompatImageView ivCheckVersion = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_check_version);
                                                     if (ivCheckVersion != null) {
                                                         i = R.id.iv_consent;
                                                         AppCompatImageView ivConsent = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_consent);
                                                         if (ivConsent != null) {
                                                             i = R.id.iv_feedback;
                                                             AppCompatImageView ivFeedback = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_feedback);
                                                             if (ivFeedback != null) {
                                                                 i = R.id.iv_localize;
                                                                 AppCompatImageView ivLocalize = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_localize);
                                                                 if (ivLocalize != null) {
                                                                     i = R.id.iv_premium;
                                                                     AppCompatImageView ivPremium = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_premium);
                                                                     if (ivPremium != null) {
                                                                         i = R.id.iv_privacy_policy;
                                                                         AppCompatImageView ivPrivacyPolicy = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_privacy_policy);
                                                                         if (ivPrivacyPolicy != null) {
                                                                             i = R.id.iv_rate;
                                                                             AppCompatImageView ivRate = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_rate);
                                                                             if (ivRate != null) {
                                                                                 i = R.id.iv_share;
                                                                                 AppCompatImageView ivShare = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_share);
                                                                                 if (ivShare != null) {
                                                                                     i = R.id.iv_term;
                                                                                     AppCompatImageView ivTerm = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_term);
                                                                                     if (ivTerm != null) {
                                                                                         i = R.id.iv_why_ad;
                                                                                         AppCompatImageView ivWhyAd = (AppCompatImageView) CoroutineUtils.findChildView(inflate, R.id.iv_why_ad);
                                                                                         if (ivWhyAd != null) {
                                                                                             // The eleven text views follow. Only tv_consent and
                                                                                             // tv_current_version are touched after the binding
                                                                                             // is built.
                                                                                             i = R.id.tv_check_version;
                                                                                             AppCompatTextView tvCheckVersion = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_check_version);
                                                                                             if (tvCheckVersion != null) {
                                                                                                 i = R.id.tv_consent;
                                                                                                 AppCompatTextView tvConsent = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_consent);
                                                                                                 if (tvConsent != null) {
                                                                                                     // Its text is filled later with the package version
                                                                                                     // name, or an empty string if that can't be read.
                                                                                                     i = R.id.tv_current_version;
                                                                                                     AppCompatTextView tvCurrentVersion = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_current_version);
                                                                                                     if (tvCurrentVersion != null) {
                                                                                                         i = R.id.tv_feedback;
                                                                                                         AppCompatTextView tvFeedback = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_feedback);
                                                                                                         if (tvFeedback != null) {
                                                                                                             i = R.id.tv_localize;
                                                                                                             AppCompatTextView tvLocalize = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_localize);
                                                                                                             if (tvLocalize != null) {
                                                                                                                 i = R.id.tv_premium;
                                                                                                                 AppCompatTextView tvPremium = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_premium);
                                                                                                                 if (tvPremium != null) {
                                                                                                                     i = R.id.tv_privacy_policy;
                                                                                                                     AppCompatTextView tvPrivacyPolicy = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_privacy_policy);
                                                                                                                     if (tvPrivacyPolicy != null) {
                                                                                                                         i = R.id.tv_rate;
                                                                                                                         AppCompatTextView tvRate = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_rate);
                                                                                                                         if (tvRate != null) {
                                                                                                                             i = R.id.tv_share;
                                                                                                                             AppCompatTextView tvShare = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_share);
                                                                                                                             if (tvShare != null) {
                                                                                                                                 i = R.id.tv_term;
                                                                                                                                 AppCompatTextView tvTerm = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_term);
                                                                                                                                 if (tvTerm != null) {
                                                                                                                                     i = R.id.tv_why_ad;
                                                                                                                                     AppCompatTextView tvWhyAd = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tv_why_ad);
                                                                                                                                     // Only when all 32 lookups succeed does control
                                                                                                                                     // reach the binding below. Every failing branch
                                                                                                                                     // falls through to the single throw after the nested
                                                                                                                                     // blocks.
                                                                                                                                     if (tvWhyAd != null) {
                                                                                                                                         // Arguments are matched by position. Ten of them
                                                                                                                                         // share the type ConstraintLayout, so swapping two
                                                                                                                                         // rows in this call would still compile but bind the
                                                                                                                                         // wrong container to a field. The root cast requires
                                                                                                                                         // the layout root to be a LinearLayoutCompat.
                                                                                                                                         FragmentSettingBinding binding = new FragmentSettingBinding((LinearLayoutCompat) inflate, buttonBack, clCheckVersion, clConsent, clFeedback, clLocalize, clPremium, clPrivacyPolicy, clRate, clShareApp, clTerm, clWhyAd, tvConsent, tvCurrentVersion);
                                                                                                                                         // Must come before every getBinding() call below,
                                                                                                                                         // since they all read this stored value
                                                                                                                                         bindingDelegate.setValue(this, bindingProperties[0], binding);

                                                                                                                                         // The consent entry is only shown when privacy options are required
                                                                                                                                         ConsentProvider consentProvider = ConsentManager.Companion;
                                                                                                                                         // The status comes from the instance obtained with
                                                                                                                                         // requireContext(). Any value other than REQUIRED, including an
                                                                                                                                         // unknown status, hides the entry
                                                                                                                                         PrivacyOptionsStatus status = consentProvider.getInstance(requireContext()).consentInformation.getPrivacyOptionsStatus();
                                                                                                                                         // The status is compared with == against this
                                                                                                                                         // constant, so only a reference to REQUIRED itself
                                                                                                                                         // counts as a match.
                                                                                                                                         PrivacyOptionsStatus required = PrivacyOptionsStatus.REQUIRED;
                                                                                                                                         // GONE takes the entry out of the layout, so the
                                                                                                                                         // rows below move up
                                                                                                                                         int consentVisibility = status == required ? View.VISIBLE : View.GONE;
                                                                                                                                         // For example, a REQUIRED status gives VISIBLE here.
                                                                                                                                         // Any other status, including a null one, gives GONE
                                                                                                                                         // for the row.
                                                                                                                                         ConstraintLayout consentRow = getBinding().clConsent;

                                                                                                                                         Intrinsics.checkNotNullExpressionValue(consentRow, "clConsent");
                                                                                                                                         // A GONE row takes up no space and receives no taps.
                                                                                                                                         consentRow.setVisibility(consentVisibility);
                                                                                                                                         AppCompatTextView consentText = getBinding().tvConsent;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(consentText, "tvConsent");

                                                                                                                                         // The text view's visibility comes from a second
                                                                                                                                         // call to getInstance(requireContext()) and its
                                                                                                                                         // status, not from consentVisibility. Each of the
                                                                                                                                         // two views therefore follows the status as it stood
                                                                                                                                         // at its own read.
                                                                                                                                         consentText.setVisibility(consentProvider.getInstance(requireContext()).consentInformation.getPrivacyOptionsStatus() == required ? View.VISIBLE : View.GONE);
                                                                                                                                         ConstraintLayout consentEntry = getBinding().clConsent;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(consentEntry, "clConsent");
                                                                                                                                         // The click action is set even when the row has just
                                                                                                                                         // been hidden. Because a GONE view takes no taps, it
                                                                                                                                         // can only fire once the row is visible.
                                                                                                                                         Extensions.setOnClickAction(consentEntry, new SettingActionHandler( this, 1));

                                                                                                                                         // The back button is handled by the same
                                                                                                                                         // SettingActionHandler class as the rows. Only the
                                                                                                                                         // integer passed with the fragment sets its handler
                                                                                                                                         // apart.
                                                                                                                                         AppCompatImageButton backButton = getBinding().buttonBack;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(backButton, "buttonBack");
                                                                                                                                         Extensions.setOnClickAction(backButton, new SettingActionHandler( this, 2));
                                                                                                                                         // The binding is kept in a local before the try, so
                                                                                                                                         // the version text is written to it whichever way
                                                                                                                                         // the try ends.
                                                                                                                                         FragmentSettingBinding settingBinding = getBinding();

                                                                                                                                         // Falls back to an empty version name when the package info can't be read
                                                                                                                                         String versionName = "";
                                                                                                                                         // The try also covers both requireActivity calls, so
                                                                                                                                         // a detached fragment here would likewise end with
                                                                                                                                         // an empty version string rather than an exception.
                                                                                                                                         try {
                                                                                                                                             // Any exception in this block, from the package
                                                                                                                                             // manager or from Intrinsics.checkNotNull, leaves versionName as it was set
                                                                                                                                             // above and is otherwise dropped
                                                                                                                                             String packageVersionName = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
                                                                                                                                             // versionName is null when none is set in the
                                                                                                                                             // manifest. The check then throws, the catch absorbs
                                                                                                                                             // it, and the screen shows an empty version text.
                                                                                                                                             Intrinsics.checkNotNull(packageVersionName);
                                                                                                                                             // This assignment runs only when the lookup and the
                                                                                                                                             // null check both succeed.
                                                                                                                                             versionName = packageVersionName;
                                                                                                                                         } catch (Exception e) {

                                                                                                                                         }
                                                                                                                                         // This runs in both outcomes, with either the real
                                                                                                                                         // version name or an empty string.
                                                                                                                                         settingBinding.tvCurrentVersion.setText(versionName);
                                                                                                                                         // The clicks set from here on all read their rows
                                                                                                                                         // through getBinding, so they depend on the earlier
                                                                                                                                         // store into bindingDelegate.
                                                                                                                                         ConstraintLayout premiumRow =getBinding().clPremium;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(premiumRow, "clPremium");
                                                                                                                                         // The premium row gets the shared NoOpAction.SECOND
                                                                                                                                         // constant, not a new object per view, so it carries
                                                                                                                                         // no reference to this fragment.
                                                                                                                                         Extensions.setOnClickAction( premiumRow, NoOpAction.SECOND);
                                                                                                                                         ConstraintLayout feedbackRow = getBinding().clFeedback;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(feedbackRow, "clFeedback");
                                                                                                                                         // The nine SettingActionHandler instances here use
                                                                                                                                         // the codes 1, 2, 3, 4, 5, 6, 7, 8 and 0, each
                                                                                                                                         // exactly once. A new row that needs its own action
                                                                                                                                         // should take a code not already used.
                                                                                                                                         Extensions.setOnClickAction( feedbackRow, new SettingActionHandler(this, 3));


                                                                                                                                         // The version check row is wired the same way as the
                                                                                                                                         // other rows: look it up through the binding,
                                                                                                                                         // null-check it, then set its action.
                                                                                                                                         ConstraintLayout checkVersionRow = getBinding().clCheckVersion;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(checkVersionRow, "clCheckVersion");


                                                                                                                                         Extensions.setOnClickAction(checkVersionRow, new SettingActionHandler(this, 4));

                                                                                                                                         // The check throws NullPointerException naming
                                                                                                                                         // "clRate" if the binding field is null. This cannot
                                                                                                                                         // happen after the lookups above, because every row
                                                                                                                                         // was confirmed non-null before the binding was
                                                                                                                                         // built.
                                                                                                                                         ConstraintLayout rateRow = getBinding().clRate;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(rateRow, "clRate");

                                                                                                                                         Extensions.setOnClickAction(rateRow, new SettingActionHandler( this, 5));

                                                                                                                                         // The share row's field is clShareApp, matching the
                                                                                                                                         // cl_share_app id, while its icon and text ids use
                                                                                                                                         // the shorter iv_share and tv_share.
                                                                                                                                         ConstraintLayout shareRow = getBinding().clShareApp;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(shareRow, "clShareApp");

                                                                                                                                        Extensions.setOnClickAction(shareRow, new SettingActionHandler(this, 6));
                                                                                                                                         // The privacy policy and terms rows take
                                                                                                                                         // neighbouring codes, 7 and 8.
                                                                                                                                         ConstraintLayout privacyPolicyRow =getBinding().clPrivacyPolicy;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(privacyPolicyRow, "clPrivacyPolicy");

                                                                                                                                        Extensions.setOnClickAction(privacyPolicyRow, new SettingActionHandler(this, 7));
                                                                                                                                         ConstraintLayout termRow = getBinding().clTerm;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(termRow, "clTerm");


                                                                                                                                         Extensions.setOnClickAction(termRow, new SettingActionHandler(this, 8));
                                                                                                                                         // The localize row takes code 0, the lowest of the
                                                                                                                                         // SettingActionHandler codes in this method.
                                                                                                                                         ConstraintLayout localizeRow = getBinding().clLocalize;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(localizeRow, "clLocalize");


                                                                                                                                         Extensions.setOnClickAction(localizeRow, new SettingActionHandler(this, 0));
                                                                                                                                         // The why-ad row is the last to get a click action.
                                                                                                                                         // After it, every container the binding holds has
                                                                                                                                         // one.
                                                                                                                                         ConstraintLayout whyAdRow = getBinding().clWhyAd;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(whyAdRow, "clWhyAd");


                                                                                                                                         // The two NoOpAction constants are the only click
                                                                                                                                         // actions in this method that do not carry this
                                                                                                                                         // fragment.
                                                                                                                                         Extensions.setOnClickAction(whyAdRow, NoOpAction.FIRST);

                                                                                                                                         // The returned root is the same inflated view that
                                                                                                                                         // was cast into the binding's constructor.
                                                                                                                                         LinearLayoutCompat rootLayout =getBinding().root;
                                                                                                                                         Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                                                                         // Returning the root here ends the only successful
                                                                                                                                         // path through the nested checks.
                                                                                                                                         return rootLayout;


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
           // This is reached whenever any lookup returns null. i holds that view's id, and
           // getResourceName expands it to its full resource name for the message.
           throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));


    }


    /**
     * This field is static, so it is set when the class initialises, before any instance reads or
     * writes the binding. Its single entry is the key both setValue and getValue use.
     */
    public static final KProperty[] bindingProperties =
            new KProperty[]{new PropertyRef(SettingFragment.class, "binding", "getBinding()Lm/tech/screenmirroring/databinding/FragmentSettingBinding;")};


    /**
     * The framework needs a public constructor with no arguments to recreate the fragment, for
     * example after a configuration change.
     */
    public SettingFragment() {
        // A fixed value is forwarded to HiltFragment; its meaning belongs to that class.
        super(4);
    }




}
