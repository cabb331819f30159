/*
 * Keeps an AutoStartController's started flag in step with a lifecycle: it is set to true on start
 * and to false on stop. On destroy the controller is disposed and this listener unregisters
 * itself, while close only unregisters it.
 */
package unnamed;

public final class LifecycleAutoStarter implements LifecycleEventListener, AutoCloseable {
    public final AutoStartController controller;
    public final ObservableLifecycle owner;

    public LifecycleAutoStarter(AutoStartController autoStart, LifecycleHost host, ObservableLifecycle owner) {
        this.controller = autoStart;
        this.owner = owner;
    }

    @Override
    public final void close() {
        owner.removeObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            controller.setStarted(true);
        } else {
            if (event == LifecycleEvent.ON_STOP) {
                controller.setStarted(false);
            }
        }
        // Destroy is checked separately from start and stop, so disposal and observer removal
        // happen only for ON_DESTROY.
        if (event == LifecycleEvent.ON_DESTROY) {
            controller.dispose();
            owner.removeObserver(this);
        }
    }
}
