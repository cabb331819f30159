/*
 * controller is fixed at construction, while inflaterFactory starts null and stays so until it is
 * assigned.
 */
package unnamed;

/**
 * The host of the library copy's fragments: the controller that owns their manager and the
 * layout inflater factory they inflate with.
 */
public final class FragmentHostState {
    public final FragmentHost controller;
    public FragmentLayoutInflaterFactory inflaterFactory;

    public FragmentHostState(FragmentHost controller) {
        this.controller = controller;
    }
}
