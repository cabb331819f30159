/*
 * Extends LifecycleRegistry only to expose handleLifecycleEvent as handleEvent, which moves the
 * registry to the state the event leads to and notifies its observers.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** androidx's LifecycleRegistry; handleEvent is its handleLifecycleEvent. */
public class LifecycleDispatcher extends LifecycleRegistry {
    public LifecycleDispatcher(LifecycleOwner owner) {
        super(owner);
    }

    public final void handleEvent(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
