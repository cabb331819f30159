/*
 * Builder step that hands the held JavaScriptVO, together with the string "val", to the
 * LocalPageBuilder's put.
 */
package com.obtezo.bbrowser.module.javascript.room

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import com.obtezo.bbrowser.module.tab.LocalPageBuilder

internal class AddLocalPageLambda(private val vo: JavaScriptVO) : (LocalPageBuilder) -> Unit {
    override fun invoke(it: LocalPageBuilder) {
        it.put(vo, "val")
    }
}
