package b1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MeasurementTest {

    @Test
    public void statusBodyHandsTheManagersStatusToItsCompletion() {
        Object[] received = new Object[1];
        new a_2(new d_2(new MeasurementManager()), result -> received[0] = result).resumeWith(f8.h_2.a);
        assertEquals(0, received[0]);
    }
}
