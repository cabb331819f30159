/*
 * An immutable pair of a bounds supplier and a cancellable continuation. currentBounds is a
 * function, so the bounds are read whenever it is called rather than fixed at creation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A bring-into-view request (Compose's ContentInViewNode.Request): currentBounds the bounds to
 * show, continuation the continuation resumed once they are shown.
 */
public final class BringIntoViewRequest {
    public final Function0 currentBounds;
    public final CancellableContinuation continuation;

    public BringIntoViewRequest(Function0 currentBounds, CancellableContinuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}
