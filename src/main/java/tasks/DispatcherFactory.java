/*
 * Dependency provider for a ConsentDispatcher over the given TaskScheduler.
 */
package tasks;

import consent.ConsentDispatcher;
import consent.DependencyProvider;

import scheduling.TaskScheduler;

/**
 * Builds the consent component's dispatcher (kind 29) over the scheduler.
 */
public final class DispatcherFactory implements DependencyProvider {
    public final int kind;
    public final TaskScheduler scheduler;

    public DispatcherFactory(int kind, TaskScheduler scheduler) {
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public ConsentDispatcher get() {
        // Each get builds a new dispatcher; any sharing depends on how the caller keeps the
        // result.
        return new ConsentDispatcher(scheduler);
    }
}
