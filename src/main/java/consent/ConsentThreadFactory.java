/*
 * Creates numbered worker threads for ConsentExecutor and stores a weak reference to each new
 * thread in it, letting execute recognise calls from the worker.
 */
package consent;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;

public final class ConsentThreadFactory implements ThreadFactory {
    public final ConsentExecutor consentExecutor;

    public ConsentThreadFactory(ConsentExecutor consentExecutor) {
        this.consentExecutor = consentExecutor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        ConsentExecutor executor = this.consentExecutor;
        // getAndIncrement returns the old count, so the first thread ends in 1 and the next in 2.
        Thread thread = new Thread(runnable, "Google consent worker #" + executor.threadCount.getAndIncrement());
        // Remember the worker so the executor can run tasks submitted from it inline.
        executor.workerThread = new WeakReference<Thread>(thread);
        return thread;
    }
}
