/*
 * Lifecycle observer that overrides only onDestroy, where it first runs the default implementation
 * from DefaultLifecycleObserver.
 */
package m.tech.admob_ktx.nativex;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AppNativeAd$showAdWhenAvailable$1 implements DefaultLifecycleObserver {
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        throw null;
    }
}
