package app.sequences;

import app.StatelessLambda;
import app.TargetLambda;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * One class covers three shapes. state decides which iterator iterator() builds, and sequence
 * holds either a source Sequence or the generator seed.
 */
public final class TransformingSequence implements Sequence {
    // state 0 = FilteringIterator over the source sequence
    // state 1 = TransformingIterator over the source sequence
    // state 2 = generator, iterated by GeneratorIterator

    // Generating sequence: seed supplier and next function
    public TransformingSequence (TargetLambda seed, StatelessLambda next) {
        sequence = seed;
        transformer = next;
        state = 2;
    }

    // Chained sequence over another sequence; top_state selects the iterator
    public TransformingSequence (Sequence seq, Function1 transform, int top_state) {
        // top_state should be 0 or 1. Any other value makes iterator() build a GeneratorIterator.
        state = top_state;
        if (top_state == 1) {
            sequence = seq;

        } else {
            sequence = seq;
        }
        transformer = transform;
    }




    public final int state;
    public final Object sequence;

    public final Function1 transformer;

    @Override
    public Iterator iterator() {
        // The state 0 and state 1 iterators cast sequence to Sequence, so the chained constructor
        // must receive one.
        final Iterator result = switch (state) {
            case 0 -> new FilteringIterator(this);

            case 1 -> new TransformingIterator(this);

            // case 2
            default -> new GeneratorIterator(this);
        };
        return result;
    }
}
