/*
 * Runs tasks one at a time on a single worker thread that stops after 30 idle seconds. The queue
 * is unbounded, so tasks wait in order rather than being rejected. Threads come from
 * ConsentThreadFactory, which records the newest one so tasks submitted from it run directly.
 */
package consent;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentExecutor implements Executor {
    public final ThreadPoolExecutor threadPool;
    /**
     * Numbers worker names from 1, so a thread replacing one that timed out gets the next number.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    /**
     * Starts empty, so get() returns null and no caller matches before a worker exists.
     */
    public WeakReference<Thread> workerThread = new WeakReference<Thread>(null);

    public ConsentExecutor() {
        ThreadFactory threadFactory = new ConsentThreadFactory(this);
        this.threadPool = new ThreadPoolExecutor(
                1, 1,
                30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                threadFactory
        );
        // Lets the only thread exit when idle, and a new one is made on the next submission.
        this.threadPool.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable runnable) {
        // Already on the worker thread: run inline instead of queueing behind itself.
        if (Thread.currentThread() == workerThread.get()) {
            runnable.run();
            return;
        }
        threadPool.execute(runnable);
    }
}
