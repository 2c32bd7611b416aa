/*
 * Robolectric tests for the app open ad manager shared through AdsConfig and for the interstitial
 * gate. A helper plants an ad with a chosen load time whose shows are counted, and the main looper
 * is advanced by hand so delayed posts run only when the test says; static state is reset after
 * each test.
 */
package m.tech.admob_ktx.app_open;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ads.InterstitialState;
import ads.InterstitialGate;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.Date;

import ads.AdsConfig;

import m.tech.screenmirroring.MainActivity;
import m.tech.screenmirroring.presentation.main.MainScreenTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {
    private static final long HOURS_3 = 3 * 3600000L;
    private final AppOpenAdManager manager = AdsConfig.appOpenAdManager;
    private final int[] shows = new int[1];
    private final int[] runs = new int[1];
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();

    @After
    public void tearDown() {
        AppTestSupport.resetStatics();
    }

    /** Gives the manager an ad loaded ageMs ago that counts its shows. */
    private AppOpenAd ad(long ageMs) {
        manager.appOpenAd = new AppOpenAd() {
            @Override
            public void show(Activity a) {
                shows[0]++;
                super.show(a);
            }
        };
        manager.loadTime = new Date().getTime() - ageMs;
        return manager.appOpenAd;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void freshAdShowsStaleOrShowingOrLoadingDoesNot() {
        // One minute short of three hours is still available, and showing it clears the ad and
        // runs the action once.
        ad(HOURS_3 - 60000);
        assertTrue(manager.isAdAvailable());
        manager.showAdIfAvailable(activity, false, () -> runs[0]++);
        assertEquals(1, shows[0]);
        assertEquals(1, runs[0]);
        assertNull(manager.appOpenAd);
        assertFalse(manager.isShowing.getValue());

        // One second past three hours is not available; with loading already true, asking to show
        // starts no new load and leaves the stale ad in place.
        AppOpenAd stale = ad(HOURS_3 + 1000);
        assertFalse(manager.isAdAvailable());
        manager.isLoading = true;
        manager.showAdIfAvailable(activity, true, () -> runs[0]++);
        idle(0);
        assertSame(stale, manager.appOpenAd);

        manager.isLoading = false;
        ad(0);
        // A fresh ad is not shown while another is marked showing, and the action does not run
        // either.
        manager.isShowing.setValue(true);
        manager.showAdIfAvailable(activity, true, () -> runs[0]++);
        idle(0);
        assertEquals(1, shows[0]);
        assertEquals(1, runs[0]);
    }

    @Test
    public void noFillEndsLoadingAndRunsTheWaitingListenerOnce() {
        // With no ad the first call starts a load; the second call while loading adds no extra
        // run, and after the failed load the listener runs once.
        manager.showAdIfAvailable(activity, true, () -> runs[0]++);
        assertTrue(manager.isLoading);
        manager.showAdIfAvailable(activity, true, () -> runs[0]++);
        idle(0);
        assertFalse(manager.isLoading);
        assertEquals(1, runs[0]);

        // A direct loadAd that fails also clears the loading flag, and here its listener does not
        // run, leaving the count at 1.
        manager.loadAd(activity, false, () -> runs[0]++);
        idle(0);
        assertFalse(manager.isLoading);
        assertEquals(1, runs[0]);
    }

    /** The app goes to the background (past the process lifecycle's 700 ms) and comes back. */
    private static void backgroundAndBack(ActivityController<MainActivity> main) {
        main.pause().stop();
        idle(700);
        main.restart().resume();
    }

    @Test
    public void returnToForegroundShowsAFreshAdAfter100Ms() throws Exception {
        ActivityController<MainActivity> main = MainScreenTest.launchMain(0);
        assertSame(main.get(), manager.currentActivity);
        ad(0);
        backgroundAndBack(main);
        // The foreground show is posted 100 ms later: nothing at 99 ms, one show at 100.
        idle(99);
        assertEquals(0, shows[0]);
        idle(1);
        assertEquals(1, shows[0]);

        // After a purchase the splash turns the foreground ad off.
        manager.shouldShowOnForeground = false;
        // With the foreground flag off, the same return shows nothing even after the full 100 ms.
        ad(0);
        backgroundAndBack(main);
        idle(100);
        assertEquals(1, shows[0]);

        main.pause().stop().destroy();
        assertNull(manager.currentActivity);
    }

    @Test
    public void dueInterstitialShowsBeforeTheActionElseTheActionRunsAtOnce() {
        AdsConfig.adsEnabled = true;
        // A 10 s minimum between interstitials, matched by the idle below.
        InterstitialGate.minInterval = 10_000L;
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity a) {
                shows[0]++;
                super.show(a);
            }
        };
        InterstitialState.ad = ad;
        // Due on the first call: the ad shows, the action runs, the ad is consumed and a reload
        // starts, which the idle then ends.
        InterstitialGate.showThen(activity, () -> runs[0]++);
        assertEquals(1, shows[0]);
        assertEquals(1, runs[0]);
        assertNull(InterstitialState.ad);
        assertTrue(InterstitialState.loading);
        idle(0);
        assertFalse(InterstitialState.loading);

        InterstitialState.ad = ad;
        // Within the interval the ad is not shown and the action runs at once.
        InterstitialGate.showThen(activity, () -> runs[0]++);
        assertEquals(1, shows[0]);
        assertEquals(2, runs[0]);
        idle(10_000);
        // After 10 s the gate is due again and shows.
        InterstitialGate.showThen(activity, () -> runs[0]++);
        assertEquals(2, shows[0]);
        assertEquals(3, runs[0]);
    }
}
