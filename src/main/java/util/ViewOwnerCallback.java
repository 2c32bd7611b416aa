/*
 * A one-argument lambda that, given a lifecycle owner, adds an observer built from the held value
 * and callback to that owner's lifecycle, and always returns Unit.
 */
package util;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import m.tech.multi_language.utils.AutoClearedValue$2$onCreate$1$1;

/**
 * The app's one-argument lambdas over a holder and a callback, merged by kind. Kind 3: for each
 * view lifecycle owner of the fragment, clear the auto-cleared value when that view is destroyed.
 */
public final class ViewOwnerCallback extends Lambda implements Function1 {
    public final AutoClearedValue holder;
    public final int kind;
    public final Function1 callback;

    public ViewOwnerCallback(AutoClearedValue holder, int kind, Function1 callback) {
        super(1);
        this.holder = holder;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object owner) {
        // The owner can be null, as when the observed view owner is cleared; then nothing is added
        // and the call still returns Unit.
        if (owner != null) {
            ((LifecycleOwner) owner).getLifecycle().addObserver(new AutoClearedValue$2$onCreate$1$1(holder, callback));
        }
        return Unit.INSTANCE;
    }
}
