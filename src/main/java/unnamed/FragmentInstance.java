/*
 * Holds the attachment fields plainly, with no lifecycle code of its own. All three fields start
 * null, and getManager returns the manager field directly, null until some code sets it.
 */
package unnamed;

import android.os.Bundle;

/**
 * The fragment of the library copy that DispatchHolder (lifecycle callbacks) and TaskRunner3
 * (child state restore) work on.
 */
public abstract class FragmentInstance {
    // The host the fragment is attached to; its controller restores the children's state.
    public FragmentHostState hostState;
    // Child state kept until it is restored once.
    public Bundle savedState;
    // The manager that holds this fragment.
    public FragmentHost manager;

    public FragmentHost getManager() {
        return manager;
    }
}
