/*
 * Maps each element of a TransformingSequence's inner sequence through its transformer, lazily and
 * one to one. hasNext defers to the inner iterator, and next applies the transformer to the
 * element it returns. Removal always throws.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingIterator implements Iterator, KMappedMarker {
    public TransformingIterator (TransformingSequence ts) {
        parent = ts;
        _iterator = ((Sequence) ts.sequence).iterator();
    }

    public final TransformingSequence parent;
    public final Iterator _iterator;

    @Override
    public final boolean hasNext() {
        return _iterator.hasNext();
    }

    @Override
    public final Object next() {
        Object next = _iterator.next();
        return parent.transformer.invoke(next);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
