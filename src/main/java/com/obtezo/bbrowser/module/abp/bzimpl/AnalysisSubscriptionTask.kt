/*
 * Parses a downloaded subscription into a RuleFile without touching the DAO: it reads the text,
 * names it from the Title header and hands the result to success.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import bz.browser.adblockplus.RuleFile
import com.obtezo.bdownload.DownloadTask
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 分析下载的规则文件
 */
internal class AnalysisSubscriptionTask(
    private val downloadTask: DownloadTask,
    private val url: String,
    private val success: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fullPath = downloadTask.fullPath
        val file = File(fullPath)
        val text = file.readText()
        // Takes what follows the first "Title:" up to the line end; "! Title: My List" gives "My
        // List" after trim.
        val result = Regex("(?<=Title:)(.*)").find(text)
        val filename: String
        if (result != null) {
            filename = result.value.trim().toString()
        } else {
            // Without a Title line the name is the path's hash code in decimal, possibly negative.
            filename = downloadTask.fullPath.hashCode().toString()
        }
        val parentFile = file.parentFile
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        file.writeText(text)
        val ruleFile = RuleFile(file.absolutePath, filename, url)
        success(ruleFile)
    }
}
