package m.tech.multi_language.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import util.AutoClearedValue;
import autoclear.ObserverAdapter;

import kotlin.jvm.functions.Function1;

import util.ViewOwnerCallback;

public final class AutoClearedValue$2 implements DefaultLifecycleObserver {
    public final Function1 $callback;
    public final AutoClearedValue $holder;

    public AutoClearedValue$2(AutoClearedValue holder, Function1 callback) {
        this.$holder = holder;
        this.$callback = callback;
    }

    /**
     * Each time onCreate runs, it registers another observer that wraps the holder and callback against
     * the fragment's view-lifecycle-owner live data.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        this.$holder.fragment.getViewLifecycleOwnerLiveData().observe(this.$holder.fragment, new ObserverAdapter(new ViewOwnerCallback(this.$holder, 3, this.$callback)));
    }
}
