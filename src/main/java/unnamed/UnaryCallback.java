/*
 * Lets any plain Function1 be used where a UnaryCallback is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback (Compose's (Any) -> Unit read and write observers). A plain kotlin
 * Function1 becomes one with of(f).
 */
public interface UnaryCallback extends Function1 {
    static UnaryCallback of(Function1 function) {
        // Returns null and existing UnaryCallbacks unchanged. Anything else is wrapped in a new
        // adapter, so of(f) is then a different object from f.
        if (function == null || function instanceof UnaryCallback) {
            return (UnaryCallback) function;
        }
        return function::invoke;
    }
}
