/*
 * Reads the user's saved language from private preferences and falls back to the configuration
 * locale; AppContextHolder compares the two.
 */
package locale;

import android.content.Context;
import android.content.SharedPreferences;


import consent.DependencyProvider;

import java.util.Locale;

/**
 * The locale statics: the language the user chose (stored in "language_setting"), and the consent
 * component's provider of the device locale.
 */
public final class LocaleStore {
    /**
     * The method reference calls Locale.getDefault on every get, so it follows later changes to
     * the default.
     */
    public static final DependencyProvider PROVIDER = Locale::getDefault;
    public static Locale currentLocale;

    /**
     * The saved language when there is one, else the configuration's locale.
     */
    public static Locale getLocale(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
        String language = preferences.getString("key_language", null);
        // Missing and empty values both count as no choice. Example: key_language "fr" with
        // key_country "CA" gives fr_CA.
        if (language == null || language.isEmpty()) {
            return LocaleStore.configurationLocale(context);
        }
        return new Locale(language, preferences.getString("key_country", ""));
    }

    /**
     * The first locale of the context's configuration.
     */
    public static Locale configurationLocale(Context context) {
        // Only the first, preferred locale of the list is used.
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
