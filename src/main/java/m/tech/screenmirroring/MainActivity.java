package m.tech.screenmirroring;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import c8.b_2;

import com.google.android.gms.internal.play_billing.k2_2;

import components.ViewModelCBuilder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import e.j_2;
import e.k_2;

import i6.g_2;
import i6.p_2;

import injection.ActivityCImpl;
import injection.ActivityRetainedCImpl;
import injection.SingletonCImpl;

import languages.LanguageList;

import java.util.ArrayList;

import locale.AppContextHolder;

/**
 * Activity whose component manager is created lazily on first access through a().
 */
public final class MainActivity extends k_2 implements b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MainActivity() {
        l(new j_2(this, 1));
    }

    @Override
    public final Object a() {
        // Double-checked locking. The volatile field ensures other threads see a fully built
        // manager, and the lock ensures only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        ArrayList languages = LanguageList.languages;
        super.attachBaseContext(AppContextHolder.wrap(newBase));
    }

    @Override
    public final ViewModelProvider.Factory e() {
        // The default factory is built once and reused. Extras come from the launching intent, or
        // null when there is no intent.
        if (this.y_3 == null) {
            Application application = getApplication();
            this.y_3 = new SavedStateViewModelFactory(application, this, getIntent() != null ? getIntent().getExtras() : null);
        }
        SavedStateViewModelFactory defaultFactory = this.y_3;
        ActivityCImpl activityComponent = (ActivityCImpl) (a8.a_2) k2_2.k(this, a8.a_2.class);
        int i = g_2.u;
        p_2 keySet = new p_2();
        ActivityRetainedCImpl activityRetainedComponent = activityComponent.activityRetainedCImpl;
        SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
        ViewModelCBuilder builder = new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
        // A new factory is returned on every call. It wraps the cached default factory together
        // with a builder from the activity's retained and singleton components.
        return new a8.f_2(keySet, defaultFactory, builder);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R.layout.activity_main);
    }
}
