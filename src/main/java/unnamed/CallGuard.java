/*
 * A mutable flag a caller sets to record that a call happened.
 */
package unnamed;

/** Remembers that a guarded call was made (MultiTaskRunnable task 3 sets called before the call). */
public class CallGuard {
    public boolean called;
}
