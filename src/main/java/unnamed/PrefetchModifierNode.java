/*
 * getValue returns the same fixed key for every instance, so any node of this type is found under
 * that key. prefetchState is mutable and can be replaced on an existing node.
 */
package unnamed;

/**
 * The node that puts a lazy list's prefetch state in the node tree (Compose's
 * TraversablePrefetchStateNode), so nested lazy lists find it by its traverse key.
 */
public final class PrefetchModifierNode implements UnsupportedTarget {
    public static final String TRAVERSE_KEY = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";

    public PrefetchState prefetchState;

    public PrefetchModifierNode(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final Object getValue() {
        return TRAVERSE_KEY;
    }
}
