/*
 * Holds the same ComposeUiNode companion factory and setters as ComposeFunctionsHolder, under
 * other names and fetched once at class load. Each setter is a two-argument function of the node
 * and the value to set, which is the form the composer's apply step expects.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node constructor and setters a copied Box-like layout emits its layout node with (Compose
 * 1.8.2's ComposeUiNode companion): CREATE_NODE the constructor, updateModifier the measure-policy
 * setter, updateContent the composition-locals setter, updateKey the compound-key-hash setter,
 * updateLayout the modifier setter. updateDensity is the node-init step older Compose ran on every
 * update (ComposeUiNode's deactivated-node check); 1.8.2 has no such step, so it changes nothing.
 */
public final class ComposeNodeFactories {
    public static final Function0 CREATE_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function2 updateModifier = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 updateContent = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 updateKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 updateLayout = ComposeUiNode.Companion.getSetModifier();
    /**
     * Returns Unit without touching the node, so passing it anywhere changes nothing.
     */
    public static final Function1 updateDensity = node -> Unit.INSTANCE;

    private ComposeNodeFactories() {
    }
}
