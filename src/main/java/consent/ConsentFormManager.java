/*
 * Holds consent forms in two atomic slots, which any thread may read without locking.
 */
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads the consent form: form is the one loaded for the consent information, cachedForm a loaded
 * form ready for the privacy-options entry.
 */
public final class ConsentFormManager {
    public final ResultRegistry registry;
    public final Executor executor;
    public final AtomicReference<ConsentForm> form = new AtomicReference<>();
    public final AtomicReference<ConsentForm> cachedForm = new AtomicReference<>();

    public ConsentFormManager(ResultRegistry registry, Executor executor) {
        this.registry = registry;
        this.executor = executor;
    }

    /**
     * Each call builds a new form tied to the registry and puts that same instance in both slots,
     * replacing earlier ones. Right after a load, form and cachedForm are identical.
     */
    public ConsentForm load() {
        ConsentForm loaded = new ConsentForm(registry);
        form.set(loaded);
        cachedForm.set(loaded);
        return loaded;
    }
}
