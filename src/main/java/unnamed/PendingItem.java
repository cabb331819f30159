/*
 * Pairs the area to bring into view with the continuation to resume. Because the area is a
 * function, it is computed each time it is read, not when the request is made.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * A pending bring-into-view request (Compose's BringIntoViewRequest): the rect to show, given by
 * rectProvider, and the continuation resumed once it is visible.
 */
public final class PendingItem {
    public final Function0 rectProvider;
    public final Continuation continuation;

    public PendingItem(Function0 rectProvider, Continuation continuation) {
        this.rectProvider = rectProvider;
        this.continuation = continuation;
    }
}
