/*
 * Tests CombinedContext built as nested pairs with the newest element on the left: lookup by key,
 * folding from the innermost element outward, the bracketed toString, key removal that collapses
 * to the remaining element or the empty context, and equality that depends on the set of elements
 * rather than their nesting order.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class CombinedContextTest {

    static final class Named extends AbstractCoroutineContextElement {
        static final CoroutineContext.Key<Named> A = new CoroutineContext.Key<Named>() { };
        static final CoroutineContext.Key<Named> B = new CoroutineContext.Key<Named>() { };
        static final CoroutineContext.Key<Named> C = new CoroutineContext.Key<Named>() { };
        final String name;

        Named(CoroutineContext.Key<Named> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final Named a = new Named(Named.A, "a");
    private final Named b = new Named(Named.B, "b");
    private final Named c = new Named(Named.C, "c");

    @Test
    public void getFoldMinusKeyAndToString() {
        // c wraps (b, a), so a is innermost and fold visits a, b, c in that order, giving "abc".
        CombinedContext abc = new CombinedContext(c, new CombinedContext(b, a));
        assertSame(a, abc.get(Named.A));
        assertEquals("abc", abc.fold("", (acc, element) -> acc + element));
        assertEquals("[a, b, c]", abc.toString());
        assertEquals(new CombinedContext(c, a), abc.minusKey(Named.B));
        // Removing one of two elements returns the other element itself, not a one-element
        // combined context.
        assertSame(a, new CombinedContext(b, a).minusKey(Named.B));
        assertNull(abc.minusKey(Named.A).get(Named.A));
        // Removing all three in turn ends at the empty context singleton.
        assertSame(EmptyCoroutineContext.INSTANCE, ((CombinedContext) abc.minusKey(Named.C)).minusKey(Named.B).minusKey(Named.A));
    }

    @Test
    public void equalityIgnoresOrder() {
        CombinedContext abc = new CombinedContext(c, new CombinedContext(b, a));
        CombinedContext cba = new CombinedContext(a, new CombinedContext(b, c));
        assertEquals(abc, cba);
        assertEquals(abc.hashCode(), cba.hashCode());
        // Equal only with the same elements; two of the three is not enough.
        assertEquals(false, abc.equals(new CombinedContext(b, a)));
    }
}
