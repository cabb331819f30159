package unnamed

/**
 * 更新订阅规则
 */
suspend fun updateRuleSubscriptions(params: mz1, invokeBlock: JsBridge): Unit {
    // "ids" is only decoded when it holds a JSON object or array
    val idsElement = params["ids"]
    val ids = if (idsElement is mz1 || idsElement is ny1) {
        xz1.a.a(rj(n92.a, 0), idsElement.toString()) as List<Long>?
    } else {
        null
    }
    val start = System.currentTimeMillis()
    // A missing, non-array or empty "ids" refreshes every subscription instead.
    if (ids.isNullOrEmpty()) {
        AppendUtil.appendLog("正在更新所有订阅规则...", AppContext.logTarget)
        AdRuleManager.refreshRules(true)
    } else {
        for (id in ids) {
            // An unknown id returns at once, so later ids, the completion log and the callback are
            // skipped.
            val ruleFile = Databases.ruleDao().load(id)
                ?: return
            AppendUtil.appendLog("正在更新订阅规则 ${ruleFile.name} ...", AppContext.logTarget)
            AdRuleManager.updateRuleFile(id, true)
        }
    }
    AppendUtil.appendLog("更新完成 耗时：${System.currentTimeMillis() - start}ms", AppContext.logTarget)
    invokeBlock.invokeCallback(params, "success")
}
