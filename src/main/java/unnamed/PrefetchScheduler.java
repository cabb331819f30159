/*
 * Holds its executor as an untyped final Object, set once at construction and never replaced.
 */
package unnamed;

/**
 * The prefetch scheduler of a lazy layout (PrefetchState.scheduler, Compose's PrefetchScheduler):
 * executor runs the prefetch requests (a posting executor queues them and posts itself to the
 * view until they have run).
 */
public final class PrefetchScheduler {
    public final Object executor;

    public PrefetchScheduler(Object executor) {
        this.executor = executor;
    }
}
