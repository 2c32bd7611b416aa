/*
 * Supplies Hilt's view-model factory with a component that can build MainViewModel. The builder
 * ignores the saved-state handle and the lifecycle it receives, returning itself so chained calls
 * still work, and build wraps only the singleton component. The built component maps
 * MainViewModel's class name to a provider that creates a new instance for each request. Each
 * instance is built from the singleton's prefUtil provider.
 */
package components;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import injection.ActivityRetainedCImpl;
import injection.SingletonCImpl;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import m.tech.screenmirroring.presentation.main.MainViewModel;

/**
 * Builds the view-model component that Hilt's factory asks for the app's view models.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /** The view models that Hilt's factory builds; any other goes to the default factory. */
    public static final Set<String> KEYS = Collections.singleton(MainViewModel.class.getName());
    public final SingletonCImpl singletonCImpl;

    /** The app's view models need only the singleton component. */
    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelCImpl(singletonCImpl);
    }

    public static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        public final SingletonCImpl singletonCImpl;

        public ViewModelCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Each get builds a new MainViewModel; reuse across configuration changes comes from
            // the ViewModelStore, not from this provider.
            Provider<ViewModel> mainViewModelProvider = () -> new MainViewModel(singletonCImpl.prefUtilProvider.get());
            // The key is the fully qualified class name, the same string KEYS holds, so the
            // factory finds this provider by the view model's class.
            return Collections.singletonMap(MainViewModel.class.getName(), mainViewModelProvider);
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // No view model here uses assisted injection, so the assisted map is empty.
            return Collections.emptyMap();
        }
    }
}
