/*
 * Match handler that sets the script's icon to ScriptParser.group's text and reports it to the
 * callback as "@icon:" plus that text.
 */
package com.obtezo.bbrowser.module.javascript.room

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import kotlin.text.MatchResult

internal class HandleStrIcon(private val vo: JavaScriptVO, private val handleStrCallback: (String) -> Unit) : (MatchResult) -> Unit {
    override fun invoke(it: MatchResult) {
        vo.icon = ScriptParser.group(it)
        handleStrCallback("@icon:" + ScriptParser.group(it))
    }
}
