/*
 * Removes the last removed elements of the group at the head of a slot table. It first notifies
 * the observer of each RemovableItem in that tail and releases each DispatchState there, then
 * shifts the elements over the removed range and shrinks size.
 */
package unnamed;

public final class RemoveRangeOp extends BytecodeOp {

   public static final RemoveRangeOp instance = new RemoveRangeOp(1, 0, 2);

   @Override
   public final void execute(OpScope op, OpContext metrics, OpSlots context, OpObserver observer, OpWriter executionContext) {
      int removed = op.intAt(0);
      int currentSlot = context.slotOf(context.head);
      int start = context.startOf(context.table, currentSlot);
      int end = context.endOf(context.table, context.slotOf(context.head + 1));
      
      // Only the tail from max(start, end - removed) up to end is visited; for example, start 2,
      // end 10 and removed 3 visits 7, 8 and 9.
      for(int i = Math.max(start, end - removed); i < end; ++i) {
         Object item = context.elements[context.physicalIndex(i)];
         if (item instanceof RemovableItem) {
            observer.onRemoved((RemovableItem) item);
         } else if (item instanceof DispatchState) {
            ((DispatchState) item).release();
         }
      }

      if (removed <= 0) {
         RuntimeLog.fail("Check failed");
      }

      currentSlot = context.slotOf(context.head);
      start = context.startOf(context.table, currentSlot);
      end = context.endOf(context.table, context.slotOf(context.head + 1));

      // toRemove is where the removed tail begins; a count larger than the group makes it fall
      // below start and fail the check.
      int toRemove = end - removed;
      if (toRemove < start) {
         RuntimeLog.fail("Check failed");
      }

      int startIndex = context.head;
      context.shiftElements(toRemove, removed, startIndex);
      int endIndex = context.size;
      if (endIndex >= start) {
         context.size = endIndex - removed;
      }
   }

   public RemoveRangeOp(int first, int second, int third) {
      super(first, second, third);
   }

}
