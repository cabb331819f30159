/*
 * A suspend function object whose invoke acts only when kind is 8. It runs three steps in order:
 * delete the rules with the given ids, start the rule rebuild, then report success to the page
 * through the bridge.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * Kind 8 ("deleteCustomRule" of the JS bridge): deletes the custom ad-block rules whose ids are
 * given, rebuilds the rules in use (AdRuleManager.startUpdate, as after adding one) and answers
 * the page's "success" callback.
 */
class UpdateLambda(
    private val kind: Int,
    private val completion: Any?,
    private val ids: List<*>,
    private val bridge: JsBridge,
    private val params: JsonObject
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other kind returns at once, without touching the rule table or the page.
        if (kind != 8) {
            return
        }
        EntityInserter.deleteByIds(DaoHolder.customRuleDao(), ids)
        AdRuleManager.startUpdate()
        JsBridge.invokeCallback(bridge, params, "success", null, 6)
    }
}
