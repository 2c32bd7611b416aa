// Stand-in for the consent SDK's consent form: a plain dialog instead of the served web form.
package consent;

import android.app.Activity;
import android.app.AlertDialog;

import consentapi.ConsentCallback;

/**
 * Asks for consent; the answer stores status 3 (obtained). Cancelling leaves the status as it was.
 * Either way the dismiss listener is told.
 */
public final class ConsentForm {
    public final ResultRegistry registry;

    public ConsentForm(ResultRegistry registry) {
        this.registry = registry;
    }

    public void show(Activity activity, ConsentCallback dismissListener) {
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("We and our partners use data to show you ads. Do you consent?")
                .setPositiveButton("Consent", (dialog, which) -> {
                    registry.storeAnswer(3);
                    dismissListener.onConsentUpdate(null);
                })
                .setOnCancelListener(dialog -> dismissListener.onConsentUpdate(null))
                .show();
    }
}
