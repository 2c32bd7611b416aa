/*
 * Lifecycle callbacks that keep AppOpenAdManager.currentActivity pointing at a live activity. Only
 * the start and destroy events matter; the other callbacks are required by the interface and left
 * empty.
 */
package m.tech.admob_ktx.app_open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the app-open manager's current activity: the last started one while no ad shows, until it
 * is destroyed.
 */
public final class AppOpenActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AppOpenAdManager manager;

    public AppOpenActivityCallbacks(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While isShowing is true, a newly started activity does not replace the current one, so
        // the reference set before the ad stays in place.
        if (!manager.isShowing.getValue()) {
            manager.currentActivity = activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying some other activity leaves the reference alone;
        // clearing it stops the manager holding a destroyed activity.
        if (manager.currentActivity == activity) {
            manager.currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
