/*
 * Wraps the runnable in a mutable field so a single holder can be cleared once it has run.
 */
package unnamed;

/** Holds a runnable that runs once: TaskDispatcher5 kind 22 runs it and then drops it. */
public final class RunnableHolder {
    public Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
