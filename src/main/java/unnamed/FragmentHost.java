/*
 * Holds the manager's links and state with little behaviour. listeners is a LinkedHashSet, so each
 * listener is kept once, in order of registration. lifecycleDispatcher is built with this manager
 * during field initialization.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashSet;

/**
 * The fragment manager of the library copy: its parent fragment, its host, the registered
 * listeners and the dispatcher of lifecycle callbacks (DispatchHolder kind 15).
 */
public class FragmentHost {
    public FragmentInstance parentFragment;
    public FragmentHostState host;
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final DispatchHolder lifecycleDispatcher = new DispatchHolder((FragmentHost) this);
    // State handed over by restoreState, read when the fragments are created again.
    public Bundle restoredState;

    /**
     * Stores the bundle only, replacing any earlier one; nothing is restored at this point.
     */
    public void restoreState(Bundle bundle) {
        this.restoredState = bundle;
    }
}
