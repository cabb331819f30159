/*
 * Forwards each collected value to the scoped mapper with the caller's continuation.
 * COROUTINE_SUSPENDED is passed through unchanged so the suspension propagates, and ci4.a is
 * returned once the mapping finishes.
 */
package unnamed;

public final class SuspendingCollector implements c91 {
    public final ScopedMapper collector;

    public SuspendingCollector(ScopedMapper scopedMapper) {
        this.collector = scopedMapper;
    }

    @Override // unnamed.c91
    public final Object j(Object obj, qj0 continuation) {
        Object objMapInScope = this.collector.mapInScope(continuation, obj);
        return objMapInScope == ok0.COROUTINE_SUSPENDED ? objMapInScope : ci4.a;
    }
}
