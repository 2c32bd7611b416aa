/*
 * Context listener that starts the activity's dependency injection.
 */
package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import m.tech.screenmirroring.MainActivity;

/**
 * The activity's context listeners, merged by kind. Kind 1: inject the activity once, by building
 * its component, as soon as it has a context.
 */
public final class ActivityInjectListener implements OnContextAvailableListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityInjectListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before generatedComponent runs, so a later context callback, or a
        // reentrant one during injection, finds it set and skips the call.
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
