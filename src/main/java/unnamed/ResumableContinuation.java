/*
 * Extends Continuation with resume operations that must be called in a fixed order: a token from
 * tryResume means something only when it is passed back to onSuccess, so callers claim first and
 * complete second, while cancel and onError each stand alone.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A cancellable continuation as the copied kotlinx.coroutines code drives it
 * (CancellableContinuation): cancel(value, onCancellation) resumes it with value (resume with an
 * onCancellation handler), tryResume(value, onCancellation) claims a resume and returns its token
 * (null when it is no longer active), onSuccess(token) completes a claimed resume, onError(cause)
 * cancels it.
 */
public interface ResumableContinuation extends Continuation {
    void cancel(Object value, ComposeFunction onCancellation);

    Token tryResume(Object value, ComposeFunction onCancellation);

    boolean onError(Throwable cause);

    void onSuccess(Object token);
}
