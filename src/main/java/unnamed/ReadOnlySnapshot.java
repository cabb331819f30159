/*
 * Snapshot that allows only reads: it reports a read observer, has no write observer, and throws
 * on any recorded modification. Its lifetime is reference-counted starting at 1; acquire adds one,
 * and releaseReference subtracts one and closes the snapshot on reaching zero. dispose runs once,
 * guarded by the disposed flag.
 */
package unnamed;

public final class ReadOnlySnapshot extends SnapshotBase {
    public final UnaryCallback readObserver;
    public int refCount;

    public ReadOnlySnapshot(long j, Marker marker, UnaryCallback callback) {
        super(j, marker);
        this.readObserver = callback;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            releaseReference();
            this.disposed = true;
            // Pinning is released while holding the global Defaults2.lock.
            synchronized (Defaults2.lock) {
                releasePinning();
            }
        }
    }

    @Override
    public final UnaryCallback getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final UnaryCallback getWriteObserver() {
        return null;
    }

    @Override
    public final void acquire() {
        this.refCount++;
    }

    @Override
    public final void releaseReference() {
        int i = this.refCount - 1;
        this.refCount = i;
        // Only the transition to exactly zero closes the snapshot.
        if (i == 0) {
            closeSnapshot();
        }
    }

    @Override
    public final void flushPending() {
    }

    @Override
    public final void recordModified(StateObject stateObject) {
        ResultMapper3 resultMapper3 = Defaults2.defaultMapper;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNested(UnaryCallback callback) {
        Defaults2.checkOpen(this);
        // The nested snapshot shares this id and invalid set and merges the new callback with this
        // read observer; checkOpen runs first.
        return new NestedReadOnlySnapshot(this.snapshotId, this.invalid, Defaults2.mergeObservers(callback, this.readObserver, true), this);
    }
}
