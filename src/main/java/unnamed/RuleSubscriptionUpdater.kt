package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * 更新订阅规则
 */
suspend fun updateRuleSubscriptions(params: JsonObject, invokeBlock: JsBridge): Unit {
    // "ids" is only decoded when it holds a JSON object or array
    val idsElement = params["ids"]
    val ids = if (idsElement is JsonObject || idsElement is JsonArray) {
        Json.decodeFromString(ListSerializer(Long.serializer()), idsElement.toString()) as List<Long>?
    } else {
        null
    }
    val start = System.currentTimeMillis()
    // A missing, non-array or empty "ids" refreshes every subscription instead.
    if (ids.isNullOrEmpty()) {
        AppendUtil.showMessage("正在更新所有订阅规则...", AppContext.mainHandler)
        AdRuleManager.refreshRules(true)
    } else {
        for (id in ids) {
            // An unknown id is skipped, so later ids, the completion log and the callback still run.
            val ruleFile = adblockDb().ruleDao().findById(id)
                ?: continue
            AppendUtil.showMessage("正在更新订阅规则 ${ruleFile.title} ...", AppContext.mainHandler)
            AdRuleManager.updateRuleFile(id, true)
        }
    }
    AppendUtil.showMessage("更新完成 耗时：${System.currentTimeMillis() - start}ms", AppContext.mainHandler)
    JsBridge.invokeCallback(invokeBlock, params, "success", null, 2)
}

/** The task JsBridge "updateRuleFile" launches: updateRuleSubscriptions(params, bridge). */
class RuleSubscriptionUpdater(
    private val params: JsonObject,
    private val bridge: JsBridge,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        updateRuleSubscriptions(params, bridge)
    }
}
