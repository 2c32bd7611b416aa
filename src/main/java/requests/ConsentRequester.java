/*
 * Worker-side consent update. update asks the server whether consent is required for the device's
 * locale and writes the resulting status and privacy-options status to ConsentStorage's
 * preferences. It then loads the consent form when consent is required. The executor made here is
 * shared with the ConsentFormManager built in the constructor.
 */
package requests;

import android.app.Activity;
import android.content.Context;

import consent.ConsentDispatcher;
import consent.ConsentExecutor;
import consent.ConsentFormManager;
import consent.ConsentRepositoryProvider;
import consent.ConsentStorage;
import consent.DependencyProvider;

import consentapi.RequestParameters;

import java.util.Locale;

import privacy.PrivacyOptionsStatus;

/**
 * Updates the consent information from the consent server, on its own worker.
 */
public final class ConsentRequester {
    public final Context context;
    public final DependencyProvider localeProvider;
    public final ConsentStorage storage;
    public final ConsentRepositoryProvider server;
    public final consent.ResultRegistry registry;
    public final ConsentDispatcher dispatcher;
    public final ConsentExecutor executor = new ConsentExecutor();
    public final ConsentFormManager formManager;

    public ConsentRequester(Context context, DependencyProvider localeProvider, ConsentStorage storage,
            ConsentRepositoryProvider server, consent.ResultRegistry registry, ConsentDispatcher dispatcher) {
        this.context = context;
        this.localeProvider = localeProvider;
        this.storage = storage;
        this.server = server;
        this.registry = registry;
        this.dispatcher = dispatcher;
        this.formManager = new ConsentFormManager(registry, executor);
    }

    /**
     * Asks the server whether this device needs consent and stores the answer: required gives
     * status 2 (an obtained consent, 3, stays) and privacy options REQUIRED, else status 1 and
     * NOT_REQUIRED; a required consent also loads the form. Throws when the server can't be reached.
     */
    public void update(Activity activity, RequestParameters params) {
        // An exception from the server call leaves the stored values untouched, since nothing is
        // written before it returns.
        boolean required = server.isConsentRequired(params, (Locale) localeProvider.get());
        int stored = storage.preferences.getInt("consent_status", 0);
        // Example: required with stored 3 keeps 3, required with stored 0 or 2 gives 2, and not
        // required gives 1 whatever was stored.
        int status = required ? (stored == 3 ? 3 : 2) : 1;
        PrivacyOptionsStatus privacyOptions = required ? PrivacyOptionsStatus.REQUIRED : PrivacyOptionsStatus.NOT_REQUIRED;
        // commit writes synchronously, so the new values are saved before the form load starts and
        // before update returns.
        storage.preferences.edit().putInt("consent_status", status)
                .putInt("privacy_options_status", privacyOptions.ordinal()).commit();
        // Where consent is required the server has a form, so the privacy-options entry can show it.
        if (required) {
            formManager.load();
        }
    }
}
