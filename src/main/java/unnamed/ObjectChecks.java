/*
 * Two static helpers: an equality test, and a composition-local lookup that yields null rather
 * than failing when handed the wrong kinds of objects.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import java.util.Objects;

/** Small object helpers of the kind-switch classes. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** Null-safe equality (Kotlin's ==). */
    public static boolean isEqual(Object a, Object b) {
        // Two nulls are equal, a null and a non-null are not, and otherwise a.equals(b) decides.
        return Objects.equals(a, b);
    }

    /**
     * The current value of a composition local as seen from node (Compose's currentValueOf); null
     * when node is no composition-local consumer or key no composition local.
     */
    public static Object scopeFor(Object node, Object key) {
        // Both parameters are untyped, so the instanceof checks guard the casts; a null node or
        // key fails them and yields null.
        if (node instanceof CompositionLocalConsumerModifierNode && key instanceof CompositionLocal) {
            return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, (CompositionLocal) key);
        }
        return null;
    }
}
