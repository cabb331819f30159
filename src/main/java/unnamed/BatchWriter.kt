package unnamed

import java.util.LinkedHashMap
import module.gm.GmDB

class BatchWriter(
    private val ids: List<*>,
    private val sender: BrowserContext,
    private val call: ReadOnlyStringMap,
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
        val trueElement = JsonValues.of(true)
        // Success is reported only after every id has been deleted.
        paramsMap["data"] = trueElement
        val params = ReadOnlyStringMap(paramsMap)
        sender.dispatch(call, "success", params, true)
    }

    suspend fun deleteRules() {
        for (id in ids) {
            val ruleId = (id as Number).toLong()
            AdRuleManager.deleteRuleFile(ruleId)
        }
        BrowserContext.invokeCallback(sender, call, "success", null, 6)
    }
}
