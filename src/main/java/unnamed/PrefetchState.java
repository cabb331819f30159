/*
 * Both fields are public and mutable, so a scheduler or item provider can be attached after
 * construction.
 */
package unnamed;

/**
 * The prefetch state of a lazy list (Compose's LazyLayoutPrefetchState): scheduler runs the
 * prefetch requests (null until the layout attaches one), itemProvider composes the items.
 */
public final class PrefetchState {
    public PrefetchScheduler scheduler;
    public ItemProvider itemProvider;

    public PrefetchState(PrefetchScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
