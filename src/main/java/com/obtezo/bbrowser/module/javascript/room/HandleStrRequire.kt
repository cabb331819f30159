/*
 * Match handler that appends ScriptParser.group's text to the require list and passes "@require:"
 * plus that text to the callback.
 */
package com.obtezo.bbrowser.module.javascript.room

import kotlin.text.MatchResult

internal class HandleStrRequire(private val requireList: MutableList<String>, private val handleStrCallback: (String) -> Unit) : (MatchResult) -> Unit {
    override fun invoke(it: MatchResult) {
        requireList.add(ScriptParser.group(it))
        handleStrCallback("@require:" + ScriptParser.group(it))
    }
}
