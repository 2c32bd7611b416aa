/*
 * Holder that bundles the settings screen's views by field: one back button, ten ConstraintLayout
 * rows and two text views. Fragment code reads them from here instead of searching the layout.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of fragment_setting that the settings screen uses.
 */
public final class FragmentSettingBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageButton buttonBack;
    public final ConstraintLayout clCheckVersion;
    public final ConstraintLayout clConsent;
    public final ConstraintLayout clFeedback;
    public final ConstraintLayout clLocalize;
    public final ConstraintLayout clPremium;
    public final ConstraintLayout clPrivacyPolicy;
    public final ConstraintLayout clRate;
    public final ConstraintLayout clShareApp;
    public final ConstraintLayout clTerm;
    public final ConstraintLayout clWhyAd;
    public final AppCompatTextView tvConsent;
    public final AppCompatTextView tvCurrentVersion;

    /**
     * All fourteen views are stored as passed, without checks. Ten parameters share the
     * ConstraintLayout type and sit in alphabetical order, so a swapped argument still compiles
     * and silently binds the wrong row. Keep the argument order in step with this list whenever a
     * row is added or removed.
     */
    public FragmentSettingBinding(LinearLayoutCompat root, AppCompatImageButton buttonBack, ConstraintLayout clCheckVersion,
            ConstraintLayout clConsent, ConstraintLayout clFeedback, ConstraintLayout clLocalize, ConstraintLayout clPremium,
            ConstraintLayout clPrivacyPolicy, ConstraintLayout clRate, ConstraintLayout clShareApp, ConstraintLayout clTerm,
            ConstraintLayout clWhyAd, AppCompatTextView tvConsent, AppCompatTextView tvCurrentVersion) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.clCheckVersion = clCheckVersion;
        this.clConsent = clConsent;
        this.clFeedback = clFeedback;
        this.clLocalize = clLocalize;
        this.clPremium = clPremium;
        this.clPrivacyPolicy = clPrivacyPolicy;
        this.clRate = clRate;
        this.clShareApp = clShareApp;
        this.clTerm = clTerm;
        this.clWhyAd = clWhyAd;
        this.tvConsent = tvConsent;
        this.tvCurrentVersion = tvCurrentVersion;
    }
}
