package m.tech.admob_ktx.app_open;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

/**
 * Forwards only ON_START to onMoveToForeground and ignores every other event.
 */
public class AppOpenAdManager_LifecycleAdapter {
    public final AppOpenAdManager manager;

    public AppOpenAdManager_LifecycleAdapter(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass does nothing. Only the pass for the specific event dispatches.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Marks the call as made and skips it when it already ran for this event.
                HashMap calledMethods = logger.a;
                Integer previous = (Integer) calledMethods.get("onMoveToForeground");
                // A missing entry counts as mask 0. For example, 0 becomes 1 and the call runs,
                // while a stored 1 skips it.
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.manager.onMoveToForeground();
        }
    }
}
