/*
 * Adapts kotlinx.coroutines' CancellableContinuationImpl to the method names its callers use, each
 * forwarding to a single library call. A resume takes two steps: tryResume yields the RESUMED
 * token when the continuation accepted the value, and that token must then go to onSuccess, which
 * turns it back into the library's RESUME_TOKEN before completeResume. Cancellation goes through
 * onError.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationImplKt;

/**
 * kotlinx.coroutines' CancellableContinuationImpl under the names the copied code calls:
 * context, emit(segment, index) = invokeOnCancellation, invokeOnCancellation(value, mode,
 * onCancellation) = resume with an onCancellation handler, tryResume(value, onCancellation) =
 * tryResume (a RESUMED token, or null), onError = cancel, onSuccess(token) = completeResume.
 */
public class CancellableTask extends CancellableContinuationImpl<Object> {
    /** The token tryResume hands out for kotlinx's RESUME_TOKEN. */
    public static final Token RESUMED = new Token(0, "RESUME_TOKEN");

    public final CoroutineContext context;

    public CancellableTask(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
        // The context is read once from the delegate and kept, so callers reach it without going
        // through the continuation.
        this.context = delegate.getContext();
    }

    public void emit(ScopeHandle segment, int index) {
        invokeOnCancellation(segment, index);
    }

    public void invokeOnCancellation(Object value, int resumeMode, Content onCancellation) {
        resume(value, onCancellation);
    }

    public Token tryResume(Object value, Content onCancellation) {
        // A null from the library means the continuation was already resumed or cancelled; null is
        // then returned and onSuccess must not be called.
        return tryResume(value, null, onCancellation) != null ? RESUMED : null;
    }

    public boolean onError(Throwable cause) {
        return cancel(cause);
    }

    public void onSuccess(Object token) {
        // Any token other than RESUMED passes through unchanged.
        completeResume(token == RESUMED ? CancellableContinuationImplKt.RESUME_TOKEN : token);
    }
}
