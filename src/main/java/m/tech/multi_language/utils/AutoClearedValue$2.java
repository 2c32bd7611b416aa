package m.tech.multi_language.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import autoclear.AutoClearedValue;
import autoclear.ObserverAdapter;

import o8.l_2;

import x0.q_2;

public final class AutoClearedValue$2 implements DefaultLifecycleObserver {
    public final l_2 $callback;
    public final AutoClearedValue $holder;

    public AutoClearedValue$2(AutoClearedValue holder, l_2 callback) {
        this.$holder = holder;
        this.$callback = callback;
    }

    /**
     * Each time c runs, it registers another observer that wraps the holder and callback against
     * the fragment's i0.
     */
    @Override
    public final void c(LifecycleOwner owner) {
        this.$holder.fragment.i0.d(this.$holder.fragment, new ObserverAdapter(new q_2(this.$holder, 3, this.$callback)));
    }
}
