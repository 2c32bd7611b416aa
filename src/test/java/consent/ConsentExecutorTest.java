/*
 * Checks that ConsentExecutor runs submitted tasks on one named worker thread in submission order,
 * and that a task submitted from inside a running task runs inline before the outer task
 * continues.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ConsentExecutorTest {

    @Test
    public void tasksRunInOrderOnOneWorkerAndNestedOnesInline() throws Exception {
        ConsentExecutor executor = new ConsentExecutor();
        List<String> order = new ArrayList<>();
        Thread[] workers = new Thread[2];
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(() -> {
            workers[0] = Thread.currentThread();
            executor.execute(() -> order.add("nested"));
            order.add("outer");
        });
        executor.execute(() -> {
            workers[1] = Thread.currentThread();
            done.countDown();
        });
        // Waiting on the latch both bounds the test and makes the first task's writes visible,
        // since the second task runs after it on the same worker.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("Google consent worker #1", workers[0].getName());
        assertSame(workers[0], workers[1]);
        assertEquals(List.of("nested", "outer"), order);
    }
}
