/*
 * Builds a new ResultRegistry on every get() call from the current values of the dispatcher,
 * requester and storage providers. Nothing is cached here. Any reuse of the dispatcher or storage
 * depends on those providers themselves, which ConsentComponent wraps in MemoizingProvider while
 * leaving the requester provider unwrapped.
 */
package consent;

public final class ResultRegistryProvider implements ResultRegistrySupplier {
    public final DependencyProvider dispatcherProvider;
    public final DependencyProvider consentRequesterProvider;
    public final DependencyProvider storageProvider;

    public ResultRegistryProvider(DependencyProvider dispatcherProvider,
                                  DependencyProvider consentRequesterProvider,
                                  DependencyProvider storageProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.consentRequesterProvider = consentRequesterProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public ResultRegistry get() {
        ConsentDispatcher dispatcher = (ConsentDispatcher) dispatcherProvider.get();
        // Casts the provider itself, so anything but a ConsentRequesterProvider throws
        // ClassCastException here.
        ConsentRequester requester = ((ConsentRequesterProvider) consentRequesterProvider).get();
        ConsentStorage storage = (ConsentStorage) storageProvider.get();
        return new ResultRegistry(dispatcher, requester, storage, 29, 0);
    }
}
