/*
 * Match handler that maps a run-at value to the exec timing code string stored on the script.
 * Start and body map to before_page_loading, and end and idle map to after_page_loading.
 */
package com.obtezo.bbrowser.module.javascript.room

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import com.obtezo.bbrowser.util.ToastUtil
import kotlin.text.MatchResult

internal class HandleStrRunAt(private val vo: JavaScriptVO, private val handleStrCallback: (String) -> Unit) : (MatchResult) -> Unit {
    override fun invoke(it: MatchResult) {
        val execTimingArr = when (ScriptParser.group(it)) {
            "document-start" -> JavaScriptExecTimingEnmu.before_page_loading.run { code.toString() }
            "document-end" -> JavaScriptExecTimingEnmu.after_page_loading.run { code.toString() }
            "document-body" -> JavaScriptExecTimingEnmu.before_page_loading.run { code.toString() }
            "document-idle" -> JavaScriptExecTimingEnmu.after_page_loading.run { code.toString() }
            "context-menu" -> {
                // context-menu shows a toast saying it is unsupported and falls back to
                // active_exec.
                ToastUtil.show("暂不支持run-at 'context-menu'")
                JavaScriptExecTimingEnmu.active_exec.run { code.toString() }
            }

            else -> "0,1"
        }
        // The raw value is reported even when it is not recognised; in that case "0,1" is stored.
        handleStrCallback("@run-at:" + ScriptParser.group(it))
        vo.execTimingArr = execTimingArr
    }
}
