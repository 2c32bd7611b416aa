/*
 * Unit tests for the sequence helpers. Sequences are built over a list iterator wrapped by
 * constrainOnce, so each can be iterated a single time, and are read back with toList. They cover
 * generation from a seed, the one-shot rule, empty and larger lists, null filtering and the two
 * modes of TransformingSequence chosen by its last argument.
 */
package app.sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.StatelessLambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class SequencesTest {

    /** Counts down from the seed, ending with null after 1. */
    private static final StatelessLambda COUNT_DOWN = new StatelessLambda(9) {
        @Override
        public Object invoke(Object value) {
            int n = (Integer) value;
            return n > 1 ? n - 1 : null;
        }
    };

    private static Sequence of(Object... items) {
        return SequencesKt.constrainOnce(Arrays.asList(items).iterator());
    }

    @Test
    public void generateSequenceStartsAtTheSeedAndStopsAtNull() {
        assertEquals(Arrays.asList(3, 2, 1), SequenceListsKt.toList(SequencesKt.generateSequence(3, COUNT_DOWN)));
        // A null seed gives an empty sequence without calling the function.
        assertFalse(SequencesKt.generateSequence(null, COUNT_DOWN).iterator().hasNext());
    }

    @Test
    public void constrainOnceIteratesOnlyOnce() {
        Sequence once = of("a");
        once.iterator();
        // Only the second iterator call throws; the first succeeds even though it is never
        // advanced.
        assertThrows(IllegalStateException.class, once::iterator);
    }

    @Test
    public void toListGivesEmptySingleOrFullLists() {
        assertTrue(SequenceListsKt.toList(of()).isEmpty());
        assertEquals(Collections.singletonList("a"), SequenceListsKt.toList(of("a")));
        assertEquals(Arrays.asList("a", "b", "c"), SequenceListsKt.toList(of("a", "b", "c")));
    }

    @Test
    public void filteringSequenceDropsNulls() {
        Sequence mapped = new TransformingSequence(of("a", null, "b"), v -> v, 1);
        assertEquals(Arrays.asList("a", "b"), SequenceListsKt.toList(new FilteringSequence((TransformingSequence) mapped)));
    }

    @Test
    public void state0TakesItemsUntilTheFirstRejectedOne() {
        Function1 small = v -> (Integer) v < 3;
        // Mode 0 stops at 3, so the trailing 1 is never taken even though it passes the test.
        assertEquals(Arrays.asList(1, 2), SequenceListsKt.toList(new TransformingSequence(of(1, 2, 3, 1), small, 0)));
    }

    @Test
    public void state1MapsEachItemOnlyWhenItIsTaken() {
        List<Object> seen = new ArrayList<>();
        Iterator doubled = new TransformingSequence(of(1, 2), v -> {
            seen.add(v);
            return (Integer) v * 2;
        }, 1).iterator();
        assertTrue(doubled.hasNext());
        // hasNext alone does not call the mapper; it runs in next, one item at a time.
        assertTrue(seen.isEmpty());
        assertEquals(2, doubled.next());
        assertEquals(Collections.singletonList(1), seen);
        assertThrows(UnsupportedOperationException.class, doubled::remove);
    }
}
