package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The key of a coroutine context element (kotlin's CoroutineContext.Key).
 */
public interface ContextKey extends CoroutineContext.Key {
}
