/*
 * Wraps one MutableSharedFlow with no replay. A collector that starts later sees only interactions
 * emitted after it subscribes, and emissions with no collector are lost.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A stream of interactions (press, hover, focus, drag) of a component (Compose's
 * MutableInteractionSource): complete(interaction) emits one without suspending (tryEmit), and
 * getInteractions() is the flow observers collect. Like Compose's, it keeps up to 16 unread
 * interactions and drops the oldest beyond that.
 */
public final class InteractionSource {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final Flow getInteractions() {
        return this.interactions;
    }

    public final boolean complete(Object interaction) {
        // With DROP_OLDEST, tryEmit never fails for lack of room, so this returns true. When a
        // 17th unread interaction arrives, the oldest one is discarded for the slowest collector.
        return this.interactions.tryEmit(interaction);
    }
}
