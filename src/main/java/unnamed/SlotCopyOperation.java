/*
 * Carries three int arguments to BytecodeOp; applying it hands the first object in the scope to
 * the observer's handler.
 */
package unnamed;

public final class SlotCopyOperation extends BytecodeOp {

    public static final SlotCopyOperation defaultInstance = new SlotCopyOperation(0, 1, 1);

    public SlotCopyOperation(int firstArg, int secondArg, int thirdArg) {
        super(firstArg, secondArg, thirdArg);
    }

    @Override
    public final void apply(OpScope objs, OpContext scope, OpSlots reg, OpObserver settings, OpWriter loc) {
        // The first entry in objs must be a Supplier2, or the cast throws a ClassCastException.
        Supplier2 term = (Supplier2) objs.get(0);
        settings.handler.accept(term);
    }
}
