package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** A waiting coroutine (a kotlinx CancellableContinuation): m(cause) cancels it, f(value) resumes it. */
public final class h60 {
    public final CancellableContinuation continuation;

    public h60(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public boolean m(Throwable cause) {
        return continuation.cancel(cause);
    }

    public void f(Object value) {
        continuation.resumeWith(value);
    }
}
