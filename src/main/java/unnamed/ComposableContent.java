/*
 * Adds nothing to Effect; it only gives the composable lambda its own type.
 */
package unnamed;

/**
 * A composable lambda (the same as Effect: Compose's ComposableLambda under the group key).
 */
public final class ComposableContent extends Effect {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
