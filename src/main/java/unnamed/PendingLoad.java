/*
 * A mutable holder, so a Job can be stored in it or replaced after the holder is shared.
 */
package unnamed;

import kotlinx.coroutines.Job;

/** A load that may still be running: its job (null when none). BackgroundWorker kind 12 cancels it. */
public final class PendingLoad {
    public Job task;
}
