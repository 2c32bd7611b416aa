// Stand-in for Android's ad-services measurement manager: this host has no ad services.
package b1;

import android.net.Uri;
import android.view.InputEvent;

import h8.e_2;

/**
 * k: the measurement API's status (0, unavailable); v and w register a source or a trigger, which
 * does nothing here but complete.
 */
public final class MeasurementManager {

    public Object k(e_2<?> continuation) {
        return 0;
    }

    public Object v(Uri source, InputEvent event, e_2<?> continuation) {
        return f8.h_2.a;
    }

    public Object w(Uri trigger, e_2<?> continuation) {
        return f8.h_2.a;
    }
}
