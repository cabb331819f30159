/*
 * Subclasses override only the callbacks they need; every callback left alone stays an empty body,
 * and the abstract class cannot be instantiated directly.
 */
package unnamed;

// no-op default implementation of LifecycleListener
public abstract class EmptyLifecycleObserver implements LifecycleListener {
    @Override public void onStart() {}
    @Override public void onStop() {}
    @Override public void onAttach(LifecycleSource owner) {}
    @Override public void onDetach(LifecycleSource owner) {}
    @Override public void onStateChanged(LifecycleSource owner) {}
}
