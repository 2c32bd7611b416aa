/*
 * Covers the select-TV bottom sheet opened from main: its pager buttons, the premium panel reached
 * by upgrade or back, free opening cast settings or a feedback dialog, and the price label filled
 * from billing products. Tests reuse MainScreenTest's launchMain, click, idle and back.
 * openSelectTv asserts the sheet is the current destination before returning the activity.
 * assertPanelShown defines the panel state as the premium layout visible while the pager, its
 * buttons and the price are hidden.
 */
package m.tech.screenmirroring.presentation.main.selecttv;

import static m.tech.screenmirroring.presentation.main.MainScreenTest.back;
import static m.tech.screenmirroring.presentation.main.MainScreenTest.click;
import static m.tech.screenmirroring.presentation.main.MainScreenTest.idle;
import static m.tech.screenmirroring.presentation.main.MainScreenTest.launchMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import i2.ProductDetails;
import iap.IapProvider;
import java.util.Collections;
import m.tech.screenmirroring.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SelectTvTest {

    @After
    public void tearDown() {
        AppTestSupport.resetStatics();
    }

    private static MainActivity openSelectTv(MainActivity activity) {
        click(activity, R.id.button_select_tv);
        assertEquals(R.id.selectTvBottomSheetFragment, AppTestSupport.destination(activity));
        return activity;
    }

    private static boolean shown(MainActivity activity, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void assertPanelShown(MainActivity activity) {
        assertTrue(shown(activity, R.id.linear_premium));
        assertFalse(shown(activity, R.id.pager));
        assertFalse(shown(activity, R.id.button_next));
        assertFalse(shown(activity, R.id.button_upgrade));
        assertFalse(shown(activity, R.id.text_price));
    }

    private static String price(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.text_price)).getText().toString();
    }

    @Test
    public void pageButtonsFollowThePagesAndUpgradeShowsThePanel() throws Exception {
        MainActivity activity = openSelectTv(launchMain(0).get());
        ViewPager2 pager = activity.findViewById(R.id.pager);
        assertFalse(shown(activity, R.id.button_prev));
        assertFalse(shown(activity, R.id.button_upgrade));

        // Next advances one page per click; from page 3 Next is hidden and Upgrade shows, and the
        // page index tops out at 3, which Math.min caps in the expectation.
        for (int page = 1; page <= 4; page++) {
            click(activity, R.id.button_next);
            assertEquals(Math.min(page, 3), pager.getCurrentItem());
            assertTrue(shown(activity, R.id.button_prev));
            assertEquals(page < 3, shown(activity, R.id.button_next));
            assertEquals(page >= 3, shown(activity, R.id.button_upgrade));
        }
        // Prev from page 3 goes to 2 and brings Next back.
        click(activity, R.id.button_prev);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shown(activity, R.id.button_next));

        // Returns to the last page so Upgrade is visible, then Upgrade opens the panel.
        click(activity, R.id.button_next);
        click(activity, R.id.button_upgrade);
        assertPanelShown(activity);
    }

    @Test
    public void backButtonShowsThePanelWhoseFreeOpensTheCastSettings() throws Exception {
        MainActivity activity = openSelectTv(launchMain(0).get());
        click(activity, R.id.button_back);
        assertPanelShown(activity);
        click(activity, R.id.button_free);
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void panelShowsAtOnceWhenTheIapOnboardIsAllowed() throws Exception {
        MainActivity activity = launchMain(0).get();
        // Set after launch but before the sheet opens, so the sheet sees it on creation and shows
        // the panel at once.
        app.NodeApp.canShowIAPOnboard = true;
        assertPanelShown(openSelectTv(activity));
    }

    @Test
    public void freeWithoutCastSettingsOffersFeedback() throws Exception {
        MainActivity activity = openSelectTv(launchMain(0).get());
        // With checkActivities on, starting an intent that no activity resolves fails, as the cast
        // settings intent does here, so free shows the error dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, R.id.button_free);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unexpected error", shadowOf(dialog).getTitle());
        // Turned off again so the feedback mail intent started next is recorded instead of
        // failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Cannot cast on this device."));
    }

    @Test
    public void monthlyProductFillsThePriceLabel() throws Exception {
        MainActivity activity = launchMain(0).get();
        i2.b_2 billing = IapProvider.instance.getBillingClient();
        billing.a = 2;
        // p_monthly is a subscription with one pricing phase priced "$1.99"; it is added before
        // the sheet opens, and the label becomes iap_only_from_1_month with that price inserted.
        billing.productDetails.add(new ProductDetails("p_monthly", "subs", null, Collections.singletonList(
                new ProductDetails.SubscriptionOfferDetails(new ProductDetails.PricingPhases(Collections.singletonList(
                        new ProductDetails.PricingPhase("$1.99", 1990000, "USD")))))));
        openSelectTv(activity);
        assertEquals(activity.getString(R.string.iap_only_from_1_month, "$1.99"), price(activity));
    }

    @Test
    public void noProductKeepsTheLayoutPriceAndTheListenerEndsWithTheView() throws Exception {
        MainActivity activity = openSelectTv(launchMain(0).get());
        // With no product the layout's placeholder price stays.
        assertEquals(activity.getString(R.string.iap_price_placeholder), price(activity));
        Object screen = AppTestSupport.screen(activity);
        // The open sheet is registered as an IapProvider listener and is removed once back has
        // closed it.
        assertTrue(IapProvider.instance.listeners.contains(screen));

        back(activity);
        assertEquals(R.id.mainFragment, AppTestSupport.destination(activity));
        assertFalse(IapProvider.instance.listeners.contains(screen));
    }
}
