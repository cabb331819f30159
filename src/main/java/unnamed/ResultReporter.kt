/*
 * Turns an ad rule on or off by id, then answers the JavaScript request through the bridge. The
 * class wraps this as a suspend block for launching.
 */
package unnamed
import kotlinx.serialization.json.JsonObject as FileRecord

suspend fun resultReporter(id: Long, enabled: Boolean, bridge: JsBridge, request: FileRecord) {
    AdRuleManager.setRuleEnabled(id, enabled)
    // The "success" callback runs only after setRuleEnabled returns normally. If that call throws,
    // the bridge gets no callback at all.
    JsBridge.invokeCallback(
        bridge, request,
        "success", null, 6
    )
}

/** The task JsBridge "editRuleFileStatus" launches: resultReporter(id, enabled, bridge, request). */
class ResultReporter(
    private val id: Long,
    private val enabled: Boolean,
    private val bridge: JsBridge,
    private val request: FileRecord,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        resultReporter(id, enabled, bridge, request)
    }
}
