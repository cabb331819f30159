/*
 * toReal maps by name through valueOf, so each constant must be spelled exactly as in
 * TraverseDescendantsAction; a constant without a same-named match throws IllegalArgumentException
 * when converted.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/**
 * What a traversal of the node tree does after visiting a node (Compose's
 * TraversableNode.TraverseDescendantsAction): go on, skip the node's subtree, or stop.
 */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;

    /** The same action of the real Compose enum. */
    public final TraversableNode.Companion.TraverseDescendantsAction toReal() {
        return TraverseDescendantsAction.valueOf(name());
    }
}
