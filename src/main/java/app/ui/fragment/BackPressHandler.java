/*
 * Handles a back press on the language chooser or onboarding screen; fragment is the screen and
 * kind picks the rule. Kind 6 reads shouldShowOnboard, which defaults to true. While the flag is
 * true, and for any other kind, the activity finishes. Once the flag is false, the handler
 * navigates up instead.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

import ext.FragmentExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import m.tech.screenmirroring.presentation.language.LanguageChooserFragment;

/**
 * The app's back-press callbacks, merged by kind. Kind 6 (language chooser): on the first run
 * close the app, else go back to where it was opened from. Kind 8 (onboarding): close the app.
 */
public final class BackPressHandler extends Lambda implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public BackPressHandler(int kind, Fragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object callback) {
        // The cast runs only for kind 6, because && stops at the kind check for any other kind.
        if (kind == 6 && !((LanguageChooserFragment) fragment).prefUtil.preferences.getBoolean("shouldShowOnboard", true)) {
            androidx.navigation.NavController navController = FragmentExtensions.findNavController(fragment);
            // With no controller the press is consumed and nothing happens.
            if (navController != null) {
                navController.navigateUp();
            }
        } else {
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
