/*
 * Holds a queue of pending change notifications, guarded by lock, and a draining flag. hasPending
 * checks the queue under lock, so anything that changes the queue must hold the same lock for the
 * check to be consistent.
 */
package unnamed;

/**
 * The change-notification queue of a snapshot state observer (Compose SnapshotStateObserver's
 * pending changes): lock guards the queue, draining is set while TaskDispatcher kind 2 sends the
 * pending notifications, source is the executor (or theme source) it was built with.
 */
public final class ColorSet {
    public final Object lock = new Object();
    public boolean draining;
    /**
     * The queue starts with room for 16 entries.
     */
    public final FocusTargetList pending = new FocusTargetList(new Object[16]);
    public final Object source;

    public ColorSet(Object source) {
        this.source = source;
    }

    public boolean hasPending() {
        synchronized (this.lock) {
            return this.pending.isNotEmpty();
        }
    }
}
