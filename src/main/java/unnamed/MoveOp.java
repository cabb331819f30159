/*
 * Shared operation that passes its scope's first three parameters to the context's move as from,
 * to and count, ignoring its other arguments.
 */
package unnamed;

public final class MoveOp extends BytecodeOp {
    public static final MoveOp MOVE = new MoveOp(3, 0, 2);

    @Override
    public final void execute(OpScope scope, OpContext context, OpSlots slots, OpObserver observer, OpWriter writer) {
        context.move(scope.param(0), scope.param(1), scope.param(2));
    }

    public MoveOp(int first, int second, int third) {
        super(first, second, third);
    }
}
