/*
 * Deletes a batch of ids and then answers the page over the JS bridge: kind 0 removes each id as a
 * script from the GM database, and kind 1 removes each id's ad rule file. The secondary
 * constructor sets kind, and invoke runs the matching delete as a coroutine body on the caller's
 * continuation. Every id must be a Number. Any other element throws a ClassCastException, no reply
 * is sent, and the ids before it stay deleted.
 */
package unnamed
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonElement as wy1
import unnamed.GmDatabaseAccess as Preconditions2

import java.util.LinkedHashMap
import module.gm.GmDB
import kotlin.coroutines.Continuation

class BatchWriter(
    private val ids: List<*>,
    private val sender: JsBridge,
    private val call: JsonObject,
) : Function2<Any?, Any?, Any?> {
    /** 0: deleteScripts, 1: deleteRules (what invoke runs). */
    private var kind = 0

    /** The page bridge's form: a coroutine body (kind 0 deletes scripts, 1 rule files). */
    constructor(ids: List<*>, sender: JsBridge, call: JsonObject, completion: Continuation<*>?, kind: Int) : this(ids, sender, call) {
        this.kind = kind
    }

    /** Runs the deletion as the body of a coroutine on scope (StringUtils.launch). */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { if (kind == 1) deleteRules() else deleteScripts() }
        // On the JVM a suspend lambda is also a function of its continuation. The cast therefore
        // starts the body directly on completion and returns either its result or the suspension
        // marker.
        return (body as (Continuation<Unit>) -> Any?).invoke(completion as Continuation<Unit>)
    }

    suspend fun deleteScripts() {
        val names = ids
        for (id in names) {
            val dbId = (id as Number).toLong()
            GmDB.dispatcher
            Preconditions2.gmDatabase().deleteScript(dbId)
        }

        val paramsMap = LinkedHashMap<String, wy1>()
        val trueElement = JsonPrimitive(true)
        paramsMap["data"] = trueElement
        val params = JsonObject(paramsMap)
        // The reply goes out only after every delete has finished, and its payload is the object
        // {"data": true}.
        sender.dispatch(call, "success", params, true)
    }

    suspend fun deleteRules() {
        for (id in ids) {
            val ruleId = (id as Number).toLong()
            AdRuleManager.deleteRuleFile(ruleId)
        }
        // Unlike deleteScripts, rule deletion answers with no payload object.
        JsBridge.invokeCallback(sender, call, "success", null, 6)
    }
}
