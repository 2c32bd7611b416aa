// Stand-in for the consent SDK's event handler (its analytics events); nothing here sends them.
package events;

/**
 * Made for the consent component it would report for (kind 26).
 */
public final class EventHandler {
    public EventHandler(int kind, Object component) {
    }
}
