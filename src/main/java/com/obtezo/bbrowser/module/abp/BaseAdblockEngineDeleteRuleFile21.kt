/*
 * Removes the disk file and database record of each rule file, then calls onSuccess on the main
 * thread.
 */
package com.obtezo.bbrowser.module.abp

import bz.browser.adblockplus.RuleFile
import com.bumptech.glide.manager.e_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun baseAdblockEngineDeleteRuleFile21(
    ruleFiles: List<RuleFile>,
    onSuccess: () -> Unit
) {
    ruleFiles.forEach { ruleFile ->
        ruleFile.filePath?.let { File(it).delete() }
        e_2.r().ruleFileDao().delete(ruleFile)
    }

    withContext(Dispatchers.Main) {
        onSuccess()
    }
}
