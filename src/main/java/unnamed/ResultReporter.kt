package unnamed
import kotlinx.serialization.json.JsonObject as FileRecord

suspend fun resultReporter(id: Long, enabled: Boolean, bridge: JsBridge, request: FileRecord) {
    // The reply is always "success"; a throw here skips sending any result.
    AdRuleManager.setRuleEnabled(id, enabled)
    JsBridge.invokeCallback(
        bridge, request,
        "success", null, 6
    )
}
