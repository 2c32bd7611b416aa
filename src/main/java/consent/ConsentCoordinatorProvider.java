/*
 * Dependency-graph node that builds a new consent requester on every get call. It resolves the
 * application, storage, repository, registry and dispatcher providers at that moment and casts
 * each value to the type the requester's constructor takes. A provider that supplies the wrong
 * type therefore fails with ClassCastException inside get. The locale provider is handed over as
 * the provider itself rather than its value.
 */
package consent;

import android.content.Context;

/**
 * Builds the requester that updates the consent information, over the application, the device
 * locale, the storage, the consent server, the form-answer handler and the dispatcher.
 */
public final class ConsentCoordinatorProvider implements DependencyProvider {
    public final DependencyProvider applicationProvider;
    public final DependencyProvider localeProvider;
    public final DependencyProvider storageProvider;
    public final DependencyProvider eventQueueProvider;
    public final DependencyProvider repositoryProvider;
    public final DependencyProvider registryProvider;
    public final DependencyProvider dispatcherProvider;

    public ConsentCoordinatorProvider(DependencyProvider applicationProvider, DependencyProvider localeProvider,
            DependencyProvider storageProvider, DependencyProvider eventQueueProvider,
            DependencyProvider repositoryProvider, DependencyProvider registryProvider,
            DependencyProvider dispatcherProvider) {
        this.applicationProvider = applicationProvider;
        this.localeProvider = localeProvider;
        this.storageProvider = storageProvider;
        this.eventQueueProvider = eventQueueProvider;
        this.repositoryProvider = repositoryProvider;
        this.registryProvider = registryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Nothing is cached here, so two calls give two requesters, each resolving its dependencies
     * anew.
     */
    @Override
    public requests.ConsentRequester get() {
        return new requests.ConsentRequester((Context) applicationProvider.get(), localeProvider,
                (ConsentStorage) storageProvider.get(), (ConsentRepositoryProvider) repositoryProvider.get(),
                (ResultRegistry) registryProvider.get(), (ConsentDispatcher) dispatcherProvider.get());
    }
}
