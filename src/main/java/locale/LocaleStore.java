package locale;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.play_billing.k2_2;

import consent.DependencyProvider;

import java.util.Locale;

/**
 * The shrinker's merged locale statics: the language the user chose (stored in "language_setting"),
 * and the consent component's provider of the device locale.
 */
public final class LocaleStore {
    public static final DependencyProvider PROVIDER = Locale::getDefault;
    public static Locale currentLocale;

    /**
     * The saved language when there is one, else the configuration's locale.
     */
    public static Locale getLocale(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("language_setting", 0);
        String language = preferences.getString("key_language", null);
        if (language == null || language.isEmpty()) {
            return k2_2.o(context);
        }
        return new Locale(language, preferences.getString("key_country", ""));
    }
}
