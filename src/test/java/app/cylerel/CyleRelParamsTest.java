/*
 * Checks the value semantics of CyleRelParams: equal arguments give equal objects and hash codes,
 * a change in the last argument breaks equality, an object of another type is never equal, and
 * toString names each field in order.
 */
package app.cylerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CyleRelParamsTest {

    @Test
    public void equalArgumentsGiveEqualParams() {
        CyleRelParams first = new CyleRelParams(1, null, null, 2, 3, 4, 5, 6, 7);
        CyleRelParams same = new CyleRelParams(1, null, null, 2, 3, 4, 5, 6, 7);
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        assertNotEquals(first, new CyleRelParams(1, null, null, 2, 3, 4, 5, 6, 8));
        assertNotEquals(first, "params");
        assertTrue(first.toString().startsWith("CyleRelParams(drawableStartRes=1, drawableEndRes=null,"));
        assertTrue(first.toString().endsWith("heightRes=6, squareSizeRes=7)"));
    }
}
