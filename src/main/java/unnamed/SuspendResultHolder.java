/*
 * Continuation frame whose resume stores the value in result and sets the sign bit of label while
 * keeping its lower bits. It then re-enters IntArrays.execute with this frame.
 */
package unnamed;

public final class SuspendResultHolder extends BaseContinuation {
   public SourceResponseBody collector;
   public Buffer2 sharingState;
   public Object result;
   public int label;

   public SuspendResultHolder(qj0 completion) {
      super(completion);
   }

   @Override
   public final Object resume(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return IntArrays.execute(null, this);
   }
}
