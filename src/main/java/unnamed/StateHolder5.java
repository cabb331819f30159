/*
 * Holds a Compose mutable state created once from an IntHolder wrapping the constructor's integer.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolder5 implements StateSource {
   public final MutableState<Object> state;

   public StateHolder5(int value) {
      this.state = ViewExtKt.createState(new IntHolder(value));
   }
}
