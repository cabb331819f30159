/*
 * Operation that copies the top value of the scope into the slots without removing it from the
 * scope.
 */
package unnamed;

public final class PassthroughOp extends BytecodeOp {
    public static final PassthroughOp INSTANCE = new PassthroughOp(1, 0, 2);

    public PassthroughOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(OpScope opScope, OpContext opContext, OpSlots opSlots, OpObserver opObserver, OpWriter opWriter) {
        opSlots.set(opScope.peek(0));
    }
}
