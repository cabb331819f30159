package unnamed;

/**
 * Exposes one coroutine context element; implementations decide what it holds.
 */
public interface ScopeProvider {
   CoroutineContextElement getCoroutineContext();
}
