/*
 * Operation that pops a DispatchState off the scope. If the observer's registry maps it to an
 * entry, it saves the observer's current value on its stack and makes the entry's value current.
 */
package unnamed;

import java.util.ArrayList;

public final class PushScopeOp extends BytecodeOp {
    public static final PushScopeOp INSTANCE = new PushScopeOp(0, 1, 1);

    public PushScopeOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(OpScope opScope, OpContext opContext, OpSlots opSlots, OpObserver opObserver, OpWriter opWriter) {
        DispatchState dispatchState = (DispatchState) opScope.pop(0);
        Registry registry = opObserver.registry;
        // A missing registry or a lookup miss leaves the observer untouched, though the state has
        // still been popped.
        Entry entry = registry != null ? (Entry) registry.lookup(dispatchState) : null;
        if (entry != null) {
            ArrayList arrayList = opObserver.stack;
            // The stack list is created on the first push.
            if (arrayList == null) {
                arrayList = new ArrayList();
                opObserver.stack = arrayList;
            }
            arrayList.add(opObserver.current);
            opObserver.current = entry.value;
        }
    }
}
