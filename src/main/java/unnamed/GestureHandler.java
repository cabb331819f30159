/*
 * Node that owns a draw scope and the block that fills its cache. Setting kindSet to 4 in the
 * constructor marks it as a draw node for any code that inspects kindSet.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose's CacheDrawModifierNode on the Modifier.Node copy (a draw node, kind bit 4): it keeps its
 * CacheDrawScope (scope) and the block that builds the cached drawing in it (onBuildDrawCache).
 */
public final class GestureHandler extends ModifierNode {
    public final GestureConfig scope;
    public final Function1 onBuildDrawCache;

    public GestureHandler(GestureConfig scope, Function1 onBuildDrawCache) {
        this.scope = scope;
        this.onBuildDrawCache = onBuildDrawCache;
        this.kindSet = 4;
    }

}
