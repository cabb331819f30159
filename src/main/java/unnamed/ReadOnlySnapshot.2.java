package unnamed;

/**
 * Snapshot that only allows reads. It has no write observer, and any modification throws.
 */
public final class ReadOnlySnapshot extends SnapshotBase {
   public final Callback readObserver;
   public final SnapshotBase parent;

   public ReadOnlySnapshot(long id, Marker invalid, Callback readObserver, SnapshotBase parent) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.parent = parent;
      // The parent is pushed once per instance, and dispose pops it once. The disposed flag makes
      // repeated dispose calls do nothing.
      parent.push();
   }

   @Override
   public final boolean isReadOnly() {
      return true;
   }

   @Override
   public final Callback getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final Callback getWriteObserver() {
      return null;
   }

   @Override
   public final void notifyInitialized() {
   }

   /**
    * A read-only snapshot cannot itself be pushed or popped; nesting goes through the parent.
    */
   @Override
   public final void push() {
      ActivityHelpers.unsupported();
      throw null;
   }

   @Override
   public final void pop() {
      ActivityHelpers.unsupported();
      throw null;
   }

   @Override
   public final void recordModified(StateEntry state) {
      ResultMapper3 mapper = Defaults2.mapper;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final SnapshotBase takeNestedSnapshot(Callback readObserver) {
      // The nested snapshot shares id, invalid set and parent, and merges both read observers. Its
      // constructor pushes the parent again.
      return new ReadOnlySnapshot(this.id, this.invalid, Defaults2.mergeObservers(readObserver, this.readObserver, true), this.parent);
   }

   @Override
   public final void dispose() {
      SnapshotBase parent = this.parent;
      if (!this.disposed) {
         // closeSnapshot runs only when this snapshot's id differs from its parent's.
         if (this.id != parent.getId()) {
            this.closeSnapshot();
         }

         parent.pop();
         this.disposed = true;
         synchronized (Defaults2.lock) {
            this.release();
         }
         return;
      }
   }
}
