/*
 * Binds a state and an index and returns that flag as a boxed Boolean on each get, so every read
 * sees the current value.
 */
package unnamed;

/** Reads one option (by index, see ClearCacheState) of a clear-cache choice. */
public final class ClearCacheValueSource implements Supplier2 {
   public final ClearCacheState state;
   public final int index;

   public ClearCacheValueSource(ClearCacheState state, int index) {
      this.state = state;
      this.index = index;
   }

   @Override
   public final Object get() {
      return this.state.get(this.index);
   }
}
