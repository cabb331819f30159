/*
 * A suspend lambda over a coroutine scope: it writes through GmDB, then answers the bridge.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import module.gm.GmDB
import kotlin.coroutines.Continuation

/**
 * JsBridge "resetGmScript": clears the user's overrides of script id (the *Set columns: match,
 * include, exclude, connect, run-at, update), reloads it, then answers "success".
 */
class ResetGmScriptLambda(
    private val id: Long,
    private val bridge: JsBridge,
    private val params: JsonObject,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only id is set on the GmScript passed. If this call throws, the success callback below
        // never runs.
        GmDB.getDb().updateScript(GmScript(id = id), true)
        JsBridge.invokeCallback(bridge, params, "success", null, 6)
    }
}
