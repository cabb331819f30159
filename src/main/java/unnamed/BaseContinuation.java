package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Continuation that keeps its context and releases its intercepted continuation.
 */
public abstract class BaseContinuation extends ContinuationBase {
    public transient qj0 intercepted;
    public final CoroutineContext2 context;

    public BaseContinuation(qj0 completion) {
        // The context comes from the completion. A null completion leaves the context null, and
        // e() then throws NullPointerException.
        this(completion, completion != null ? completion.e() : null);
    }

    @Override
    public CoroutineContext2 e() {
        CoroutineContext2 context = this.context;
        context.getClass();
        return context;
    }

    @Override
    public void releaseIntercepted() {
        qj0 continuation = intercepted;
        // Nothing is released when no continuation was intercepted or when it is this object.
        if (continuation != null && continuation != this) {
            ContextElement element = e().get(JsBridgeHandler.KIND_10);
            // Throws NullPointerException when the context has no element for KIND_10.
            element.getClass();
            kotlinx.coroutines.a dispatcher = (kotlinx.coroutines.a) element;
            CoroutineImpl dispatched = (CoroutineImpl) continuation;
            AtomicReferenceFieldUpdater updater = CoroutineImpl.STATE_UPDATER;
            // Wait until the pending state has been replaced.
            while (updater.get(dispatched) == OptionsResolver.PENDING) {
            }
            Object state = updater.get(dispatched);
            j60 cancellable = state instanceof j60 ? (j60) state : null;
            // Only a state of type j60 is acted on; any other state is left alone.
            if (cancellable != null) {
                cancellable.q();
            }
        }
        intercepted = EmptyHolder.NONE;
    }

    public BaseContinuation(qj0 completion, CoroutineContext2 context) {
        super(completion);
        this.context = context;
    }
}
