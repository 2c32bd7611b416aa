/*
 * Drives MainActivity's first screen through each launch path: unpaid outside the EEA, returning
 * user, paid user, the EEA consent form, refused and failed consent, consent stored earlier, and
 * leaving or recreating the activity while the consent request is held. Each test arranges state
 * before launch through shared preferences, the default Locale or the ConnectivityManager shadow.
 * It then reads the navigation destination and dialogs through AppTestSupport. holdConsentServer
 * blocks a task on the consent requester's executor behind a latch, so a test decides when the
 * request may finish, and finishConsentWork after countDown lets the queued work run out.
 */
package m.tech.screenmirroring.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import ads.AdsConfig;
import m.tech.screenmirroring.MainActivity;
import managers.ConsentManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void tearDown() {
        // Tests here change process-wide state such as the default Locale, so each one ends by
        // calling AppTestSupport.resetStatics.
        AppTestSupport.resetStatics();
    }

    /**
     * Writes with commit, which is synchronous, so the value is stored before the activity that
     * reads it is built.
     */
    private static void putBoolean(String file, String key, boolean value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).commit();
    }

    /** Holds the consent worker, so that the splash waits, until the latch is counted down. */
    private static CountDownLatch holdConsentServer() {
        // A count of one, so the single countDown each test makes releases the blocked task.
        CountDownLatch server = new CountDownLatch(1);
        ConsentManager.Companion.getInstance(RuntimeEnvironment.getApplication()).consentInformation.requester
                .executor.execute(() -> {
                    try {
                        server.await();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag instead of swallowing it; the task then ends
                        // without the latch having been counted down.
                        Thread.currentThread().interrupt();
                    }
                });
        return server;
    }

    @Test
    public void firstUnpaidLaunchOutsideTheEeaReachesTheLanguageChooser() throws Exception {
        // No preferences are written and the default Locale is left as the runner sets it, so this
        // is a first, unpaid launch outside the EEA.
        MainActivity activity = AppTestSupport.launch().get();

        assertEquals(R.id.languageChooserFragment, AppTestSupport.destination(activity));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // An unpaid launch turns ads on: the ads flag, the app-open ad on foreground and its
        // readiness, and a 10 000 ms minimum between interstitials.
        assertTrue(AdsConfig.adsEnabled);
        assertTrue(AdsConfig.appOpenAdManager.shouldShowOnForeground);
        assertTrue(AdsConfig.appOpenAdManager.canShowAd);
        assertEquals(10_000L, ads.InterstitialGate.minInterval);
    }

    @Test
    public void laterLaunchReachesMain() throws Exception {
        // shouldShowOnboard set to false marks a returning user, so the splash goes to main
        // instead of the language chooser.
        putBoolean("app_preferences", "shouldShowOnboard", false);
        MainActivity activity = AppTestSupport.launch().get();

        assertEquals(R.id.mainFragment, AppTestSupport.destination(activity));
    }

    @Test
    public void paidLaunchSkipsConsentAndAds() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        // The purchase flag lives in the billing wrapper's own preferences file; with it set, even
        // a German locale gets no consent form.
        putBoolean("app.billing.BillingClientWrapper", "HAS_IAP_PREF_KEY", true);
        MainActivity activity = AppTestSupport.launch().get();

        assertEquals(R.id.languageChooserFragment, AppTestSupport.destination(activity));
        // ConsentManager.instance stays null, so the paid path never created the consent manager.
        assertNull(ConsentManager.instance);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(com.bumptech.glide.c_2.h);
        assertFalse(AdsConfig.adsEnabled);
        assertFalse(AdsConfig.appOpenAdManager.shouldShowOnForeground);
    }

    @Test
    public void eeaLaunchWaitsForTheConsentFormWithDotsAndIgnoresBack() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        MainActivity activity = AppTestSupport.launch().get();
        // The progress view is held across the whole test, so the last assertion reads the same
        // view after navigation has left the splash.
        View dots = AppTestSupport.screen(activity).requireView().findViewById(R.id.progress);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();

        assertTrue(form.isShowing());
        // The dots start INVISIBLE and appear after a delay; 600 ms of main-looper time is enough
        // for them to become VISIBLE while the form is still open.
        assertEquals(View.INVISIBLE, dots.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, dots.getVisibility());

        // Back while the form is up must neither finish the activity nor leave the splash, so
        // consent cannot be skipped.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(R.id.splashFragment, AppTestSupport.destination(activity));

        // Accepting the form lets the splash go on to the language chooser for this first run.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.languageChooserFragment, AppTestSupport.destination(activity));
        // The splash paused on its way out: the dots are hidden again.
        assertEquals(View.INVISIBLE, dots.getVisibility());
    }

    @Test
    public void refusedConsentFinishesTheActivity() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        MainActivity activity = AppTestSupport.launch().get();

        // Cancelling the form counts as refusal, and the activity finishes instead of going on.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedConsentRequestFinishesTheActivity() throws Exception {
        // With no active network the consent request fails; no locale is set, yet the activity is
        // finishing right after launch.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = AppTestSupport.launch().get();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentObtainedEarlierGoesOnWithoutWaitingForTheServer() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        // The consent status is written before launch. With the server held, the splash must still
        // reach the language chooser on the first idle.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent_storage", Context.MODE_PRIVATE)
                .edit().putInt("consent_status", 3).commit();
        CountDownLatch server = holdConsentServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.languageChooserFragment, AppTestSupport.destination(activity));

        // The server is released only after navigation, and finishing the consent work then must
        // not raise a late form.
        server.countDown();
        AppTestSupport.finishConsentWork();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void leavingDuringTheWaitGoesOnWhenTheUserReturns() throws Exception {
        // The server is held before the activity is built, so the splash is still waiting when it
        // is paused and stopped.
        CountDownLatch server = holdConsentServer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop();
        server.countDown();
        AppTestSupport.finishConsentWork();
        // Consent finished while the activity was stopped, yet the splash stays, because
        // navigation waits until the activity is visible again.
        assertEquals(R.id.splashFragment, AppTestSupport.destination(controller.get()));

        // restart, start and resume bring the activity back, and the pending navigation runs on
        // the next idle.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.languageChooserFragment, AppTestSupport.destination(controller.get()));
    }

    @Test
    public void aSplashRecreatedDuringTheWaitGoesOn() throws Exception {
        CountDownLatch server = holdConsentServer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys the splash and builds a new one while the request is still held; the
        // new splash must act on the result when it arrives.
        controller.recreate();
        server.countDown();
        AppTestSupport.finishConsentWork();
        assertEquals(R.id.languageChooserFragment, AppTestSupport.destination(controller.get()));
    }

    @Test
    public void aSplashRecreatedDuringTheEeaRequestShowsOneForm() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        CountDownLatch server = holdConsentServer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        server.countDown();
        AppTestSupport.finishConsentWork();
        // Counts the dialogs still showing: recreation must not leave the first form open
        // alongside a second one.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.languageChooserFragment, AppTestSupport.destination(controller.get()));
    }
}
