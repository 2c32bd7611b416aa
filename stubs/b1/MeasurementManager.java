// Stand-in for Android's ad-services measurement manager: this host has no ad services.
package b1;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * getMeasurementApiStatus: the measurement API's status (0, unavailable); registerSource and
 * registerTrigger register a source or a trigger, which does nothing here but complete.
 */
public final class MeasurementManager {

    public Object getMeasurementApiStatus(Continuation<?> continuation) {
        return 0;
    }

    public Object registerSource(Uri source, InputEvent event, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri trigger, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
