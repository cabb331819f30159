/*
 * Puts a deadline on a combined list future. attachCompleter arms a timer through merger, passes
 * cancellation of the result back to combined and listens on combined. Whichever settles first
 * decides the result, and the listener then stops the timer. Every listener runs directly on the
 * thread that completes or cancels.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeoutException;

/**
 * CameraX's surface list with a timeout (DeferrableSurfaces.surfaceListWithTimeout) as a
 * CallbackToFutureAdapter resolver: the future completes with the combined list of the surfaces
 * (a failed one as an empty list), or fails with a TimeoutException when the list is not complete
 * after timeoutMillis; cancelling it cancels the combined future.
 */
public final class TimedMerge implements CallbackToFutureAdapter.Resolver {
    private static final Executor DIRECT = Runnable::run;

    public final ListenableFuture combined;
    public final FutureMerger merger;
    public final long timeoutMillis;

    public TimedMerge(ListenableFuture combined, FutureMerger merger, long timeoutMillis) {
        this.combined = combined;
        this.merger = merger;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        final ScheduledFuture timeout = merger.schedule(() -> {
            if (!combined.isDone()) {
                // If the timer wins, the result fails first and then combined is cancelled. Its
                // listener still runs afterwards, but its set has no effect on a completer that is
                // already settled.
                completer.setException(new TimeoutException("Cannot complete surfaceList within " + timeoutMillis));
                combined.cancel(true);
            }
        }, timeoutMillis);
        completer.addCancellationListener(() -> combined.cancel(true), DIRECT);
        combined.addListener(() -> {
            List result;
            try {
                result = new ArrayList((List) combined.get());
            } catch (Exception e) {
                // Any failure of combined, including cancellation, yields an empty list rather
                // than an error.
                result = Collections.unmodifiableList(Collections.emptyList());
            }
            completer.set(result);
            timeout.cancel(true);
        }, DIRECT);
        // The returned string is the tag CallbackToFutureAdapter shows in the future's toString.
        return "surfaceList";
    }
}
