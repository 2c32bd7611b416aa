/*
 * Application base class that gives Hilt its singleton component. The manager builds a
 * SingletonCImpl from this application's context on the first generatedComponent call and returns
 * that same component afterwards.
 */
package m.tech.screenmirroring;

import android.app.Application;

import app.ContextHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import injection.SingletonCImpl;

/**
 * The application's Hilt base: it owns the singleton component, built on first use.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonCImpl(new ApplicationContextModule(this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The shared context is published before the component is built. generatedComponent is
        // called before super.onCreate so the graph exists before any other onCreate work.
        ContextHolder.appContext = this;
        generatedComponent();
        super.onCreate();
    }
}
