/*
 * One LifecycleOwner for the whole process, with its state kept in public counters and flags.
 * Other code raises and lowers the counts and uses pauseSent and stopSent so each pause or stop
 * goes out once.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The process-wide lifecycle (androidx's ProcessLifecycleOwner): counts started and resumed
 * activities; TaskRunner3 kind 18 sends the delayed pause and stop once they reach zero.
 */
public final class ProcessLifecycleTracker implements LifecycleOwner {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    /**
     * Built with this owner and returned by getLifecycle, so observers attach to this registry.
     */
    public final LifecycleDispatcher registry = new LifecycleDispatcher(this);

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }
}
