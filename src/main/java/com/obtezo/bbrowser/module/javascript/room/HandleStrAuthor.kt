/*
 * Match handler that stores the text ScriptParser.group takes from the match as the script's
 * author, then passes "@author:" plus that text to the callback.
 */
package com.obtezo.bbrowser.module.javascript.room

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import kotlin.text.MatchResult

internal class HandleStrAuthor(private val vo: JavaScriptVO, private val handleStrCallback: (String) -> Unit) : (MatchResult) -> Unit {
    override fun invoke(it: MatchResult) {
        vo.author = ScriptParser.group(it)
        handleStrCallback("@author:" + ScriptParser.group(it))
    }
}
