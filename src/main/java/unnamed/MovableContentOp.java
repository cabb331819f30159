/*
 * Defines a singleton bytecode op, built with 0, 4 and 1. Its apply reads four scope objects,
 * removes the movable content state at index 2 from the object at index 1, reports that the state
 * could not be resolved, and throws.
 */
package unnamed;

public final class MovableContentOp extends BytecodeOp {
    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);

    @Override
    public final void apply(OpScope opScope, OpContext opContext, OpSlots opSlots, OpObserver opObserver, OpWriter opWriter) {
        MovableContentState state = (MovableContentState) opScope.getObject(2);
        MovableContentState otherState = (MovableContentState) opScope.getObject(3);
        SlotTableKt slotTableKt = (SlotTableKt) opScope.getObject(1);
        SlotTable slotTable = (SlotTable) opScope.getObject(0);
        slotTableKt.remove(state);
        RuntimeLog.reportError("Could not resolve state for movable content");
        throw new VectorParseException();
    }

    public MovableContentOp(int first, int second, int third) {
        super(first, second, third);
    }
}
