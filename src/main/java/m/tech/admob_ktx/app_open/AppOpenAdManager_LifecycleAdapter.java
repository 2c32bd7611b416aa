/*
 * Routes lifecycle events to AppOpenAdManager for the androidx lifecycle machinery: only ON_START
 * is handled, and it calls onMoveToForeground, at most once per event when a MethodCallsLogger is
 * given.
 */
package m.tech.admob_ktx.app_open;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAdManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenAdManager manager;

    public AppOpenAdManager_LifecycleAdapter(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // Any-event dispatch is ignored, because the manager has no handler for every event.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Marks the call as made and skips it when it already ran for this event.
                if (!logger.approveCall("onMoveToForeground", 1)) {
                    return;
                }
            }
            this.manager.onMoveToForeground();
        }
    }
}
