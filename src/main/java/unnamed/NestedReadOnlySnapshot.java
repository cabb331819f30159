/*
 * Represents a read-only view nested in a parent snapshot. Reads go to its read observer and every
 * write path throws. Its life is tied to the parent by one acquire in the constructor and one
 * releaseReference in dispose.
 */
package unnamed;

/**
 * Snapshot that only allows reads. It has no write observer, and any modification throws.
 * It is taken inside a read-only snapshot (Compose's NestedReadonlySnapshot).
 */
public final class NestedReadOnlySnapshot extends SnapshotBase {
   public final UnaryCallback readObserver;
   public final SnapshotBase parent;

   public NestedReadOnlySnapshot(long id, Marker invalid, UnaryCallback readObserver, SnapshotBase parent) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.parent = parent;
      // The parent is pushed once per instance, and dispose pops it once. The disposed flag makes
      // repeated dispose calls do nothing.
      parent.acquire();
   }

   @Override
   public final boolean isReadOnly() {
      return true;
   }

   @Override
   public final UnaryCallback getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final UnaryCallback getWriteObserver() {
      return null;
   }

   /**
    * Nothing is ever pending in a read-only snapshot, so there is nothing to flush.
    */
   @Override
   public final void flushPending() {
   }

   /**
    * A read-only snapshot cannot itself be pushed or popped; nesting goes through the parent.
    */
   @Override
   public final void acquire() {
      ActivityHelpers.unsupported();
      throw null;
   }

   @Override
   public final void releaseReference() {
      ActivityHelpers.unsupported();
      throw null;
   }

   @Override
   public final void recordModified(StateObject state) {
      ResultMapper3 mapper = Defaults2.mapper;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final SnapshotBase takeNested(UnaryCallback readObserver) {
      // The nested snapshot shares id, invalid set and parent, and merges both read observers. Its
      // constructor pushes the parent again.
      return new NestedReadOnlySnapshot(this.snapshotId, this.invalid, Defaults2.mergeObservers(readObserver, this.readObserver, true), this.parent);
   }

   @Override
   public final void dispose() {
      SnapshotBase parent = this.parent;
      if (!this.disposed) {
         // closeSnapshot runs only when this snapshot's id differs from its parent's.
         if (this.snapshotId != parent.snapshotId) {
            this.closeSnapshot();
         }

         parent.releaseReference();
         this.disposed = true;
         synchronized (Defaults2.lock) {
            // releasePinning runs while holding Defaults2.lock, so it does not interleave with
            // other code that holds that same lock.
            this.releasePinning();
         }
         return;
      }
   }
}
