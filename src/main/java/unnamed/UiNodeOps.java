/*
 * Caches the ComposeUiNode.Companion layout-node constructor and its four setters in static
 * fields, each readable under two names. Emitting code uses them to create a node, then set its
 * measure policy, resolved composition locals, composite key hash and modifier. Every value is
 * read once, when the class initializes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's constructor and setters, under the names the emitting code uses.
 */
public final class UiNodeOps {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    /**
     * factory is the same function object as CONSTRUCTOR, not a second copy. Likewise, each
     * lower-case field below aliases the upper-case field just above it.
     */
    public static final Function0<ComposeUiNode> factory = CONSTRUCTOR;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = SET_LOCALS;
    /**
     * The key hash arrives boxed as an Integer, because Function2 takes object arguments.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = SET_KEY_HASH;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = SET_MODIFIER;

    private UiNodeOps() {
    }
}
