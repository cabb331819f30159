/*
 * Continuation frame for BrowserMenuHelper.fetchBingSuggestions: it stores the resumed value, sets
 * label's sign bit and calls that function again with a null first argument and itself.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return BrowserMenuHelper.fetchBingSuggestions(null, this);
   }

   public SuspendContinuation3(qj0 completion) {
      super(completion);
   }
}
