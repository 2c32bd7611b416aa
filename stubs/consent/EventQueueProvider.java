// Stand-in for the consent SDK's event queue; the events are not sent anywhere.
package consent;

import scheduling.TaskScheduler;

/**
 * Supplies the event handler the consent component's events go to.
 */
public final class EventQueueProvider implements DependencyProvider {
    public final Object handler;

    public EventQueueProvider(Object handler, TaskScheduler scheduler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return handler;
    }
}
