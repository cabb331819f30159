package bz.browser.adblockplus

import unnamed.AdblockRuleFile

/**
 * A rule file as the rule-list pages show it: the adblock_rule_file row (AdblockRuleFile) of
 * AdRuleManager, with its title, on/off status and the path of its file.
 */
class AdRuleItem(@JvmField val file: AdblockRuleFile) {
    val id: Long get() = file.id ?: 0L
    val title: String get() = file.title ?: ""
    val status: Boolean get() = file.status != false

    fun path(): String = file.filePath ?: ""
}
