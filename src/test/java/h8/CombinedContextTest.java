package h8;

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
        d_2 abc = new d_2(c, new d_2(b, a));
        assertSame(a, abc.get(Named.A));
        assertEquals("abc", abc.fold("", (acc, element) -> acc + element));
        assertEquals("[a, b, c]", abc.toString());
        assertEquals(new d_2(c, a), abc.minusKey(Named.B));
        assertSame(a, new d_2(b, a).minusKey(Named.B));
        assertNull(abc.minusKey(Named.A).get(Named.A));
        assertSame(EmptyCoroutineContext.INSTANCE, ((d_2) abc.minusKey(Named.C)).minusKey(Named.B).minusKey(Named.A));
    }

    @Test
    public void equalityIgnoresOrder() {
        d_2 abc = new d_2(c, new d_2(b, a));
        d_2 cba = new d_2(a, new d_2(b, c));
        assertEquals(abc, cba);
        assertEquals(abc.hashCode(), cba.hashCode());
        assertEquals(false, abc.equals(new d_2(b, a)));
    }
}
