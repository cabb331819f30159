/*
 * Holds Deferred values and a not-completed count that starts at their number.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.Deferred;

public final class AwaitAll {
    /**
     * The updater finds the field by this exact name, so renaming the field breaks class
     * initialisation.
     */
    public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "notCompletedCount$volatile");
    public final Deferred[] deferreds;
    private volatile int notCompletedCount$volatile;

    public AwaitAll(Deferred[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount$volatile = deferreds.length;
    }
}
