/*
 * Declares a keyed context that can be looked up by key, folded over, shrunk by key and combined
 * with another context.
 */
package unnamed;

public interface CoroutineContextElement {
    ContextElement get(ContextKey key);

    Object fold(TwoArgFunction operation, Object initial);

    CoroutineContextElement minusKey(ContextKey key);

    CoroutineContextElement plus(CoroutineContextElement context);
}
