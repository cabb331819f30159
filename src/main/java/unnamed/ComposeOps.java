/*
 * Wraps Compose snapshot and node-update calls for Java callers. makeCurrent and restoreSnapshot
 * form a pair: keep what makeCurrent returns and hand it back as previous to restoreSnapshot.
 * setNodeValue, setKeyHash and applySetter run while a layout node is being emitted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Explicit-composer helpers of OptionsResolver: a non-observed current snapshot, and the node
 * updaters of Compose's Layout (Updater.set).
 */
public final class ComposeOps {
    private ComposeOps() {
    }

    /** The snapshot of the current thread, or null. */
    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Makes a non-observable child of the snapshot current and returns the one it replaced. */
    public static Snapshot makeCurrent(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /** Undoes makeCurrent. */
    public static void restoreSnapshot(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
    }

    /** Sets value on the node when inserting or when it changed (Updater.set). */
    public static void setNodeValue(Composer composer, Function2 setter, Object value) {
        // The last value sits in the composer's next slot, so these calls must come in the same
        // order on every composition. Key hash 42 is applied on insert, a later pass with 42 skips
        // the apply, and 43 is stored and applied anew.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Sets the node's composite key hash when inserting or when it changed. */
    public static void setKeyHash(Composer composer, int keyHash, Function2 setter) {
        setNodeValue(composer, setter, Integer.valueOf(keyHash));
    }

    /** Applies the setter to a node that is being inserted. */
    public static void applySetter(Composer composer, Function2 setter) {
        // Outside insertion this does nothing, so the setter runs once per node with Unit as its
        // value.
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, setter);
        }
    }
}
