/*
 * Builds the context an activity attaches with, applying the language from LocaleStore.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;


import java.util.Locale;

/**
 * Gives the activity a context in the language the user saved, if it differs from the
 * configuration's.
 */
public final class AppContextHolder {

    public static Context wrap(Context newBase) {
        Locale locale = LocaleStore.getLocale(newBase);
        // When the saved locale already matches, the base context is returned as is and no new
        // context is created.
        if (locale.equals(LocaleStore.configurationLocale(newBase))) {
            return newBase;
        }
        // Copying leaves the base context's configuration unchanged; only the copy gets the
        // single-locale list.
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        return newBase.createConfigurationContext(config);
    }
}
