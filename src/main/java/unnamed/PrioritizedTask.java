/*
 * An immutable pair of a prefetch request and an int priority; nothing here sorts or validates it.
 */
package unnamed;

/** A queued prefetch request and its priority (1 urgent, 0 not). */
public final class PrioritizedTask {
    public final int priority;
    public final PrefetchRequest request;

    public PrioritizedTask(int priority, PrefetchRequest request) {
        this.priority = priority;
        this.request = request;
    }
}
