/*
 * Creates an empty local rule file on disk, saves its record through ruleFileDao(), then runs
 * onSuccess on the main thread.
 */
package com.obtezo.bbrowser.module.abp

import bz.browser.adblockplus.RuleFile
import com.blankj.utilcode.util.m_2
import com.bumptech.glide.manager.e_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun baseAdblockEngineAddLocalRuleFile2(
    fileName: String,
    onSuccess: () -> Unit
) {
    val ruleFile = RuleFile().apply {
        // Type 1 is the value the local-list query in this module filters on.
        ruleFileType = 1
        title = fileName
        filePath = "${m_2.a()}/adblockplus/local/ruleFile-${System.currentTimeMillis()}.txt"
    }
    File(ruleFile.filePath).apply {
        parentFile?.takeIf { it.exists() == false }?.mkdirs()
    }.writeText("")
    e_2.r().ruleFileDao().insert(ruleFile)

    withContext(Dispatchers.Main) {
        onSuccess()
    }
}
