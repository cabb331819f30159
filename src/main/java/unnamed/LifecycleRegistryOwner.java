/*
 * A LifecycleRegistry subclass that adds an optional main-thread check and moveToState, an alias
 * that sets the current state and lets observers follow it.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle a page keeps for itself (androidx LifecycleRegistry): the page moves it through
 * its states (moveToState / setCurrentState) and observers registered against the page follow
 * it. With enforceMainThread, the state methods must run on the main thread.
 */
public class LifecycleRegistryOwner extends LifecycleRegistry {
    private final boolean enforceMainThread;

    public LifecycleRegistryOwner(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
        this.enforceMainThread = enforceMainThread;
    }

    public final void enforceMainThreadIfNeeded(String methodName) {
        // Compares loopers by identity; a thread without a looper gets null from myLooper and also
        // fails the check, while enforceMainThread false never throws.
        if (enforceMainThread && Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public final void moveToState(Lifecycle.State next) {
        setCurrentState(next);
    }
}
