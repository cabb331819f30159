/*
 * Wraps a rule file row and turns its nullable columns into plain values, reading from and writing
 * through to that row.
 */
package bz.browser.adblockplus

import unnamed.AdblockRuleFile

/**
 * A rule file as the rule-list pages show it: the adblock_rule_file row (AdblockRuleFile) of
 * AdRuleManager, with its title, on/off status and the path of its file.
 */
class AdRuleItem(@JvmField val file: AdblockRuleFile) {
    /**
     * A missing id reads as 0.
     */
    val id: Long get() = file.id ?: 0L
    val title: String get() = file.title ?: ""
    /**
     * A null status counts as on; only an explicit false turns the rule file off.
     */
    var status: Boolean get() = file.status != false
        set(value) { file.status = value }

    /** Whether the row is selected on a list page in selection mode. */
    var isSelected = false
    val url: String? get() = file.url

    /** 0 a subscription, 1 a local file, 2 the custom rules. */
    val ruleFileType: Int get() = file.ruleFileType ?: 0

    fun path(): String = file.filePath ?: ""
}
