/*
 * Inserts a list from scope slot 1 into the context at an offset read from slot 0.
 */
package unnamed;

import java.util.List;

public final class ListItemsOperation extends BytecodeOp {

    public static final ListItemsOperation DEFAULT = new ListItemsOperation(0, 2, 1);

    public ListItemsOperation(int a, int b, int c) {
        super(a, b, c);
    }

    @Override
    public final void a(OpScope scope, OpContext context, OpSlots slots, OpObserver observer, OpWriter writer) {
        int offset = ((fw1) scope.get(0)).a;
        List list = (List) scope.get(1);
        for (int i = 0, size = list.size(); i < size; i++) {
            Object item = list.get(i);
            // Each item lands at offset plus its list index, e.g. offset 3 with [a, b] writes a at
            // 3 and b at 4, via add then put.
            int index = offset + i;
            context.add(index, item);
            context.put(index, item);
        }
    }
}
