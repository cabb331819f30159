/*
 * Base of the snapshot kinds: the constructor pins the lowest id the snapshot still needs, and
 * closeSnapshot undoes both its entry among the open snapshots and that pin. Subclasses supply the
 * observers, nesting and recording. In this class the Defaults2 tables are changed only under
 * Defaults2.lock. pinningHandle doubles as a flag, with -1 meaning nothing is pinned.
 */
package unnamed;

/**
 * A snapshot of Compose state (Compose's Snapshot) as the read-only snapshots see it: its id, the
 * ids invalid in it, and the pinning handle that keeps older records alive while it is open.
 */
public abstract class SnapshotBase {
    public long snapshotId;
    public Marker invalid;
    public boolean disposed;
    public int pinningHandle;

    public SnapshotBase(long snapshotId, Marker invalid) {
        this.snapshotId = snapshotId;
        this.invalid = invalid;
        // Id 0 pins nothing and starts with handle -1, so releasePinning later does nothing for
        // it.
        if (snapshotId != 0) {
            long lowest = invalid.lowest(snapshotId);
            synchronized (Defaults2.lock) {
                this.pinningHandle = Defaults2.indexMap.add(lowest);
            }
        } else {
            this.pinningHandle = -1;
        }
    }

    public abstract void dispose();

    public abstract UnaryCallback getReadObserver();

    public abstract boolean isReadOnly();

    public abstract UnaryCallback getWriteObserver();

    /** A nested snapshot was taken from this one. */
    public abstract void acquire();

    /** A nested snapshot of this one was disposed. */
    public abstract void releaseReference();

    /** Objects created in this snapshot are initialised. */
    public abstract void flushPending();

    public abstract void recordModified(StateObject stateObject);

    public abstract SnapshotBase takeNested(UnaryCallback readObserver);

    /** Frees the pinning handle (call with Defaults2.lock held); a second call does nothing. */
    public final void releasePinning() {
        if (this.pinningHandle >= 0) {
            Defaults2.releaseIndex(this.pinningHandle);
            this.pinningHandle = -1;
        }
    }

    /** Removes this snapshot's id from the open snapshots and frees its pinning. */
    public final void closeSnapshot() {
        synchronized (Defaults2.lock) {
            // The id is removed and the pin freed under one hold of the lock, so code taking the
            // same lock sees both changes or neither.
            Defaults2.current = Defaults2.current.clear(this.snapshotId);
            releasePinning();
        }
    }
}
