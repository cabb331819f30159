package unnamed;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CancellableContinuation;

import java.util.concurrent.CancellationException;

/** Pending bring-into-view requests (Compose's BringIntoViewRequestPriorityQueue). */
public final class fy {
    public final MutableVector requests;

    /**
     * An argument of 1 backs the queue with a BeyondBoundsInterval array, and any other value
     * uses BringIntoViewRequest. Both start with room for 16.
     */
    public fy(int i) {
        switch (i) {
            case 1:
                this.requests = new MutableVector(new BeyondBoundsInterval[16], 0);
                return;
            default:
                this.requests = new MutableVector(new BringIntoViewRequest[16], 0);
                return;
        }
    }

    public void cancelAndRemoveAll(CancellationException exception) {
        MutableVector queue = this.requests;
        // Continuations are copied out before any is cancelled, so changes to the queue during cancel
        // cannot shift the loop's indices.
        CancellableContinuation[] continuations = new CancellableContinuation[queue.getSize()];
        for (int i = 0; i < queue.getSize(); i++) {
            // The cast requires entries to be BringIntoViewRequest, which only the default
            // constructor variant holds.
            continuations[i] = ((BringIntoViewRequest) queue.content[i]).continuation;
        }
        for (CancellableContinuation continuation : continuations) {
            continuation.cancel(exception);
        }
        // After cancellation the queue is expected to be empty. Any leftover entries are reported
        // through InlineClassHelperKt.throwIllegalStateException.
        if (!(this.requests.getSize() == 0)) {
            InlineClassHelperKt.throwIllegalStateException("uncancelled requests present");
        }
    }

    public void resumeAndRemoveAll() {
        MutableVector queue = this.requests;
        IntRange range = new IntRange(0, queue.getSize() - 1);
        int first = range.getFirst();
        int last = range.getLast();
        if (first <= last) {
            while (true) {
                ((BringIntoViewRequest) queue.content[first]).continuation.resumeWith(Unit.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        // Every entry is resumed with Unit first, and only then is the queue cleared.
        queue.clear();
    }
}
