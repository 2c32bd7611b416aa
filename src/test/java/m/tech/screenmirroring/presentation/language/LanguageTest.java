/*
 * Exercises the language chooser: its rows, the single checked radio, Next saving and applying a
 * language, the way back to settings, and a saved language on launch. The private helpers find the
 * RecyclerView on the current screen. checkedRows joins the titles of checked rows with ';', so
 * one string comparison covers the whole selection. Clicks are followed by short main-looper idles
 * so the adapter's rebinds land before anything is read.
 */
package m.tech.screenmirroring.presentation.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import java.time.Duration;
import java.util.Locale;

import m.tech.screenmirroring.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @After
    public void tearDown() {
        AppTestSupport.resetStatics();
    }

    private static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static void idle(long ms) {
        // idleFor advances the main looper's clock by ms and runs what becomes due, unlike a bare
        // idle, which runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static RecyclerView list(MainActivity activity) {
        return AppTestSupport.screen(activity).requireView().findViewById(R.id.list_language);
    }

    private static RadioButton radio(MainActivity activity, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws for a row off screen.
        return list(activity).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.button_select);
    }

    /** The rows shown with their radio checked. */
    private static String checkedRows(MainActivity activity) {
        RecyclerView list = list(activity);
        StringBuilder checked = new StringBuilder();
        // Iterates getChildCount, the attached rows only, not the adapter's full item count.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((RadioButton) list.getChildAt(i).findViewById(R.id.button_select)).isChecked()) {
                // Example: with row 2 selected the result is "Spanish;", one title followed by a
                // semicolon.
                checked.append(((TextView) list.getChildAt(i).findViewById(R.id.text_title)).getText()).append(';');
            }
        }
        return checked.toString();
    }

    @Test
    public void selectingARowChecksOnlyThatOneAndBackClosesTheFirstRun() throws Exception {
        MainActivity activity = AppTestSupport.launch().get();
        // The adapter holds 13 languages. On the first run the English default row is the checked
        // one and shows the English icon.
        assertEquals(13, list(activity).getAdapter().getItemCount());
        assertEquals("English (Default);", checkedRows(activity));
        ImageView icon = list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_icon);
        assertEquals(R.drawable.ic_lang_english, shadowOf(icon.getDrawable()).getCreatedFromResId());
        TextView title = AppTestSupport.screen(activity).requireView().findViewById(R.id.text_title);
        assertEquals("Select your language", title.getText().toString());

        // Clicking the whole row and clicking the radio itself both move the single check: row 2
        // gives Spanish, then row 1's radio gives Portuguese.
        list(activity).findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(20);
        assertEquals("Spanish;", checkedRows(activity));
        radio(activity, 1).performClick();
        idle(20);
        assertEquals("Portuguese;", checkedRows(activity));

        // On the first run, back from the chooser finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextSavesAndAppliesTheLanguageThenShowsOnboarding() throws Exception {
        MainActivity activity = AppTestSupport.launch().get();
        list(activity).findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(20);
        AppTestSupport.screen(activity).requireView().findViewById(R.id.button_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Spanish is saved as language "es" with an empty country and applied to the application's
        // configuration, so resources resolve to Spanish strings.
        assertEquals("es", prefs("language_setting").getString("key_language", null));
        assertEquals("", prefs("language_setting").getString("key_country", null));
        assertEquals("es", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Siguiente", RuntimeEnvironment.getApplication().getString(R.string.next));
        assertEquals(R.id.onboardingFragment, AppTestSupport.destination(activity));
    }

    @Test
    public void fromSettingsBackAndNextReturnToSettings() throws Exception {
        // A returning user with Spanish already saved, so the chooser is reached from settings
        // rather than on the first run.
        prefs("app_preferences").edit().putBoolean("shouldShowOnboard", false).commit();
        prefs("language_setting").edit().putString("key_language", "es").putString("key_country", "").commit();
        MainActivity activity = AppTestSupport.launch().get();
        AppTestSupport.navController(activity).navigate(R.id.action_mainFragment_to_settingFragment);
        idle(20);
        AppTestSupport.screen(activity).requireView().findViewById(R.id.cl_localize).performClick();
        idle(20);
        assertEquals(R.id.languageChooserFragment, AppTestSupport.destination(activity));

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back from a chooser opened from settings returns to settings; the 600 ms idle lets the
        // pop settle.
        idle(600);
        assertEquals(R.id.settingFragment, AppTestSupport.destination(activity));

        AppTestSupport.screen(activity).requireView().findViewById(R.id.cl_localize).performClick();
        idle(20);
        // Row 1 is Portuguese; Next saves "pt" and returns to settings instead of going on to
        // onboarding.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(20);
        AppTestSupport.screen(activity).requireView().findViewById(R.id.button_next).performClick();
        idle(20);
        assertEquals("pt", prefs("language_setting").getString("key_language", null));
        assertEquals(R.id.settingFragment, AppTestSupport.destination(activity));
        // The screens shown from now on are in the new language.
        assertEquals("Próximo", activity.getString(R.string.next));
    }

    @Test
    public void aSavedLanguageIsTheActivitysLocaleAndTheCheckedRow() throws Exception {
        // Indonesian ("id") is saved as Locale names it on Android: "in".
        prefs("language_setting").edit().putString("key_language", new Locale("id").getLanguage())
                .putString("key_country", "").commit();
        // The saved language sets both the activity's resources and the row the chooser checks on
        // this first run.
        MainActivity activity = AppTestSupport.launch().get();

        assertEquals("Berikutnya", activity.getString(R.string.next));
        assertEquals("Indonesian;", checkedRows(activity));
    }
}
