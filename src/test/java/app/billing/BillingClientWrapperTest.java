/*
 * Robolectric tests for the billing wrapper shared through the provider's single instance. A
 * helper sets the client's state and one purchase, triggers either a setup callback or initialize,
 * drains the main looper and checks that the wrapper reports Connected. The paid flag is read from
 * the wrapper's preferences under HAS_IAP_PREF_KEY, and static state is reset after each test so
 * the shared instance starts clean.
 */
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import i2.Purchase;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class BillingClientWrapperTest {
    /**
     * The same instance the app uses, so state written here is seen by the app code that the tests
     * launch.
     */
    private final BillingClientWrapper wrapper = iap.IapProvider.instance;
    private final i2.b_2 client = wrapper.getBillingClient();

    @After
    public void tearDown() {
        AppTestSupport.resetStatics();
    }

    /** Gives the connected client one purchase; setup null runs initialize instead of a setup. */
    private void connectWith(String product, String type, BillingSetupHandler setup) {
        client.a = 2;
        client.purchases.clear();
        client.purchases.add(new Purchase(Collections.singletonList(product), type));
        if (setup != null) {
            // Calls the handler directly instead of waiting for the client to call it.
            setup.a(i2.s_2.i);
        } else {
            wrapper.initialize(Collections.emptyList());
        }
        // Work the wrapper posts to the main thread runs only when the looper is drained, so the
        // state is checked after that.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionState.Connected, wrapper.getConnectionState().getValue());
    }

    private boolean paid(boolean absent) {
        return wrapper.preferences.getValue().getBoolean("HAS_IAP_PREF_KEY", absent);
    }

    @Test
    public void applicationStartEndsUnavailableAndUnpaid() {
        assertEquals(ConnectionState.Disconnected, wrapper.getConnectionState().getValue());
        assertEquals(0, client.a);
        assertTrue(wrapper.getProductIds().contains("p_monthly"));
        // True with default true and false with default false: the key was never written, as
        // opposed to stored as false.
        assertTrue(paid(true));
        assertFalse(paid(false));
    }

    @Test
    public void setupFlagsOnlyKnownProductsAndSplashReadsTheFlag() throws Exception {
        connectWith("p_monthly", "subs", new BillingSetupHandler(wrapper));
        assertTrue(paid(false));
        // An unknown product writes false over the earlier true; paid(true) returning false shows
        // the key is now present.
        connectWith("unknown", "inapp", new BillingSetupHandler(wrapper));
        assertFalse(paid(true));
        connectWith("p_monthly", "inapp", new BillingSetupHandler(wrapper));
        // With the flag true from the setup just before, launching runs the splash, which reads
        // it.
        AppTestSupport.launch();
        assertTrue(com.bumptech.glide.c_2.h);
    }

    @Test
    public void initializeOnConnectedClientQueriesAtOnceAndClosedClientFails() {
        connectWith("p_monthly", "inapp", null);
        assertTrue(paid(false));
        client.a = 3;
        wrapper.initialize(Collections.emptyList());
        assertEquals(ConnectionState.Disconnected, wrapper.getConnectionState().getValue());
        assertEquals(3, client.a);
    }

    @Test
    public void purchasedListenerIsDroppedWhenTheLifecycleEnds() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        LifecycleRegistry lifecycle = (LifecycleRegistry) controller.get().getLifecycle();
        billing.PurchaseListener listener = new billing.PurchaseListener() { };
        wrapper.addPurchasedListener(listener, lifecycle);
        assertTrue(wrapper.listeners.contains(listener));
        controller.destroy();
        assertFalse(wrapper.listeners.contains(listener));
        assertEquals(0, lifecycle.getObserverCount());
    }
}
