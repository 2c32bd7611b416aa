/*
 * dispatch passes each runnable unchanged to the scheduler given at construction, with no queueing
 * or checks of its own.
 */
package consent;

import scheduling.TaskScheduler;

/**
 * Hands the outcome of a consent request to the main thread.
 */
public final class ConsentDispatcher {
    public final TaskScheduler scheduler;

    public ConsentDispatcher(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void dispatch(Runnable runnable) {
        scheduler.execute(runnable);
    }
}
