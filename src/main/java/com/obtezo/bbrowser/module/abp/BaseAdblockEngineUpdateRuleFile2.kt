/*
 * Saves the changed rule file through the DAO's update, then calls onSuccess on the main thread.
 */
package com.obtezo.bbrowser.module.abp

import bz.browser.adblockplus.RuleFile
import com.bumptech.glide.manager.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun baseAdblockEngineUpdateRuleFile2(
    item: RuleFile,
    onSuccess: () -> Unit
) {
    e_2.r().ruleFileDao().update(item)

    withContext(Dispatchers.Main) {
        onSuccess()
    }
}
