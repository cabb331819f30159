/*
 * Thin static wrappers over Compose runtime calls, for code that passes the Composer explicitly;
 * every call passes a changed mask of 0.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Snapshot state of the Compose runtime, for the program's explicit-composer code.
 */
public final class StateUtils {
    private StateUtils() {
    }

    /** A new mutable state holding value, compared by equals. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The flow's value as state, collected while this part of the composition is active. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        // With an empty extra context, the flow is collected in the composition's own context, and
        // the first value read is the flow's current value.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** The composition context of this point of the composition, to compose sub-compositions under it. */
    public static CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** A remembered state that always holds the latest value passed here. */
    public static State rememberUpdated(Object value, Composer composer) {
        // The same State object comes back on every recomposition; only its value is replaced with
        // the latest argument, so a long-running effect can read it without restarting.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
