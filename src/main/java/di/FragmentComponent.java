/*
 * A single component class acts as the injector for every listed fragment. It holds the app-wide
 * and activity-retained components it reads from.
 */
package di;

import app.ui.fragment.SplashFragmentInjector;

import components.ViewModelCBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import injection.ActivityRetainedCImpl;
import injection.SingletonCImpl;

import language.LanguageChooserFragmentInjector;

import main.MainFragmentInjector;

import selecttv.SelectTvBottomSheetFragmentInjector;

import settings.SettingFragmentInjector;

/**
 * The fragments' component: it injects every Hilt fragment and builds their view-model factory.
 */
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
        SplashFragmentInjector, LanguageChooserFragmentInjector, MainFragmentInjector,
        SelectTvBottomSheetFragmentInjector, SettingFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint {
    public final SingletonCImpl singletonComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * ActivityCImpl's builder creates one of these for each fragment. Both references are the
     * activity component's own objects, so all fragments share them.
     */
    public FragmentComponent(SingletonCImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory over a fresh view-model builder keyed by
        // ViewModelCBuilder.KEYS. Every factory still draws on the same two shared parent
        // components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelCBuilder.KEYS,
                new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
    }
}
