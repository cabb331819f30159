package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
   public Tracker2 tracker;
   public le1 removeRequest;
   public Object result;
   public int label;

   public SuspendCallContinuation(qj0 completion) {
      super(completion);
   }

   /**
    * The result is stored, then SuspendRunner.run is re-entered with only this continuation
    * carrying state.
    */
   @Override
   public final Object s(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend call
      this.label |= Integer.MIN_VALUE;
      return SuspendRunner.run(null, 0L, null, this);
   }
}
