/*
 * Lets only the first iterator call reach the wrapped Sequence. getAndSet takes the source and
 * leaves null in one atomic step, so even concurrent callers get it at most once.
 */
package app.sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands out its source's iterator once; a second iteration throws.
 */
public final class ConstrainedOnceSequence implements Sequence {
    public final AtomicReference<Sequence> source;

    public ConstrainedOnceSequence(Sequence sequence) {
        source = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        // After the first call the reference holds null, and that is what makes the next call
        // throw.
        Sequence sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
