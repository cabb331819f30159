package unnamed
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

import java.util.LinkedHashMap
import module.gm.GmDB

class BatchWriter(
    private val ids: List<*>,
    private val sender: JsBridge,
    private val call: JsonObject,
) {
    suspend fun deleteScripts() {
        val names = ids
        // A failed deletion stops the loop before any success is sent.
        for (id in names) {
            // Any Number is accepted, and toLong truncates, so 3.9 deletes id 3.
            val dbId = (id as Number).toLong()
            GmDB.dispatcher
            Preconditions2.gmDatabase().deleteScript(dbId)
        }

        val paramsMap = LinkedHashMap<String, wy1>()
        val trueElement = JsonPrimitive(true)
        // Success is reported only after every id has been deleted.
        paramsMap["data"] = trueElement
        val params = JsonObject(paramsMap)
        sender.dispatch(call, "success", params, true)
    }

    suspend fun deleteRules() {
        for (id in ids) {
            val ruleId = (id as Number).toLong()
            AdRuleManager.deleteRuleFile(ruleId)
        }
        JsBridge.invokeCallback(sender, call, "success", null, 6)
    }
}
