/*
 * Wraps the app-private preferences file named consent_storage. Android hands out one shared
 * SharedPreferences per name, so every ConsentStorage sees the same values.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the consent status ("consent_status": 0 unknown, 1 not required, 2 required, 3 obtained)
 * and the privacy-options requirement are kept.
 */
public final class ConsentStorage {
    public final SharedPreferences preferences;

    public ConsentStorage(Context context) {
        preferences = context.getSharedPreferences("consent_storage", Context.MODE_PRIVATE);
    }
}
