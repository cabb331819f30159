/*
 * A singleton whose engine property returns the AdRuleManager object on every read. getInstance
 * always returns the same eagerly built holder.
 */
package com.obtezo.bbrowser.module.abp

import unnamed.AdRuleManager

/**
 * The rule engine of the rule-file pages: AdRuleManager, the engine that loads the rule files
 * (subscriptions, local files, the custom rules) and answers the web pages' requests.
 */
class AbpEngineHolder private constructor() {
    val engine: AdRuleManager get() = AdRuleManager

    companion object {
        private val instance = AbpEngineHolder()

        @JvmStatic
        fun getInstance(): AbpEngineHolder = instance
    }
}
