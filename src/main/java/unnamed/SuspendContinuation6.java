/*
 * State machine frame for Tracker.access$track: it stores the resumed result, sets the label's
 * sign bit and re-enters track with itself.
 */
package unnamed;

public final class SuspendContinuation6 extends BaseContinuation {
   public Tracker2 owner;
   public Object result;
   public Collector collector;
   public int label;

   public SuspendContinuation6(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Tracker.access$track(null, null, this);
   }
}
