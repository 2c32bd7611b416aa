/*
 * Holds one app-wide TaskScheduler and the view lookup that the layout bindings call.
 */
package coroutines;

import android.view.View;
import android.view.ViewGroup;

import scheduling.TaskScheduler;

/**
 * Static helpers: the view lookup the layout bindings use, and the scheduler of the consent
 * component's callbacks.
 */
public abstract class CoroutineUtils {
    public static final TaskScheduler scheduler = new TaskScheduler();

    /**
     * The first view with this id below one of the root's direct children, or null; the root
     * itself is never matched.
     */
    public static View findChildViewById(View rootView, int id) {
        // A view that is not a ViewGroup has no children to search, so the result is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            // findViewById also matches the child itself, so direct children count. Children are
            // tried in index order, and the first hit wins.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Runs the same lookup under a second name.
     */
    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
