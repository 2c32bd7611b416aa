/*
 * Kotlin property delegate for fragments. setValue stores the value, getValue returns it, and the
 * observer registered at construction handles the view's destruction.
 */
package util;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import m.tech.multi_language.utils.AutoClearedValue$2;

/**
 * A fragment's value that lives as long as its view: it is handed to onCleared and dropped when the
 * view is destroyed.
 */
public final class AutoClearedValue<T> {
    public final Fragment fragment;
    public T value;

    public AutoClearedValue(Fragment fragment, Function1 onCleared) {
        this.fragment = fragment;
        // The observer is added once, when the delegate is created with the fragment.
        fragment.getLifecycle().addObserver(new AutoClearedValue$2(this, onCleared));
    }

    public T getValue(Object thisRef, KProperty<?> property) {
        // Reading before a set, or after the value was dropped, throws instead of returning null.
        if (value == null) {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        }
        return value;
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        this.value = value;
    }
}
