/*
 * Robolectric tests of the settings screen. Each test starts MainActivity, taps the settings
 * button and checks that navigation reached settingFragment. It then drives rows with the shared
 * click, back and idle helpers and asserts the visibility, started intents, dialogs, stored
 * preferences or destination that result. Consent-row tests set the default locale and write
 * SharedPreferences before launch, because the app reads them while starting. Every test relies on
 * tearDown resetting statics, because Robolectric keeps static fields from one test to the next.
 */
package m.tech.screenmirroring.presentation.settings;

import static m.tech.screenmirroring.presentation.main.MainScreenTest.appPrefs;
import static m.tech.screenmirroring.presentation.main.MainScreenTest.back;
import static m.tech.screenmirroring.presentation.main.MainScreenTest.click;
import static m.tech.screenmirroring.presentation.main.MainScreenTest.idle;
import static m.tech.screenmirroring.presentation.main.MainScreenTest.launchMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import java.util.Locale;
import m.tech.screenmirroring.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import privacy.PrivacyOptionsStatus;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        // This also puts the default locale back to US, so the Germany locale that the EEA tests
        // set can't leak into the next test.
        AppTestSupport.resetStatics();
    }

    private static MainActivity openSettings(MainActivity activity) {
        // Asserting the destination here makes a test fail at entry when the button doesn't
        // navigate, rather than at a later, unrelated assertion.
        click(activity, R.id.button_settings);
        assertEquals(R.id.settingFragment, AppTestSupport.destination(activity));
        // Returns the same activity so a test can reopen settings on an activity it already holds.
        return activity;
    }

    private static MainActivity openSettings() throws Exception {
        return openSettings(launchMain(0).get());
    }

    private static Intent chooserTarget(MainActivity activity) {
        // Each call takes one started intent off Robolectric's queue, so consecutive calls see the
        // intents of consecutive clicks in order.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped intent is returned, so callers assert on the mail or share intent itself
        // rather than on the chooser.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static int visibility(MainActivity activity, int id) {
        // findViewById on the activity searches the whole window, which includes the views of the
        // fragment in the nav host.
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void outsideTheEeaTheConsentRowIsHiddenAndTheVersionShown() throws Exception {
        MainActivity activity = openSettings();
        // With the tearDown default of Locale.US, country US is not in ConsentRepositoryProvider's
        // EEA list, so consent isn't required and both consent views stay gone.
        assertEquals(View.GONE, visibility(activity, R.id.cl_consent));
        assertEquals(View.GONE, visibility(activity, R.id.tv_consent));
        // A literal, so this assertion must change whenever the version text the screen shows
        // changes.
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_current_version)).getText().toString());
    }

    @Test
    public void inTheEeaTheConsentRowOpensThePrivacyOptionsForm() throws Exception {
        // Germany's country code DE is in the EEA list, so consent is reported as required at
        // launch.
        Locale.setDefault(Locale.GERMANY);
        appPrefs().edit().putBoolean("shouldShowOnboard", false).commit();
        MainActivity activity = AppTestSupport.launch().get();
        // At this point the latest dialog is ConsentForm's, and its positive button stores consent
        // status 3 and tells the dismiss listener.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the consent requests that the answer started and runs what they post back to the
        // main looper.
        AppTestSupport.finishConsentWork();
        // Forgets the launch dialog, so the getLatestAlertDialog below can only return a dialog
        // opened by tapping the row.
        ShadowAlertDialog.reset();
        openSettings(activity);
        assertEquals(View.VISIBLE, visibility(activity, R.id.cl_consent));
        assertEquals(View.VISIBLE, visibility(activity, R.id.tv_consent));

        click(activity, R.id.cl_consent);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // ConsentForm.show sets this title, so the privacy options form is that same form shown
        // again.
        assertEquals("Your privacy", shadowOf(form).getTitle());
    }

    /** A user in the EEA who consented on an earlier launch. */
    private static void consentedEarlier() {
        Locale.setDefault(Locale.GERMANY);
        // Status 3 is the value ConsentForm stores on consent. Writing it before any launch means
        // the app starts already holding the earlier answer, with privacy options marked required.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent_storage", Context.MODE_PRIVATE).edit()
                .putInt("consent_status", 3).putInt("privacy_options_status", PrivacyOptionsStatus.REQUIRED.ordinal())
                .commit();
    }

    @Test
    public void afterAnEarlierConsentTheFirstTapOpensThePrivacyOptionsForm() throws Exception {
        consentedEarlier();
        MainActivity activity = openSettings();
        assertEquals(View.VISIBLE, visibility(activity, R.id.cl_consent));

        click(activity, R.id.cl_consent);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // The null check sits inside the assertion, so a tap that opens no dialog fails the
        // assertion instead of throwing NullPointerException.
        assertTrue(form != null && form.isShowing());
    }

    @Test
    public void aPurchaserWhoSkippedConsentSeesNoConsentRow() throws Exception {
        consentedEarlier();
        // This flag in the billing wrapper's preferences hides the row, even though the region and
        // the earlier consent would otherwise show it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app.billing.BillingClientWrapper", Context.MODE_PRIVATE)
                .edit().putBoolean("HAS_IAP_PREF_KEY", true).commit();
        MainActivity activity = openSettings();
        assertEquals(View.GONE, visibility(activity, R.id.cl_consent));
        assertEquals(View.GONE, visibility(activity, R.id.tv_consent));
    }

    @Test
    public void rowsStartTheirIntentsOrReportWhyNot() throws Exception {
        MainActivity activity = openSettings();
        click(activity, R.id.cl_premium);
        click(activity, R.id.cl_why_ad);
        // Null proves that neither of the two taps queued an intent, and the unchanged destination
        // shows that neither navigated.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.id.settingFragment, AppTestSupport.destination(activity));

        click(activity, R.id.cl_feedback);
        Intent mail = chooserTarget(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());

        click(activity, R.id.cl_check_version);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent is started directly, with no chooser, and points at this app's own
        // package.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        click(activity, R.id.cl_share_app);
        Intent share = chooserTarget(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the package name is checked, so the rest of the share text may change freely.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));

        // Where nothing handles the store page, the failure is reported and the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when nothing
        // resolves the intent. Until now it was off, so the earlier intents were recorded although
        // nothing handles them.
        click(activity, R.id.cl_check_version);
        // Nothing is recorded because the start threw. Had the app not caught that, the click
        // would have thrown out of the test.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.id.settingFragment, AppTestSupport.destination(activity));
    }

    @Test
    public void ratingFromSettingsStoresIsRated() throws Exception {
        MainActivity activity = openSettings();
        click(activity, R.id.cl_rate);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Matching the rate_us title proves the latest dialog is the rating dialog.
        assertEquals(activity.getString(R.string.rate_us), shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(appPrefs().getBoolean("isRated", false));
    }

    @Test
    public void policyTermsAndLanguageOpenAndReturn() throws Exception {
        MainActivity activity = openSettings();
        click(activity, R.id.cl_privacy_policy);
        assertEquals(R.id.policyFragment, AppTestSupport.destination(activity));
        // The same button_back id is used on the policy and the terms screens, and each returns to
        // settings.
        click(activity, R.id.button_back);
        assertEquals(R.id.settingFragment, AppTestSupport.destination(activity));

        click(activity, R.id.cl_term);
        assertEquals(R.id.termFragment, AppTestSupport.destination(activity));
        click(activity, R.id.button_back);
        assertEquals(R.id.settingFragment, AppTestSupport.destination(activity));

        click(activity, R.id.cl_localize);
        assertEquals(R.id.languageChooserFragment, AppTestSupport.destination(activity));
    }

    @Test
    public void backButtonAndSystemBackReturnToMain() throws Exception {
        MainActivity activity = openSettings();
        // Settings is reopened on the same activity between the in-screen back check and the
        // system back check.
        click(activity, R.id.button_back);
        assertEquals(R.id.mainFragment, AppTestSupport.destination(activity));

        openSettings(activity);
        back(activity);
        assertEquals(R.id.mainFragment, AppTestSupport.destination(activity));
    }
}
