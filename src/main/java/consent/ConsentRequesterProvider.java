/*
 * Each get builds a new kind-0 provider whose source is the application provider, so asking that
 * result for its value returns the application.
 */
package consent;

/**
 * Supplies the provider of the application for the form-answer handler.
 */
public final class ConsentRequesterProvider implements DependencyProvider {
    public final DependencyProvider applicationProvider;
    public final DependencyProvider storageProvider;

    public ConsentRequesterProvider(DependencyProvider applicationProvider, DependencyProvider storageProvider) {
        this.applicationProvider = applicationProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public ConsentRequester get() {
        return new ConsentRequester(storageProvider, applicationProvider, null, 0);
    }
}
