/*
 * An operation whose reset clears the slot context and returns its indexes and count to the start;
 * INSTANCE passes 0, 0 and 3 to the base class.
 */
package unnamed;

public final class ResetOperator extends BytecodeOp {
   public static final ResetOperator INSTANCE = new ResetOperator(0, 0, 3);

   public ResetOperator(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void reset(OpScope code, OpContext state, OpSlots context, OpObserver observer, OpWriter writer) {
      // Reset is refused while insertDepth is nonzero, reported through RuntimeLog.fail.
      if (context.insertDepth != 0) {
         RuntimeLog.fail("Cannot reset when inserting");
      }

      context.clear();
      context.groupIndex = 0;
      // endIndex is size() minus baseIndex, read after clear has run.
      context.endIndex = context.size() - context.baseIndex;
      context.insertStart = 0;
      context.insertEnd = 0;
      context.count = 0;
   }
}
