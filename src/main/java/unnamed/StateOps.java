/*
 * Builds a snapshot MutableState; with structural equality, writing a value that equals the
 * current one leaves its readers unnotified.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf with structural equality. */
public final class StateOps {
    private StateOps() {
    }

    public static MutableState mutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
