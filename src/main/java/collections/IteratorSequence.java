/*
 * Returns the same wrapped iterator on every call, so the values can be walked only once; a second
 * walk finds the iterator already used up.
 */
package collections;

import app.sequences.Sequence;

import java.util.Iterator;

/**
 * A sequence over an existing iterator (kind 1 of the merged sequence lambdas).
 */
public final class IteratorSequence implements Sequence {
    public final int kind;
    public final Iterator iterator;

    public IteratorSequence(int kind, Iterator iterator) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
