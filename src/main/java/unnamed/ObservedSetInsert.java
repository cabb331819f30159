/*
 * Stateless operation, shared through INSTANCE, that registers the observer's current entry set
 * for the recomposition scope in slot 0 of scope. It does nothing when the observer has no entry
 * set. It creates the observer map if absent, stores the wrapped set under the scope, and queues a
 * task for it.
 */
package unnamed;

import java.util.Set;

public final class ObservedSetInsert extends BytecodeOp {
    public static final ObservedSetInsert INSTANCE = new ObservedSetInsert(0, 1, 1);

    @Override
    public final void execute(OpScope scope, OpContext ctx, OpSlots slots, OpObserver observer, OpWriter result) {
        RecompositionScope recompositionScope = (RecompositionScope) scope.get(0);
        Set set = observer.entries;
        if (set == null) {
            return;
        }
        ObservedSet obs = new ObservedSet(set);
        ObserverMap observerMap = observer.map;
        if (observerMap == null) {
            long[] emptyBits = TableMath.EMPTY;
            observerMap = new ObserverMap();
            observer.map = observerMap;
        }
        observerMap.set(recompositionScope, obs);
        observer.queue.add(new ObserverTask(obs, -1));
    }

    public ObservedSetInsert(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
