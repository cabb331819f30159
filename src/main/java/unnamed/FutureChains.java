/*
 * Turns a resolver step into a future: getFuture creates the completer, passes it to the step's
 * attachCompleter, and the resulting future is wrapped in Preconditions2Result.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * CameraX's future steps on the real androidx.concurrent CallbackToFutureAdapter: chain(step)
 * is the future the step's attachCompleter completes.
 */
public final class FutureChains {
    private FutureChains() {
    }

    public static Preconditions2Result chain(CallbackToFutureAdapter.Resolver step) {
        return new Preconditions2Result(CallbackToFutureAdapter.getFuture(step));
    }
}
