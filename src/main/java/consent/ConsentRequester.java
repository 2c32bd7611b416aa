/*
 * Two providers in one class, chosen by the kind given at construction.
 */
package consent;

/**
 * The consent component's merged providers, by kind. Kind 0 supplies the application; kind 1
 * builds the consent information over the storage and the requester the coordinator makes.
 */
public final class ConsentRequester implements DependencyProvider {
    public final Object storageSupplier;
    public final DependencyProvider source;
    public final Object eventQueue;
    public final int kind;

    public ConsentRequester(Object storageSupplier, DependencyProvider source, Object eventQueue, int kind) {
        this.storageSupplier = storageSupplier;
        this.source = source;
        this.eventQueue = eventQueue;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 0 passes the source's value through unchanged.
        if (kind == 0) {
            return source.get();
        }
        // Any other kind builds a new ConsentInfo on every call. It resolves storageSupplier as a
        // provider and casts the source's value to the requests-package requester.
        return new ConsentInfo((ConsentStorage) ((DependencyProvider) storageSupplier).get(),
                (requests.ConsentRequester) source.get());
    }
}
