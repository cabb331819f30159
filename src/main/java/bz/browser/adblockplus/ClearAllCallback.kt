/*
 * Empties AdBlockEngine's rule lists and URL rule map, resets both rule counters to zero, then
 * runs the caller's success callback.
 */
package bz.browser.adblockplus

class ClearAllCallback(private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() {
        AdBlockEngine.urlRuleMap.clear()
        AdBlockEngine.urlRules.clear()
        AdBlockEngine.elementRules.clear()
        AdBlockEngine.allRules.clear()
        AdBlockEngine.whiteUrlRules.clear()
        AdBlockEngine.whiteElementRules.clear()
        AdBlockEngine.urlRuleCount = 0
        AdBlockEngine.elementRuleCount = 0
        onSuccess()
    }
}
