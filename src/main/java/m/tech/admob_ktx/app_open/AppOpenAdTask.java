/*
 * Runnable that, when run, asks AppOpenAdManager to show its ad on the stored activity.
 */
package m.tech.admob_ktx.app_open;

import android.app.Activity;

/**
 * The app's runnables over the app-open manager, merged by kind. Kind 13: show the app-open ad on
 * the activity if one is ready, else start a load for later without showing it.
 */
public final class AppOpenAdTask implements Runnable {
    public final AppOpenAdManager manager;
    public final int kind;
    public final Activity activity;

    public AppOpenAdTask(AppOpenAdManager manager, int kind, Activity activity) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes the task, with the activity captured at construction.
        manager.showAdIfAvailable(activity, false, null);
    }
}
