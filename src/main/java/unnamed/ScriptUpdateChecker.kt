/*
 * Checks a list of scripts for updates one at a time. Each script's row is loaded from the GM
 * database and its update time is stamped. The check URL is then fetched, and its @version meta
 * value is compared with the stored version. A differing version is handed to
 * ScriptUtils.launchParse, whose callback increments the shared updatedCount holder. Non-silent
 * runs post one message per script to the main handler. Silent runs without skipSummary end with a
 * single toast that reports the count.
 */
package unnamed

import module.gm.GmDB

class ScriptUpdateChecker(
    private val scriptIds: List<Long>,
    private val silent: Boolean,
    private val skipSummary: Boolean,
    private val updatedCount: IntHolder,
    private val onChecked: (() -> Unit)?,
) {
    /**
     * The summary after the loop reads updatedCount once the loop ends, so it counts only parse
     * callbacks that have run by then.
     */
    suspend fun checkUpdates(scope: ScopeProvider) {
        val isSilent = silent
        val scriptCount = updatedCount
        for (id in scriptIds) {
            // A failure for one script is ignored so the remaining ones are still checked
            try {
                val script = GmDB.queryScript(
                    Databases.gm(),
                    "id,metaStr,version,downloadURL,updateURL,enabled",
                    id,
                    null,
                    null,
                    null
                )

                // The check URL is updateURL if it is not blank, else downloadURL, else an empty
                // string.
                val checkUrl = script?.updateURL?.takeIf { !it.isBlank() } ?: script?.downloadURL ?: ""

                // The update time is written before the request, so it is stamped even when the
                // fetch later fails.
                if (script != null && script.downloadURL != null) {
                    val updateObj = GmScript(id = script.id, updateTime = System.currentTimeMillis())
                    GmDB.updateScript(Databases.gm(), updateObj)
                    val downloadUrl = script.downloadURL!!

                    try {
                        val response = HttpCall(
                            HttpClientHolder.client,
                            HttpRequest(
                                okhttp3.Request.Builder().apply {
                                    get()
                                    // The request goes to checkUrl, but the parse gets
                                    // downloadUrl; for example, a blank updateURL makes both the
                                    // download URL.
                                    url(checkUrl)
                                }
                            )
                        ).execute()
                        response.use {
                            val content = it.body.string()
                            val metaVersion = ScriptUtils.findMetaValue(content, "@version")
                            // Versions are compared for equality only, so a remote version lower
                            // than the stored one also triggers a parse.
                            if (script.version != metaVersion) {
                                ScriptUtils.launchParse(
                                    {
                                        // The parse callback also calls onChecked, so a script
                                        // that updates reports to onChecked twice.
                                        scriptCount.count++
                                        onChecked?.invoke()
                                    },
                                    script.id,
                                    downloadUrl,
                                    isSilent,
                                    isSilent.not()
                                )
                            } else if (isSilent.not()) {
                                AppContext.mainHandler.post(MessageRunnable(3, "当前脚本 已是最新版本~"))
                            }
                        }
                    } catch (th: Throwable) {
                        if (isSilent.not()) {
                            AppContext.mainHandler.post(MessageRunnable(3, "检查更新失败 err：$th"))
                        }
                    }
                } else if (isSilent.not()) {
                    AppContext.mainHandler.post(MessageRunnable(3, "无法检查更新，脚本未定义更新URL~"))
                }

                onChecked?.invoke()
            } catch (e: Throwable) {
            }
        }

        // Silent runs posted no per-script messages, so this toast is their only feedback.
        if (silent && skipSummary.not()) {
            val count = scriptCount.count
            if (count > 0) {
                val message = Strings.format(count, "共更新了", "个脚本")
                Strings.toast(message, AppContext.mainHandler)
            } else {
                Strings.toast("所有脚本已是最新版本~", AppContext.mainHandler)
            }
        }
    }
}
