/*
 * Resumes a_2, built over MeasurementCalls and a completion that records its result, with Unit and
 * checks that the completion receives 0.
 */
package b1;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class MeasurementTest {

    @Test
    public void statusBodyHandsTheManagersStatusToItsCompletion() {
        Object[] received = new Object[1];
        // Records the raw result object, so a failure would arrive as a wrapped exception rather
        // than as 0.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                received[0] = result;
            }
        };
        new a_2(new MeasurementCalls(new MeasurementManager()), completion).resumeWith(Unit.INSTANCE);
        assertEquals(0, received[0]);
    }
}
