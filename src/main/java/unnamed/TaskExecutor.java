/*
 * One-method interface through which each PrefetchRequest is handed over for scheduling.
 */
package unnamed;

/** Runs a lazy list's prefetch requests (a PrefetchScheduler's executor). */
public interface TaskExecutor {
    void schedule(PrefetchRequest request);
}
