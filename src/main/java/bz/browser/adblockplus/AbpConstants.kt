/*
 * Reads the count live from AdRuleManager's rule strings on every access; nothing is cached.
 */
package bz.browser.adblockplus

import unnamed.AdRuleManager

/** Figures of the loaded rules: ruleCount, how many network rules the engine holds now. */
object AbpConstants {
    @JvmStatic
    val ruleCount: Int get() = AdRuleManager.ruleStrings.size
}
