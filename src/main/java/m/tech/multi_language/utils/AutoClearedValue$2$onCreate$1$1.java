/*
 * Clears a holder's value when a lifecycle is destroyed, first handing a non-null value to the
 * callback.
 */
package m.tech.multi_language.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import util.AutoClearedValue;

import kotlin.jvm.functions.Function1;

public final class AutoClearedValue$2$onCreate$1$1 implements DefaultLifecycleObserver {
    public final AutoClearedValue holder;
    public final Function1 callback;

    public AutoClearedValue$2$onCreate$1$1(AutoClearedValue holder, Function1 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        AutoClearedValue clearedValue = this.holder;
        Object value = clearedValue.value;
        // A null value skips the callback, but the value is still set to null below, so a second
        // destroy invokes nothing.
        if (value != null) {
            this.callback.invoke(value);
        }
        clearedValue.value = null;
    }
}
