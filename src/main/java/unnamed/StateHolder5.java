package unnamed;

public final class StateHolder5 implements StateSource {
   public final yw2 state;

   public StateHolder5(int value) {
      // Stores value, wrapped in an IntHolder, as the initial state.
      this.state = ViewExtKt.createState(new IntHolder(value));
   }
}
