/*
 * Match handler that sets the script's title from ScriptParser.group's text and reports it to the
 * callback prefixed with "@name:".
 */
package com.obtezo.bbrowser.module.javascript.room

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import kotlin.text.MatchResult

internal class HandleStrName(private val vo: JavaScriptVO, private val handleStrCallback: (String) -> Unit) : (MatchResult) -> Unit {
    override fun invoke(it: MatchResult) {
        vo.title = ScriptParser.group(it)
        handleStrCallback("@name:" + ScriptParser.group(it))
    }
}
