/*
 * Root node of the consent graph: get returns the same Application instance it was built with,
 * every time.
 */
package di;

import android.app.Application;

import consent.DependencyProvider;

/**
 * The consent component's root: the application.
 */
public final class ApplicationModule implements DependencyProvider {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Override
    public Application get() {
        return application;
    }
}
