/*
 * Opens the private preferences file once and keeps one editor over it; changes made through that
 * editor reach the file only when it is committed or applied.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences (onboarding, launch count, rating), with one shared editor.
 */
public final class PrefUtil {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PrefUtil(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
