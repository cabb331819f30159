/*
 * When invoked, passes the captured script record to the builder's put together with the tag
 * "val".
 */
package com.obtezo.bbrowser.module.webview.funxwebview.api

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import unnamed.ViewState as LocalPageBuilder

internal class AddScriptLocalPage(private val temp: JavaScriptVO) :
    (LocalPageBuilder) -> Unit {
    override fun invoke(builder: LocalPageBuilder) {
        builder.put(temp, "val")
    }
}
