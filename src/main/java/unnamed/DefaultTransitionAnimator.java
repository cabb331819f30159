/*
 * Holds one eagerly created, shared DefaultTransitionAnimator in INSTANCE.
 */
package unnamed;

public final class DefaultTransitionAnimator extends BuiltinSerializers {
    public static final DefaultTransitionAnimator INSTANCE;
    static {
        INSTANCE = new DefaultTransitionAnimator();
    }
}
