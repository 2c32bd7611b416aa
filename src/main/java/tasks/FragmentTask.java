/*
 * No-argument Kotlin lambda that sends feedback from the fragment's context.
 */
package tasks;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A low rating's follow-up (kind 0 on the main screen, 1 on the settings): ask for feedback.
 */
public final class FragmentTask extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentTask(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The fragment's context is read when the lambda is invoked, so the fragment must still be
        // attached then, or requireContext throws.
        com.bumptech.glide.c_2.sendFeedback(fragment.requireContext(), "");
        return Unit.INSTANCE;
    }
}
