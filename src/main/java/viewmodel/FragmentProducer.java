/*
 * A zero-argument producer that returns the fragment it was built with; kind is held alongside and
 * does not change the result.
 */
package viewmodel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The fragments' producers, merged by kind. Kind 1: the fragment itself, as its view models' owner.
 */
public final class FragmentProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The same fragment on every call, so repeated owner lookups agree.
        return fragment;
    }
}
