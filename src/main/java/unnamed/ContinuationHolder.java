/*
 * Continuation that runs with the empty coroutine context. When resumed, it keeps the outcome in
 * result and clears continuation, so a caller can read result after resumption.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ContinuationHolder implements Continuation {
    public FlowCollector collector;
    public Continuation continuation;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Clearing the field drops the link to the outer continuation as soon as a value arrives.
        this.continuation = null;
        this.result = obj;
    }
}
