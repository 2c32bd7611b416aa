/*
 * Activity-level component that hands out fragment components and the view-model factory. All of
 * them share its singleton and retained components.
 */
package injection;

import androidx.fragment.app.Fragment;

import components.ViewModelCBuilder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import di.FragmentComponent;

/**
 * The activity's component: it builds the fragments' components and the view-model factory.
 */
public final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The builder ignores the fragment it is given, so every fragment's component sits over
        // the same two parent components.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build makes a new FragmentComponent, and no instance is cached.
                return new FragmentComponent(singletonCImpl, activityRetainedCImpl);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Built anew on each call, with the view-model keys and a fresh builder over the shared
        // parents.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelCBuilder.KEYS,
                new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
}
