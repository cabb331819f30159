package unnamed;

/**
 * A read-only snapshot taken inside another read-only snapshot (Compose's
 * NestedReadonlySnapshot): it shares the parent's id and invalid set and keeps the parent open
 * until it is disposed.
 */
public final class NestedReadOnlySnapshot extends SnapshotBase {
    public final UnaryCallback readObserver;
    public final ReadOnlySnapshot parent;

    public NestedReadOnlySnapshot(long snapshotId, Marker invalid, UnaryCallback readObserver, ReadOnlySnapshot parent) {
        super(snapshotId, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.acquire();
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            if (this.snapshotId != this.parent.snapshotId) {
                closeSnapshot();
            }
            this.parent.releaseReference();
            this.disposed = true;
        }
    }

    @Override
    public UnaryCallback getReadObserver() {
        return this.readObserver;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public UnaryCallback getWriteObserver() {
        return null;
    }

    @Override
    public void acquire() {
    }

    @Override
    public void releaseReference() {
    }

    @Override
    public void flushPending() {
    }

    @Override
    public void recordModified(StateObject stateObject) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public SnapshotBase takeNested(UnaryCallback readObserver) {
        return this.parent.takeNested(readObserver);
    }
}
