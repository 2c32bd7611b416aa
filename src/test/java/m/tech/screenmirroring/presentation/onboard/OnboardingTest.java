/*
 * Walks the onboarding pager reached from the first run's language chooser. onboarding launches,
 * presses Next on the chooser and asserts the onboarding destination. click idles 600 ms after
 * each press so page changes settle before page reads the ViewPager2's current item. Tests check
 * the three pages, the Next label becoming Start on the last page, Prev hidden on the first page,
 * and back finishing the activity.
 */
package m.tech.screenmirroring.presentation.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import java.time.Duration;

import m.tech.screenmirroring.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @After
    public void tearDown() {
        AppTestSupport.resetStatics();
    }

    /** Launches the first run and goes on from the language chooser with its Next. */
    private static MainActivity onboarding() throws Exception {
        MainActivity activity = AppTestSupport.launch().get();
        AppTestSupport.screen(activity).requireView().findViewById(R.id.button_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.onboardingFragment, AppTestSupport.destination(activity));
        return activity;
    }

    private static View view(MainActivity activity, int id) {
        // Looks inside the current screen's view rather than the activity, so ids resolve in
        // onboarding's own layout.
        return AppTestSupport.screen(activity).requireView().findViewById(id);
    }

    private static void click(MainActivity activity, int id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static int page(MainActivity activity) {
        return ((ViewPager2) view(activity, R.id.vp2)).getCurrentItem();
    }

    @Test
    public void nextThroughTheThreePagesReachesMain() throws Exception {
        MainActivity activity = onboarding();
        assertEquals(3, ((ViewPager2) view(activity, R.id.vp2)).getAdapter().getItemCount());

        click(activity, R.id.tvNext);
        click(activity, R.id.tvNext);
        assertEquals(2, page(activity));
        assertEquals("Start", ((TextView) view(activity, R.id.tvNext)).getText().toString());

        // Next on the last page, now labelled Start, leaves onboarding for main.
        click(activity, R.id.tvNext);
        assertEquals(R.id.mainFragment, AppTestSupport.destination(activity));
    }

    @Test
    public void prevStepsBackAndHidesOnTheFirstPageAndBackCloses() throws Exception {
        MainActivity activity = onboarding();
        assertEquals(View.INVISIBLE, view(activity, R.id.tvPrev).getVisibility());

        click(activity, R.id.tvNext);
        click(activity, R.id.tvNext);
        assertEquals(View.VISIBLE, view(activity, R.id.tvPrev).getVisibility());
        // Prev from page 2 goes to 1 and the label returns to Next; from page 1 it reaches 0,
        // where Prev is INVISIBLE again and keeps its space.
        click(activity, R.id.tvPrev);
        assertEquals(1, page(activity));
        assertEquals("Next", ((TextView) view(activity, R.id.tvNext)).getText().toString());
        click(activity, R.id.tvPrev);
        assertEquals(0, page(activity));
        assertEquals(View.INVISIBLE, view(activity, R.id.tvPrev).getVisibility());

        // Back on onboarding finishes the activity instead of returning to the language chooser.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
