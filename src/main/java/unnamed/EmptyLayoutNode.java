/*
 * A BytecodeOp whose only effect is to close the current slot group. DEFAULT is a shared instance.
 */
package unnamed;

public final class EmptyLayoutNode extends BytecodeOp {

    public static final EmptyLayoutNode DEFAULT = new EmptyLayoutNode(0, 0, 3);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, ErrorContext errorContext) {
        // The args, applier, tracker and errorContext are all ignored.
        slots.endGroup();
    }

    public EmptyLayoutNode(int index, int flags, int refCount) {
        super(index, flags, refCount);
    }
}
