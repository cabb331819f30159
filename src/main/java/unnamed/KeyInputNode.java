/*
 * Three calls a semantics pass makes on a node: one adds properties to the receiver, and two flags
 * decide how descendants are treated.
 */
package unnamed;

/**
 * Compose's SemanticsModifierNode on the Modifier.Node copy: a node that adds semantics properties
 * to the receiver and says whether it merges or clears its descendants' semantics.
 */
public interface KeyInputNode {
    void applySemantics(ResultCallback2 receiver);

    boolean isMergingDescendants();

    boolean isClearingDescendants();
}
