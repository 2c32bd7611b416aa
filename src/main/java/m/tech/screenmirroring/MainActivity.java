/*
 * Hosts the app's main layout and wires it into Hilt: an inject listener is added in the
 * constructor, generatedComponent builds the component manager lazily, and the default ViewModel
 * factory is a HiltViewModelFactory built over a cached SavedStateViewModelFactory. The base
 * context is wrapped by AppContextHolder before the superclass receives it.
 */
package m.tech.screenmirroring;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import components.ViewModelCBuilder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import injection.ActivityInjectListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.EntryPoints;

import injection.ActivityCImpl;
import injection.ActivityRetainedCImpl;
import injection.SingletonCImpl;

import config.LanguageList;

import java.util.ArrayList;
import java.util.Set;

import locale.AppContextHolder;

/**
 * Activity whose component manager is created lazily on first access through generatedComponent().
 */
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Cached default factory, built on the first call to getDefaultViewModelProviderFactory and
     * reused after that.
     */
    public SavedStateViewModelFactory y_3;

    public MainActivity() {
        // Registered in the constructor so it is in place before the activity receives a context.
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Called for its side effect of creating the manager, so the field returned below is never
        // null.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        ArrayList languages = LanguageList.languages;
        // The wrapped context is what the superclass stores, so the activity resolves its
        // resources through it.
        super.attachBaseContext(AppContextHolder.wrap(newBase));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (this.y_3 == null) {
            Application application = getApplication();
            // Intent extras become the factory's default arguments; with no intent the defaults
            // are null.
            this.y_3 = new SavedStateViewModelFactory(application, this, getIntent() != null ? getIntent().getExtras() : null);
        }
        SavedStateViewModelFactory defaultFactory = this.y_3;
        // Cast to ActivityCImpl to reach its retained and singleton components, which the builder
        // needs.
        ActivityCImpl activityComponent = (ActivityCImpl) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        Set<String> keySet = ViewModelCBuilder.KEYS;
        ActivityRetainedCImpl activityRetainedComponent = activityComponent.activityRetainedCImpl;
        SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
        ViewModelCBuilder builder = new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
        // ViewModels whose keys are in keySet are built through builder, and the rest fall back to
        // defaultFactory.
        return new HiltViewModelFactory(keySet, defaultFactory, builder);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.layout.activity_main);
    }
}
