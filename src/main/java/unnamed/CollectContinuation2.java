/*
 * Continuation frame for ValueAwaiter.awaitResult: on resume it stores the result, sets label's
 * sign bit and re-enters awaitResult with itself so that call can recognise a resumed frame.
 */
package unnamed;

public final class CollectContinuation2 extends BaseContinuation {
   public FieldCollector collector;
   public FlingState source;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return ValueAwaiter.awaitResult(null, 0L, this);
   }

   public CollectContinuation2(qj0 completion) {
      super(completion);
   }
}
