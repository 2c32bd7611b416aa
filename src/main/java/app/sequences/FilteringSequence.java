/*
 * Lazy sequence that keeps those items of a TransformingSequence for which StatelessLambda.IS_NULL
 * returns false. Nothing is filtered until an iterator is created and advanced, and each
 * iterator() call starts a fresh pass.
 */
package app.sequences;

import app.StatelessLambda;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteringSequence implements Sequence {

    public FilteringSequence(TransformingSequence src) {
        _source = src;
        _sendWhen = false;
        _predicate = StatelessLambda.IS_NULL;
    }


    public final Sequence _source;
    public final boolean _sendWhen;
    public final Function1 _predicate;

    @Override
    public Iterator iterator() {
        FilteringIterator iterator = new FilteringIterator(this);

        return iterator;
    }
}
