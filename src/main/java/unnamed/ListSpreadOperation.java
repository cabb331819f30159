/*
 * Reads a target from scope slot 0 and a ze1 from slot 1, then passes both to context.update,
 * operation first.
 */
package unnamed;

public final class ListSpreadOperation extends BytecodeOp {

    public static final ListSpreadOperation DEFAULT = new ListSpreadOperation(0, 2, 1);

    public ListSpreadOperation(int a, int b, int c) {
        super(a, b, c);
    }

    @Override
    public final void a(OpScope scope, OpContext context, OpSlots slots, OpObserver observer, OpWriter writer) {
        Object target = scope.get(0);
        ze1 operation = (ze1) scope.get(1);
        context.update(operation, target);
    }
}
