/*
 * Pulls items lazily from a TransformingSequence. The first item comes from invoking
 * parent.sequence as a TargetLambda, and each later item comes from applying the transformer to
 * the previous one. nextState records whether an item is already computed and waiting, so hasNext
 * can be called repeatedly without advancing.
 */
package app.sequences;

import app.TargetLambda;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterates a generator sequence: the seed first, then the transformer applied to the previous
 * item, until an item is null.
 */
public final class GeneratorIterator implements Iterator, KMappedMarker {
    public final TransformingSequence parent;
    public Object nextItem;
    // -2 = not started, -1 = unknown, 0 = done, 1 = nextItem is ready
    public int nextState = -2;

    public GeneratorIterator(TransformingSequence ts) {
        parent = ts;
    }

    private void calcNext() {
        // Example: seed 1 and a transformer giving x+1 while x < 3, else null, yield 1, 2 and 3,
        // and then null ends the iteration.
        nextItem = nextState == -2 ? ((TargetLambda) parent.sequence).invoke() : parent.transformer.invoke(nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // -1 marks the item as handed out, so the next hasNext computes a new one from it.
        nextState = -1;
        return nextItem;
    }
}
