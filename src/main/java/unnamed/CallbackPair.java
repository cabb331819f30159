/*
 * Pairs a frame callback with the continuation to resume. Both fields are non-final and can be
 * reassigned after construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A frame callback waiting for the next frame (Compose's frame clock awaiter): callback gets the
 * frame time, and its result (or failure) resumes continuation.
 */
public final class CallbackPair {
    public Function1 callback;
    public Continuation continuation;

    public CallbackPair(Function1 callback, Continuation continuation) {
        this.callback = callback;
        this.continuation = continuation;
    }
}
