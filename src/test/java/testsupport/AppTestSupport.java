/*
 * Test helpers that bring the app up as a real process start would and reset its process-wide
 * state afterwards. launch first installs androidx.startup's provider, so the process lifecycle
 * runs before MainActivity is set up, and then drains the consent work that the launch starts.
 * resetStatics undoes what such a launch leaves in static fields and must run after every test.
 * navController, destination and screen read MainActivity's nav host to tell where navigation
 * stands.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.LocaleList;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import m.tech.screenmirroring.MainActivity;

import managers.ConsentManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as a user does and clears the app's statics, which Robolectric keeps from one
 * test to the next.
 */
public final class AppTestSupport {

    /** Call from @After: the next test's application then starts from a clean process state. */
    public static void resetStatics() {
        // Singletons are nulled so that the next test's code builds them again against the new
        // application rather than the previous test's context.
        iap.IapProvider.instance = null;
        iap.IapProvider.context = null;
        ads.AdsConfig.appOpenAdManager = null;
        ads.AdsConfig.adsEnabled = false;
        consent.ConsentComponent.instance = null;
        ConsentManager.instance = null;
        com.bumptech.glide.c_2.h = false;
        ads.InterstitialState.ad = null;
        ads.InterstitialState.loading = false;
        ads.InterstitialGate.minInterval = 0;
        ads.InterstitialGate.lastShown = -1;
        app.NodeApp.canShowIAPOnboard = false;
        locale.LocaleStore.currentLocale = null;
        // Both locale defaults are reset, because tests that change only Locale's default would
        // otherwise leave the two disagreeing.
        Locale.setDefault(Locale.US);
        LocaleList.setDefault(new LocaleList(Locale.US));
        // The process lifecycle and androidx.startup's initializer live as long as the process.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Object process = ProcessLifecycleOwner.get();
        // The counters and sent flags return to their values from before any activity started, and
        // the new registry drops the old state and observers.
        ReflectionHelpers.setField(process, "startedCounter", 0);
        ReflectionHelpers.setField(process, "resumedCounter", 0);
        ReflectionHelpers.setField(process, "pauseSent", true);
        ReflectionHelpers.setField(process, "stopSent", true);
        ReflectionHelpers.setField(process, "registry", new LifecycleRegistry(ProcessLifecycleOwner.get()));
    }

    /**
     * Installs androidx.startup's provider as Android does at process start (Robolectric installs
     * no manifest providers): it starts the process lifecycle.
     */
    public static void startProcess() {
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    /** Launches the launcher activity and lets the splash's consent and ads work finish. */
    public static ActivityController<MainActivity> launch() throws InterruptedException {
        startProcess();
        // setup() creates, starts and resumes the activity, so its launch work begins here.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        finishConsentWork();
        return controller;
    }

    /** Waits for the consent worker's queued requests, then runs what they posted. */
    public static void finishConsentWork() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        ConsentManager manager = ConsentManager.instance;
        // Before the app has created a ConsentManager, only the looper is idled.
        if (manager != null) {
            CountDownLatch latch = new CountDownLatch(1);
            // The latch opens when the executor reaches this task. await gives up after ten
            // seconds without failing, and its result is ignored.
            manager.consentInformation.requester.executor.execute(latch::countDown);
            latch.await(10, TimeUnit.SECONDS);
        }
        // The second idle runs the callbacks that the finished requests posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static NavController navController(MainActivity activity) {
        return NavHostFragment.findNavController(navHost(activity));
    }

    public static int destination(MainActivity activity) {
        // getCurrentDestination is null before a graph is set, and this call would then throw
        // NullPointerException.
        return navController(activity).getCurrentDestination().getId();
    }

    /** The fragment the nav host shows. */
    public static Fragment screen(MainActivity activity) {
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment navHost(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }
}
