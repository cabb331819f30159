/*
 * Match handler that adds ScriptParser.group's text to the URL list only when it is not already
 * present, and always reports it to the callback as "@match:" plus the text.
 */
package com.obtezo.bbrowser.module.javascript.room

import kotlin.text.MatchResult

internal class HandleStrMatch(private val urlList: MutableList<String>, private val handleStrCallback: (String) -> Unit) : (MatchResult) -> Unit {
    override fun invoke(it: MatchResult) {
        if (!urlList.contains(ScriptParser.group(it))) {
            urlList.add(ScriptParser.group(it))
        }
        handleStrCallback("@match:" + ScriptParser.group(it))
    }
}
