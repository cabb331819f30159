/*
 * Uninstantiable marker: its private constructor leaves only the class object usable.
 */
package unnamed;

/**
 * Marks a session-config update completer: its class is the completer's tag until the update is
 * queued (the tag then reads "updateSessionConfigAsync").
 */
public final class SessionUpdateResolver {
    private SessionUpdateResolver() {
    }
}
