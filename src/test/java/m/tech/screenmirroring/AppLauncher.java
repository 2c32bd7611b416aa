/*
 * Starts the app as a device would and records what appears: it reads the launcher activity from
 * the package manager's launch intent, prepares the process through AppTestSupport, builds and
 * sets up that activity, and lets the main looper run for a set number of seconds. It then prints
 * the current navigation destination and every visible non-empty text, and draws the whole window
 * into a PNG file.
 */
package m.tech.screenmirroring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the manifest's launcher activity, runs the main looper,
 * prints the screen shown and its texts, and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loaded by name from the launch intent, so the run follows whichever activity the
        // manifest declares as launcher.
        Class<? extends Activity> activityClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        testsupport.AppTestSupport.startProcess();
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        // The run time comes from the seconds system property, 2 when unset; delayed work posted
        // to the main looper runs only within this window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 2)));
        NavController navController = NavHostFragment.findNavController(((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        System.out.println("Screen: " + context.getResources().getResourceEntryName(navController.getCurrentDestination().getId()));
        View root = activity.getWindow().getDecorView();
        // The window has no real screen here, so it is measured and laid out at a fixed 1080 by
        // 1920 before texts are read or it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the file lands in the target folder under the working directory,
        // which must exist or opening the stream fails.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Invisible or gone views are skipped together with all their children, so only what would
        // show is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
