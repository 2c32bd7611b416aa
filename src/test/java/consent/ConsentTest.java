/*
 * Robolectric tests of the consent flow. Each test either launches the app as the splash path
 * does, or sends one RequestTask straight to the requester's executor and waits for the consent
 * work to finish; successes are counted and the last failure kept in fields the tests read. Static
 * state is reset after each test, so a stored status does not carry into the next one.
 */
package consent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import java.util.Locale;

import consentapi.DebugSettings;
import consentapi.RequestParameters;
import m.tech.screenmirroring.MainActivity;
import managers.ConsentManager;
import privacy.PrivacyOptionsStatus;
import results.ConsentResult;
import runnables.RequestTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final ConsentResult[] failure = new ConsentResult[1];
    private final int[] succeeded = new int[1];

    @After
    public void tearDown() {
        AppTestSupport.resetStatics();
    }

    /** Runs one request as the splash does, with the given debug geography (null: none). */
    private ConsentInfo request(DebugSettings debug) throws InterruptedException {
        // Taken from the manager singleton, so the same info object, with any stored answer,
        // serves every request in one test.
        ConsentInfo info = ConsentManager.Companion.getInstance(RuntimeEnvironment.getApplication()).consentInformation;
        RequestParameters params = new RequestParameters();
        params.c = debug;
        // Submitted on the requester's own executor, so it runs on that worker in order with other
        // consent work.
        info.requester.executor.execute(new RequestTask(info.requester, null, params, () -> succeeded[0]++,
                error -> failure[0] = error, 3, 0));
        AppTestSupport.finishConsentWork();
        return info;
    }

    @Test
    public void eeaSplashAsksAndTheAnswerLetsAdsBeRequested() throws Exception {
        // The German default locale is the input that sends the launch down the EEA path.
        Locale.setDefault(Locale.GERMANY);
        MainActivity activity = AppTestSupport.launch().get();
        ConsentManager manager = ConsentManager.instance;
        assertEquals(2, manager.consentInformation.getConsentStatus());
        assertEquals(PrivacyOptionsStatus.REQUIRED, manager.consentInformation.getPrivacyOptionsStatus());
        assertFalse(manager.canRequestAds());

        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Pressing the positive button answers the form; the looper is drained so its callbacks
        // finish before the checks.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, manager.consentInformation.getConsentStatus());
        assertTrue(manager.canRequestAds());
        assertEquals(R.id.languageChooserFragment, AppTestSupport.destination(activity));
    }

    @Test
    public void nonEeaSplashNeedsNoConsent() throws Exception {
        AppTestSupport.launch();
        ConsentManager manager = ConsentManager.instance;
        assertEquals(1, manager.consentInformation.getConsentStatus());
        assertEquals(PrivacyOptionsStatus.NOT_REQUIRED, manager.consentInformation.getPrivacyOptionsStatus());
        assertTrue(manager.canRequestAds());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void debugGeographyWinsObtainedConsentStaysRegionIsReadOnce() throws Exception {
        // With the default locale, a debug EEA geography gives 2 and no debug setting gives 1.
        assertEquals(2, request(new DebugSettings(DebugSettings.GEOGRAPHY_EEA)).getConsentStatus());
        ConsentInfo info = request(null);
        assertEquals(1, info.getConsentStatus());

        // The answer stored in the form registry is kept: a debug EEA request now returns 3 rather
        // than 2.
        info.formHolder.registry.storeAnswer(3);
        Locale.setDefault(Locale.FRANCE);
        assertEquals(3, request(new DebugSettings(DebugSettings.GEOGRAPHY_EEA)).getConsentStatus());
        // Without debug settings the result stays 1 though the locale is now France, matching the
        // region being read once.
        assertEquals(1, request(null).getConsentStatus());
        assertNull(failure[0]);
        assertEquals(4, succeeded[0]);
    }

    @Test
    public void offlineRequestFailsAndKeepsTheStatus() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request fails with code 2, the success callback never runs,
        // and the status stays 0.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ConsentInfo info = request(new DebugSettings(DebugSettings.GEOGRAPHY_EEA));
        assertEquals(2, failure[0].errorCode);
        assertEquals(0, succeeded[0]);
        assertEquals(0, info.getConsentStatus());
    }
}
