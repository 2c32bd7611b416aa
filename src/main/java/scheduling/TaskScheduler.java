/*
 * Executor that posts each runnable to MainThread.handler, so it runs later on that handler's
 * thread, even when called from that thread.
 */
package scheduling;

import consent.MainThread;

import java.util.concurrent.Executor;

/**
 * Runs the consent component's callbacks on the main thread.
 */
public final class TaskScheduler implements Executor {
    @Override
    public void execute(Runnable runnable) {
        MainThread.handler.post(runnable);
    }
}
