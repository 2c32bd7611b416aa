/*
 * Lazily creates the single ConsentManager and returns it on every later call.
 */
package manager;

import android.content.Context;

import managers.ConsentManager;

/**
 * The consent manager's companion: it hands out the one manager.
 */
public final class ConsentProvider {

    public ConsentManager getInstance(Context context) {
        // Locking on ConsentManager.class makes the check and the creation one step, so concurrent
        // first calls still share one manager built from the application context.
        synchronized (ConsentManager.class) {
            if (ConsentManager.instance == null) {
                ConsentManager.instance = new ConsentManager(context.getApplicationContext());
            }
            return ConsentManager.instance;
        }
    }
}
