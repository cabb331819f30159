/*
 * Binds a state and an index and writes the value passed to invoke into that flag, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes one option (by index, see ClearCacheState) of a clear-cache choice. */
public final class ClearCacheWriter implements Function1 {
   public final ClearCacheState state;
   public final int index;

   public ClearCacheWriter(ClearCacheState state, int index) {
      this.state = state;
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      // The value must be a Boolean; a null fails when it is unboxed for set.
      this.state.set(this.index, (Boolean) value);
      return Unit.INSTANCE;
   }
}
