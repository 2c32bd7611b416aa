/*
 * Gives each screen fragment its Hilt dependencies on attach through a FragmentComponentManager
 * that is built lazily, once per instance. getComponent builds and caches the manager under a
 * lock, getGeneratedComponent and the two interface methods read through it, and inject casts the
 * result to the injector for kind and copies a PrefUtil into the fragment. The host context is
 * wrapped by ensureComponentManager on first attach or on getContext, and that same wrapper is
 * what getContext returns. Both onAttach overloads call ensureComponentManager before inject, so
 * the wrapper exists whenever injection runs.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.PrefUtil;

import di.FragmentComponent;

import dagger.hilt.internal.Preconditions;

import language.LanguageChooserFragmentInjector;

import m.tech.screenmirroring.presentation.SplashFragment;
import m.tech.screenmirroring.presentation.language.LanguageChooserFragment;
import m.tech.screenmirroring.presentation.main.MainFragment;
import m.tech.screenmirroring.presentation.main.selecttv.SelectTvBottomSheetFragment;
import m.tech.screenmirroring.presentation.settings.SettingFragment;

import main.MainFragmentInjector;

import selecttv.SelectTvBottomSheetFragmentInjector;

import settings.SettingFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that owns the Hilt component and injects the concrete fragment chosen by {@link #kind}.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked first check in getComponent sees a fully published manager; without
     * it the double-checked lock could hand out a partly built one.
     */
    public volatile FragmentComponentManager generatedComponent;
    // 0 splash, 1 language chooser, 2 main, 3 select TV, anything else settings
    public final int kind;
    /**
     * Monitor for the one-time creation, so two threads racing into getComponent create only one
     * manager.
     */
    public final Object lock = new Object();
    /**
     * Guards inject so the fragment is filled only once, even though both onAttach overloads call
     * it and the framework's Context overload can reach the Activity one.
     */
    public boolean injected = false;

    public HiltFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get Hilt's wrapping context instead of the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponent() {
        if (generatedComponent == null) {
            synchronized (lock) {
                // The second check inside the lock stops a thread that waited on the lock from
                // replacing the manager another thread has just stored.
                if (generatedComponent == null) {
                    generatedComponent = createComponent();
                }
            }
        }
        return generatedComponent;
    }

    public final FragmentComponentManager createComponent() {
        // Returns a new manager on every call, so calling it directly yields one separate from the
        // instance cached by getComponent.
        return new FragmentComponentManager(this);
    }

    public final Object getGeneratedComponent() {
        // Every caller gets the component of the same cached manager.
        return getComponent().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return getComponent();
    }

    @Override
    public final Object generatedComponent() {
        return getGeneratedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt, and the factory Hilt returns is the one
        // used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Shares its name with the componentManager() method, but holds the wrapped host context
     * rather than the manager; it is set once and never cleared here.
     */
    public ContextWrapper componentManager;
    /**
     * True when Hilt's getContext fix is disabled for this context; getContext then keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean contextReady;

    public final void ensureComponentManager() {
        // Only the first call wraps, and later calls, including a reattach, reuse that wrapper.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null as a plain Fragment would,
        // instead of a wrapper around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet; on a later attach the wrapper's
        // activity must be the new one, otherwise IllegalStateException is thrown with this
        // message.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    public final void inject() {
        if (!injected) {
            // Set before the lookup, so an exception while injecting is not retried on the next
            // attach.
            injected = true;
            switch (kind) {
                case 0: {
                    // Each case casts this to the fragment type its kind names; a mismatched kind
                    // throws ClassCastException.
                    SplashFragmentInjector injector = (SplashFragmentInjector) getGeneratedComponent();
                    ((SplashFragment) this).prefUtil =
                            ((FragmentComponent) injector).singletonComponent.prefUtilProvider.get();
                    return;
                }
                case 1: {
                    LanguageChooserFragmentInjector injector = (LanguageChooserFragmentInjector) getGeneratedComponent();
                    ((LanguageChooserFragment) this).prefUtil =
                            ((FragmentComponent) injector).singletonComponent.prefUtilProvider.get();
                    return;
                }
                case 2: {
                    // nothing is set on MainFragment
                    MainFragmentInjector injector = (MainFragmentInjector) getGeneratedComponent();
                    MainFragment fragment = (MainFragment) this;
                    // getClass only dereferences the injector, throwing NullPointerException if
                    // the component came back null.
                    injector.getClass();
                    return;
                }
                case 3: {
                    // the preference helper is fetched but not kept
                    SelectTvBottomSheetFragmentInjector injector =
                            (SelectTvBottomSheetFragmentInjector) getGeneratedComponent();
                    SelectTvBottomSheetFragment fragment = (SelectTvBottomSheetFragment) this;
                    PrefUtil prefUtil =
                            ((FragmentComponent) injector).singletonComponent.prefUtilProvider.get();
                    return;
                }
                // Kind 4 and any value outside 0 to 3 are treated as a settings screen.
                default: {
                    SettingFragmentInjector injector = (SettingFragmentInjector) getGeneratedComponent();
                    ((SettingFragment) this).prefUtil =
                            ((FragmentComponent) injector).singletonComponent.prefUtilProvider.get();
                    return;
                }
            }
        }
    }
}
