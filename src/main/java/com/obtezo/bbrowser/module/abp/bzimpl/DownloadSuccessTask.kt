/*
 * Registers a downloaded subscription: it names the file from its Title header, replaces any
 * stored record with the same URL, inserts the new one, rewrites the file and refreshes the
 * engine, then calls onSuccess and posts an AddSubscription event.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import bz.browser.adblockplus.AbpEngine
import bz.browser.adblockplus.BaseRuleFile
import bz.browser.adblockplus.RuleFile
import com.bumptech.glide.manager.e_2
import com.obtezo.bbrowser.module.abp.AbpHelper
import com.obtezo.bbrowser.module.abp.AddSubscription
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 下载成功的回调
 */
internal class DownloadSuccessTask(
    private val file: File,
    private val fullPath: String,
    private val url: String,
    private val engine: BzBlockEngineWarp,
    private val onSuccess: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = file.readText()
        // Same Title lookup as AnalysisSubscriptionTask; with no match filename stays null.
        val result = Regex("(?<=Title:)(.*)").find(text)
        var filename: String? = null
        if (result != null) {
            filename = result.value.trim().toString()
        }
        println(filename)
        val ruleFile = RuleFile(
            file.absolutePath,
            filename ?: fullPath.hashCode().toString(),
            url
        )
        val dao = e_2.r().ruleFileDao()
        // 同一订阅地址已存在时先移除旧记录
        val oldFile = dao.findByUrl(ruleFile.url)
        if (oldFile != null) {
            dao.delete(oldFile)
            AbpEngine.removeRuleFiles(mutableListOf<BaseRuleFile>(ruleFile))
        }
        ruleFile.ruleFileType = 0
        dao.insert(ruleFile)
        val parentFile = file.parentFile
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        file.writeText(text)
        // Called only after the insert and the file write; onSuccess and then the AddSubscription
        // event follow it.
        AbpHelper.refresh(engine)
        onSuccess()
        s8.e_2.b().e(AddSubscription())
    }
}
