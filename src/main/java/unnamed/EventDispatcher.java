/*
 * Hands out the single app-wide event bus instance from AppEventBus.
 */
package unnamed;

/** The app's event bus (AppEventBus). */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static AppEventBus get() {
        return AppEventBus.getInstance();
    }
}
