/*
 * Implementers hold the queued work themselves; this interface only exposes the trigger.
 */
package unnamed;

/** A queue of deferred work; runPending runs what was queued. */
public interface DeferredTaskQueue {
    void runPending();
}
