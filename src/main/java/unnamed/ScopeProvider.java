/*
 * Gives access to a CoroutineContext through one getter.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ScopeProvider {
   CoroutineContext getCoroutineContext();
}
