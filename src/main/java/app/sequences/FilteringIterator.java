/*
 * Lazy iterator serving two sequence kinds, chosen by the state field the constructor sets. In
 * state 0 it filters a FilteringSequence's source with its predicate; in state 1 it reads a
 * TransformingSequence's inner sequence and passes on elements whose transformer result is true.
 * hasNext and next share one lookahead: calcNext fills _nextValue and sets _nextState, and next
 * hands the value out and resets the state to -1. Removal is never supported.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterator implements Iterator, KMappedMarker {
    /**
     state 0 = FilteringSequence
     state 1 = TransformingSequence
     */
    public final int state;

    public FilteringIterator (FilteringSequence fs) {
        state = 0;
        _source = fs;
        // The source's iterator is taken once here, so each FilteringIterator makes its own pass
        // over the source.
        _iterator = fs._source.iterator();
        _nextState = -1;
    }
    public FilteringIterator (TransformingSequence ts) {
        state = 1;
        _source = ts;
        // sequence is declared Object, so this cast throws ClassCastException if the
        // TransformingSequence holds something that is not a Sequence.
        _iterator = ((Sequence) ts.sequence).iterator();
        _nextState = -1;
    }


    public final Sequence _source;
    public final Iterator _iterator;
    /**
     Next step is one of: -1 = Unknown, 0 = No items, 1 = Next is ready
     * (state 0: predicate result equals the sequence's expected value)
     * (state 1: predicate returned true)
     */
    public int _nextState;
    /**
     * Holds an element only while _nextState is 1. next clears it, so the iterator keeps no
     * reference to an element it has already returned.
     */
    public Object _nextValue = null;


    @Override
    public final boolean hasNext() {
        return switch (state) {
            case 0 -> {
                if (_nextState == -1) {
                    // Looks ahead only when nothing is cached, so repeated hasNext calls consume
                    // at most one accepted source element.
                    calcNext();
                }
                yield _nextState == 1;
            }
            // case 1
            default -> {
                if (_nextState == -1) {
                    calcNext();
                }
                yield _nextState == 1;
            }
        };
    }

    @Override
    public final Object next() {
        return switch (state) {
            case 0 -> {
                if (_nextState == -1) {
                    calcNext();         // will change nextState
                }
                // After calcNext the state is 0 or 1, never -1, so this is the only way next
                // fails. Calling next without hasNext still works.
                if (_nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object result = _nextValue;

                _nextValue = null;
                // Resetting to -1 rather than 0 makes the following call look ahead again instead
                // of reporting the end.
                _nextState = -1;
                yield result;
            }
            // case 1
            default -> {
                if (_nextState == -1) {
                    calcNext();               // will change nextState
                }
                if (_nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object result = _nextValue;

                _nextValue = null;
                _nextState = -1;
                yield result;
            }
        };
    }

    @Override
    public final void remove() {
        switch (state) {
            case 0 -> throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default -> throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public final void calcNext() {
        switch (state) {
            case 0 -> {
                while (_iterator.hasNext()) {
                    Object item = _iterator.next();
                    FilteringSequence tThis = ((FilteringSequence) _source);
                    // An item is kept when the predicate's Boolean equals _sendWhen. With
                    // _sendWhen false, a predicate returning false keeps the item and one
                    // returning true skips it; a non-Boolean result throws ClassCastException.
                    if (((Boolean) tThis._predicate.invoke(item)).booleanValue() == tThis._sendWhen) {
                        _nextValue = item;
                        _nextState = 1;
                        return;
                    }
                }
            }
            // case 1
            default -> {
                if (_iterator.hasNext()) {
                    Object next = _iterator.next();
                    TransformingSequence tThis = ((TransformingSequence) _source);
                    Object transformed = tThis.transformer.invoke(next);
                    // The transformer must return a Boolean. next returns the element itself, not
                    // the transformer's result.
                    if (((Boolean) transformed)) {
                        _nextValue = next;
                        _nextState = 1;
                        return;
                    }
                }
            }
        }
        // Reached when the source runs out or no element was accepted. From then on hasNext stays
        // false, because only next resets the state.
        _nextState = 0;
    }
}
