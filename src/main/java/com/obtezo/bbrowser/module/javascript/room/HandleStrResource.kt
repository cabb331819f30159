/*
 * Match handler that builds a resource from ScriptParser.group's text and keeps it only if it has
 * a name and a url starting with "http".
 */
package com.obtezo.bbrowser.module.javascript.room

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import kotlin.text.MatchResult

internal class HandleStrResource(private val resourceList: MutableList<JavaScriptVO.ResourceObj>, private val handleStrCallback: (String) -> Unit) : (MatchResult) -> Unit {
    override fun invoke(it: MatchResult) {
        val resourceObj = JavaScriptVO.ResourceObj()
        // For example, "lib  http-url extra" is split on single spaces, and the empty piece
        // between the two spaces is skipped. "lib" becomes the name, the next word becomes the
        // url, and "extra" is ignored.
        for (item in ScriptParser.group(it).split(" ")) {
            if (item.isEmpty()) continue
            if (resourceObj.name == null) {
                resourceObj.name = item
                continue
            }
            if (resourceObj.url == null) {
                resourceObj.url = item
                continue
            }
        }
        if (resourceObj.name != null && !resourceObj.name!!.isEmpty()) {
            if (resourceObj.url != null && !resourceObj.url!!.isEmpty()) {
                if (resourceObj.url!!.startsWith("http")) {
                    resourceList.add(resourceObj)
                    handleStrCallback("@resource:" + ScriptParser.group(it))
                }
            }
        }
    }
}
