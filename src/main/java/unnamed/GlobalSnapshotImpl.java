/*
 * A global mutable snapshot that can't be applied directly. Nested snapshots, read-only or
 * mutable, are created through Defaults.advanceWith with a Dispatch that wraps the observers. c
 * calls o while holding Defaults.lock, m calls Defaults.advance, and k and l call
 * ActivityHelpers.unsupported.
 */
package unnamed;

public final class GlobalSnapshotImpl extends MutableSnapshot {
    @Override
    public final UrlHelper apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void c() {
        synchronized (Defaults.lock) {
            o();
        }
    }

    @Override
    public final void k() {
        ActivityHelpers.unsupported();
        // throw null only ends the method for the compiler; if unsupported ever returned normally,
        // a NullPointerException would be thrown here.
        throw null;
    }

    @Override
    public final void l() {
        ActivityHelpers.unsupported();
        throw null;
    }

    @Override
    public final void m() {
        Defaults.advance();
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver) {
        TaskDispatcher2 listener = new TaskDispatcher2(8, readObserver);
        // The object returned by advanceWith is cast to ReadOnlySnapshot, so any other result type
        // fails with ClassCastException.
        return (ReadOnlySnapshot) (Snapshot) Defaults.advanceWith(new Dispatch(2, listener));
    }

    @Override
    public final MutableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        ResumeHandler handler = new ResumeHandler(2, readObserver, writeObserver);
        // Same path as takeNestedSnapshot, but the ResumeHandler carries both observers and the
        // result is cast to MutableSnapshot.
        return (MutableSnapshot) (Snapshot) Defaults.advanceWith(new Dispatch(2, handler));
    }

    public GlobalSnapshotImpl(long id, Marker invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
