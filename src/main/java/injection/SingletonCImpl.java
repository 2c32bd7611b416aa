/*
 * Builds the app-wide object graph from the application context. The constructor sets up a
 * PrefUtil provider that is created lazily and memoized. retainedComponentBuilder hands out
 * builders whose components all point back at this one instance. Hilt reads
 * getDisableFragmentGetContextFix through the entry point this class implements.
 */
package injection;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import util.PrefUtil;

/**
 * The application's singleton component: one PrefUtil for the whole app.
 */
public final class SingletonCImpl implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * DoubleCheck wrapper, so the first get creates the PrefUtil and every later get returns that
     * same object.
     */
    public final Provider<PrefUtil> prefUtilProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModule) {
        // Nothing is created here; the lambda runs only on the first get, and reads the context
        // from the module at that time.
        Provider<PrefUtil> provider = () -> new PrefUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        this.prefUtilProvider = DoubleCheck.provider(provider);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        SingletonCImpl singletonCImpl = this;
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedCImpl build() {
                // Every build makes a new retained component, but each one shares this singleton
                // and its PrefUtil.
                return new ActivityRetainedCImpl(singletonCImpl);
            }
        };
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
