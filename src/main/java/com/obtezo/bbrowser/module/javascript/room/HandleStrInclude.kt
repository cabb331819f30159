/*
 * Match handler that appends ScriptParser.group's text to the shared URL list, keeping duplicates,
 * and reports it as "@include:" plus that text.
 */
package com.obtezo.bbrowser.module.javascript.room

import kotlin.text.MatchResult

internal class HandleStrInclude(private val urlList: MutableList<String>, private val handleStrCallback: (String) -> Unit) : (MatchResult) -> Unit {
    override fun invoke(it: MatchResult) {
        urlList.add(ScriptParser.group(it))
        handleStrCallback("@include:" + ScriptParser.group(it))
    }
}
