/*
 * Holds the recomposer state that snapshot apply observers and the waiting worker share.
 * Invalidations from applied snapshots collect in snapshotInvalidations, and a worker with nothing
 * to do parks its continuation in workContinuation. deriveStateLocked hands that continuation out
 * once, when both are present, and switches the state flow from its initial Inactive to
 * PendingWork.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The recomposer state a snapshot apply observer updates (SwitchLambda2 kind 24): the lock, the
 * state flow, the invalidations gathered from applied snapshots and the continuation waiting for
 * work.
 */
public class StateFlowHolder {
    public final Object stateLock = new Object();
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    public final MutableScatterSet snapshotInvalidations = new MutableScatterSet(6);
    public PendingContinuation workContinuation;
    /** Why the recomposer shut down (null for a plain cancellation). */
    public Throwable closeCause;

    /**
     * With pending invalidations and a waiting continuation, hands the continuation out (to be
     * resumed outside the lock) and marks work pending; otherwise returns null.
     */
    public PendingContinuation deriveStateLocked() {
        // Both conditions are needed: invalidations with no waiter are kept for later, and a
        // waiter with nothing to do stays parked.
        if (this.snapshotInvalidations.isNotEmpty() && this.workContinuation != null) {
            PendingContinuation continuation = this.workContinuation;
            // The field is cleared before returning, so the continuation is handed out only once;
            // later calls return null until a new one is stored.
            this.workContinuation = null;
            this.state.setValue(RecomposerState.PendingWork);
            return continuation;
        }
        return null;
    }
}
