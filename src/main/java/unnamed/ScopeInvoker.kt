/*
 * Passes a value to node.g0, chosen by type: 0 and 1 wrap source in u33, 2 passes it as is, and
 * other types wrap it in w33. Nothing happens when g0 is null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopeInvoker(
    val node: eb0,
    val source: v33,
    completion: Continuation<Any?>?,
    val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> node.g0?.a(u33(source))
            1 -> node.g0?.a(u33(source))
            2 ->
                node.g0?.a(
                    source
                )
            else ->
                node.g0?.a(w33(source))
        }
    }
}
