/*
 * Defines a singleton bytecode op that calls up on its context as many times as the scope's first
 * int. A count of zero or less does nothing.
 */
package unnamed;

public final class RepeatOp extends BytecodeOp {
    public static final RepeatOp INSTANCE = new RepeatOp(1, 0, 2);

    @Override
    public final void apply(OpScope opScope, OpContext opContext, OpSlots opSlots, OpObserver opObserver, OpWriter opWriter) {
        int count = opScope.getInt(0);
        for (int index = 0; index < count; index++) {
            opContext.up();
        }
    }

    public RepeatOp(int first, int second, int third) {
        super(first, second, third);
    }
}
