/*
 * cancel only raises a flag, so it stops a request that has not run yet and has no effect
 * afterwards. run skips cancelled requests and indexes past the item count, and otherwise measures
 * the item.
 */
package unnamed;

/**
 * A scheduled prefetch of the item at index: when run (and not cancelled) the item is measured
 * with constraints.
 */
public final class PrefetchRequest implements ModeEnum, Runnable {
    public final PrefetchScheduler scheduler;
    public final int index;
    public final ItemProvider itemProvider;
    public final ItemMeasurer measurer;
    public ConstraintsBox constraints;
    public boolean cancelled;

    public PrefetchRequest(PrefetchScheduler scheduler, int index, ItemProvider itemProvider, ItemMeasurer measurer) {
        this.scheduler = scheduler;
        this.index = index;
        this.itemProvider = itemProvider;
        this.measurer = measurer;
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void run() {
        if (this.cancelled) {
            return;
        }
        // Example: index 10 with 10 items returns without measuring. A null itemProvider skips
        // this check.
        if (this.itemProvider != null && this.index >= this.itemProvider.getItemCount()) {
            return;
        }
        // With no constraints set, 0L is passed to the measurer.
        this.measurer.measure(this.constraints != null ? this.constraints.value : 0L);
    }
}
