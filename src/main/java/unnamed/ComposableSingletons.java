/*
 * Exposes one shared instance of itself and one static field that is set once from a runtime
 * constant.
 */
package unnamed;

public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    public static final androidx.compose.runtime.internal.a lambda1 = androidx.compose.runtime.internal.a.T;
}
