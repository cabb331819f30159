/*
 * Runs one of three deferred actions chosen by kind: apply a typeface and style to a TextView, set
 * a bottom-sheet state, or record one input future's result into a CombinedFuture. In the combined
 * case, each input future has its own runnable that holds its slot index. Each run stores or
 * reports its outcome and decrements the shared remaining counter. The run that brings the counter
 * to zero delivers all results.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object source;
    public final int index;

    public MultiTaskRunnable2(Object source, Object target, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.index = index;
    }

    public MultiTaskRunnable2(CombinedFuture combinedFuture, int index, ListenableFuture listenableFuture) {
        this.kind = 3;
        this.source = combinedFuture;
        this.index = index;
        this.target = listenableFuture;
    }

    public MultiTaskRunnable2(TextView textView, Typeface tf, int style) {
        this.kind = 0;
        this.target = textView;
        this.source = tf;
        this.index = style;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextView) this.target).setTypeface((Typeface) this.source, this.index);
                return;
            case 1:
                ((BottomSheetBehavior) this.source).setState(this.index);
                return;
            // Every kind other than 0 and 1 lands here, including kind 3 from the future
            // constructor.
            default:
                CombinedFuture combined = (CombinedFuture) this.source;
                int index = this.index;
                Future future = (ListenableFuture) this.target;
                boolean allMustSucceed = combined.allMustSucceed;
                final AtomicInteger remainingFutures = combined.remaining;
                ArrayList results = combined.results;
                // Once the combined future is done or its results are cleared, nothing is
                // recorded. The check requires allMustSucceed to be true in that state.
                if (combined.isDone() || results == null) {
                    CloseUtils.checkState("Future was done before all dependencies completed", allMustSucceed);
                    return;
                }
                try {
                    // The input must already be complete. Its value goes into the slot matching
                    // its position.
                    CloseUtils.checkState("Tried to set value from future which is not done", future.isDone());
                    results.set(index, Dispatcher.getDone(future));
                } catch (CancellationException cancellationException) {
                    // Cancellation and failure of an input affect the combined future only when
                    // allMustSucceed is set, whereas an Error is always reported.
                    if (allMustSucceed) {
                        combined.cancel(false);
                    }
                } catch (ExecutionException executionException) {
                    if (allMustSucceed) {
                        combined.callback.onFailure(executionException.getCause());
                    }
                } catch (RuntimeException runtimeException) {
                    if (allMustSucceed) {
                        combined.callback.onFailure(runtimeException);
                    }
                } catch (Error error) {
                    combined.callback.onFailure(error);
                } finally {
                    // The decrement sits in finally, so a failed input still counts as finished.
                    // With three inputs, the third run to finish sees 0.
                    int remaining = remainingFutures.decrementAndGet();
                    CloseUtils.checkState("Less than 0 remaining futures", remaining >= 0);
                    if (remaining == 0) {
                        ArrayList currentResults = combined.results;
                        // The callback receives a new ArrayList copy, so later changes to results
                        // do not reach it.
                        if (currentResults != null) {
                            combined.callback.onSuccess(new ArrayList<>(currentResults));
                        } else {
                            CloseUtils.checkState(null, combined.isDone());
                        }
                    }
                }
                return;

        }

    }
}
