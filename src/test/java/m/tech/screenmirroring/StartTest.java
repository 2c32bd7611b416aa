/*
 * Launches MainActivity under Robolectric with a German default locale and checks that the splash
 * destination is still current after AppTestSupport.finishConsentWork. It also checks that the
 * splash's progress view is inflated and its prefUtil field is set.
 */
package m.tech.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import java.util.Locale;

import m.tech.screenmirroring.presentation.SplashFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        AppTestSupport.resetStatics();
    }

    @Test
    public void launcherActivityShowsTheSplash() throws Exception {
        // In the EEA the splash waits for the consent form, so it stays on screen.
        Locale.setDefault(Locale.GERMANY);
        // setup() drives the activity through create, start and resume, so the navigation host has
        // placed its first destination before anything is asserted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.finishConsentWork();

        assertEquals(R.id.splashFragment, AppTestSupport.destination(activity));
        SplashFragment splash = (SplashFragment) AppTestSupport.screen(activity);
        View root = splash.requireView();
        assertTrue(root.findViewById(R.id.progress) != null);
        assertTrue(splash.prefUtil != null);
    }
}
