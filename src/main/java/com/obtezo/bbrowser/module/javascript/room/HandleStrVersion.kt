/*
 * Match handler that sets the script's version to ScriptParser.group's text and reports it to the
 * callback as "@version:" plus that text.
 */
package com.obtezo.bbrowser.module.javascript.room

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import kotlin.text.MatchResult

internal class HandleStrVersion(private val vo: JavaScriptVO, private val handleStrCallback: (String) -> Unit) : (MatchResult) -> Unit {
    override fun invoke(it: MatchResult) {
        vo.version = ScriptParser.group(it)
        handleStrCallback("@version:" + ScriptParser.group(it))
    }
}
