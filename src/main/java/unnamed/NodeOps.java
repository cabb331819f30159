/*
 * Holds Compose's node constructor and node property setters in static fields. They are read once
 * when the class loads and can be passed wherever a factory and Function2 updaters are expected.
 * Each setter is called with the node and the new value. onAttach has the same shape but returns
 * Unit without touching its arguments.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The factory and setters of a Compose UI layout node (ComposeUiNode.Companion). */
public final class NodeOps {
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * What a new node gets once it is inserted. The Compose version on the class path has no such
     * step, so it does nothing.
     */
    public static final Function2 onAttach = (node, value) -> Unit.INSTANCE;

    private NodeOps() {
    }
}
