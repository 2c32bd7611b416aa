// Stand-in for the consent SDK's event handler (its analytics events); nothing here sends them.
package events;

/**
 * Holds the consent component it reports for (kind 26).
 */
public final class EventHandler {
    public final int kind;
    public final Object component;

    public EventHandler(int kind, Object component) {
        this.kind = kind;
        this.component = component;
    }
}
