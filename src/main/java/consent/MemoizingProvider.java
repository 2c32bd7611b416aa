/*
 * Double-checked locking: the volatile field lets readers skip the lock once it is set. The second
 * check inside the lock stops two racing threads from both asking the source. A null result is not
 * kept, so the source is asked again.
 */
package consent;

/**
 * Asks its source once and hands out that value from then on.
 */
public final class MemoizingProvider implements DependencyProvider {
    public final DependencyProvider source;
    public volatile Object value;

    public MemoizingProvider(DependencyProvider source) {
        this.source = source;
    }

    public static MemoizingProvider of(DependencyProvider source) {
        return new MemoizingProvider(source);
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = source.get();
                }
            }
        }
        return value;
    }
}
