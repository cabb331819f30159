/*
 * Static-only holder with a private constructor; its shape setter forwards its arguments unchanged
 * to ItemStateUpdater.applyShape.
 */
package unnamed;

/**
 * Semantics helpers of the Modifier.Node copy.
 */
public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    /** SemanticsPropertiesKt's shape setter: puts the node's shape on the semantics receiver. */
    public static void applyShape(ResultCallback2 receiver, Object shape) {
        ItemStateUpdater.applyShape(receiver, shape);
    }
}
