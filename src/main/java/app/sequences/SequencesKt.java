/*
 * Provides two factories. generateSequence returns EmptySequence for a null seed, and otherwise a
 * state-2 TransformingSequence over a TargetLambda holding the seed, with nextF as its
 * transformer. constrainOnce wraps an iterator in an IteratorSequence and then in a
 * ConstrainedOnceSequence unless it already is one.
 */
package app.sequences;

import app.StatelessLambda;
import app.TargetLambda;

import collections.IteratorSequence;

import java.util.Iterator;

import coroutines.CoroutineUtils;

public abstract class SequencesKt extends CoroutineUtils {






    public static final Sequence generateSequence(Object seed, StatelessLambda nextF) {
        Sequence result;
        if (seed == null) {
            result = EmptySequence.INSTANCE;
        } else {
            TargetLambda gen = new TargetLambda(4, seed);
            result = new TransformingSequence(gen, nextF);
        }
        return result;
    }

    public static final Sequence constrainOnce (Iterator iter) {
        Sequence result;
        IteratorSequence temp = new IteratorSequence(1, iter);
        Sequence sequence = temp;
        if (sequence instanceof ConstrainedOnceSequence) {
            result = sequence;
        } else {
            result = new ConstrainedOnceSequence(temp);
        }
        return result;
    }

}
