/*
 * Tests the main screen for a returning user: the wave view and the wifi icon following network
 * callbacks, the rating dialog on the fourth launch and its two outcomes, select-TV behind an
 * interstitial, and the premium mark after a purchase. launchMain writes onboarding-done and a
 * launch count, launches, and asserts that main is showing. click, idle and back pump the main
 * looper after each action. The rating helpers take the latest AlertDialog from Robolectric's
 * shadow and drive its RatingBar and positive button.
 */
package m.tech.screenmirroring.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.time.Duration;
import m.tech.screenmirroring.MainActivity;
import m.tech.screenmirroring.presentation.waveview.WavesView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetwork;
import testsupport.AppTestSupport;

/** The main screen; its launch and click helpers serve the select-TV, settings and app-open ad tests too. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        AppTestSupport.resetStatics();
    }

    public static SharedPreferences appPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /** A returning user with the given stored launch count starts the app and lands on main. */
    public static ActivityController<MainActivity> launchMain(int timeInApp) throws Exception {
        // TimeInApp is the count before this launch, and the launch increments it, so a stored 3
        // becomes 4, the launch that offers rating.
        appPrefs().edit().putBoolean("shouldShowOnboard", false).putInt("TimeInApp", timeInApp).commit();
        ActivityController<MainActivity> controller = AppTestSupport.launch();
        // Fails fast if the launch stops elsewhere, such as at the language chooser, so callers
        // can rely on being on main.
        assertEquals(R.id.mainFragment, AppTestSupport.destination(controller.get()));
        return controller;
    }

    public static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // 600 ms of looper time lets delayed click handling and navigation settle before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    private static int wifiIcon(MainActivity activity) {
        ImageView wifi = activity.findViewById(R.id.image_wifi);
        // Compares icons by the resource id their drawable was created from, not by pixels.
        return shadowOf(wifi.getDrawable()).getCreatedFromResId();
    }

    private static AlertDialog ratingDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Checking the rate_us title makes the test fail if some other dialog is the latest,
        // instead of driving the wrong one.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rate_us), shadowOf(dialog).getTitle());
        return dialog;
    }

    private static void submit(AlertDialog dialog, int stars) {
        ((RatingBar) shadowOf(dialog).getView()).setRating(stars);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void wifiIconFollowsTheNetworkWhileTheScreenIsStarted() throws Exception {
        ActivityController<MainActivity> controller = launchMain(0);
        MainActivity activity = controller.get();
        assertTrue(((WavesView) activity.findViewById(R.id.waveView)).started);
        assertEquals(R.drawable.ic_wifi_on, wifiIcon(activity));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Exactly one network callback is registered while the screen is started.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        Network wifi = ShadowNetwork.newInstance(1);
        Network cellular = ShadowNetwork.newInstance(2);
        // Two networks come and one goes: the icon stays on while a network remains, turns off
        // when the last is lost, and turns on again with a new onAvailable.
        callback.onAvailable(wifi);
        callback.onAvailable(cellular);
        callback.onLost(cellular);
        idle();
        assertEquals(R.drawable.ic_wifi_on, wifiIcon(activity));
        callback.onLost(wifi);
        idle();
        assertEquals(R.drawable.ic_wifi_off, wifiIcon(activity));
        callback.onAvailable(wifi);
        idle();
        assertEquals(R.drawable.ic_wifi_on, wifiIcon(activity));

        // Stopping unregisters the callback, so the change made next is not delivered through it.
        controller.pause().stop();
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
        // The network goes while the screen is stopped: the icon shows it on return.
        shadowOf(cm).setDefaultNetworkActive(false);
        // On start the icon is taken from the current network state, showing wifi off without any
        // callback firing.
        controller.start().resume();
        idle();
        assertEquals(R.drawable.ic_wifi_off, wifiIcon(activity));
    }

    @Test
    public void fourthLaunchOffersRatingAndAHighRatingOpensTheStore() throws Exception {
        MainActivity activity = launchMain(3).get();
        assertEquals(4, appPrefs().getInt("TimeInApp", 0));
        submit(ratingDialog(), 5);
        assertTrue(appPrefs().getBoolean("isRated", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void lowRatingAsksForFeedback() throws Exception {
        MainActivity activity = launchMain(3).get();
        submit(ratingDialog(), 2);

        assertTrue(appPrefs().getBoolean("isRated", false));
        // A low rating also sets isRated, but the started intent wraps, in EXTRA_INTENT, a SENDTO
        // to mailto:.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void ratingBarKeepsItsFiveStarsWidth() throws Exception {
        launchMain(3);
        RatingBar bar = (RatingBar) shadowOf(ratingDialog()).getView();
        // The bar has a real width yet is narrower than its parent, so it is not stretched to the
        // dialog's width.
        assertTrue(bar.getWidth() > 0);
        assertTrue(bar.getWidth() < ((View) bar.getParent()).getWidth());
    }

    @Test
    public void thirdLaunchOffersNoRating() throws Exception {
        // A stored 2 becomes 3 on launch, one short of the launch that offers rating.
        launchMain(2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratingIsOfferedOncePerLaunchNotOnReturnToMain() throws Exception {
        MainActivity activity = launchMain(3).get();
        // The dialog is declined and the shadow's record cleared; visiting settings and coming
        // back must not show it again within the same launch.
        ratingDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowAlertDialog.reset();

        click(activity, R.id.button_settings);
        back(activity);

        assertEquals(R.id.mainFragment, AppTestSupport.destination(activity));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void selectTvOpensAfterTheInterstitialAndBackClosesTheApp() throws Exception {
        MainActivity activity = launchMain(0).get();
        // Without a purchase the premium row is GONE and the title has no right drawable, which is
        // index 2 of getCompoundDrawables.
        assertEquals(View.GONE, activity.findViewById(R.id.linear_premium).getVisibility());
        assertNull(((TextView) activity.findViewById(R.id.text_title)).getCompoundDrawables()[2]);

        // A loaded interstitial is shown first; the screen opens once it is dismissed.
        ads.InterstitialState.ad = new InterstitialAd();
        click(activity, R.id.button_select_tv);
        // Showing the ad clears InterstitialState.ad, and the sheet opens only after that.
        assertNull(ads.InterstitialState.ad);
        assertEquals(R.id.selectTvBottomSheetFragment, AppTestSupport.destination(activity));
        // The first back closes the select-TV sheet; the second, on main, finishes the activity.
        back(activity);

        assertEquals(R.id.mainFragment, AppTestSupport.destination(activity));
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseShowsThePremiumMarkAndRow() throws Exception {
        // The same billing preference used on the splash path marks a purchase before launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("app.billing.BillingClientWrapper", Context.MODE_PRIVATE)
                .edit().putBoolean("HAS_IAP_PREF_KEY", true).commit();
        MainActivity activity = launchMain(0).get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_premium).getVisibility());
        assertNotNull(((TextView) activity.findViewById(R.id.text_title)).getCompoundDrawables()[2]);
    }
}
