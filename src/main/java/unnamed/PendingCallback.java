/*
 * A queued callback that either receives a value through deliver or is triggered without one
 * through fire.
 */
package unnamed;

/**
 * A callback waiting in a queue for a value: deliver hands it the value, fire runs it without one.
 */
public interface PendingCallback {
    void deliver(Object value);

    void fire();
}
