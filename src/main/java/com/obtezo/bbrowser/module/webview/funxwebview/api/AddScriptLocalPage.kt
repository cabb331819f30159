package com.obtezo.bbrowser.module.webview.funxwebview.api

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import com.obtezo.bbrowser.module.tab.LocalPageBuilder

internal class AddScriptLocalPage(private val temp: JavaScriptVO) :
    (LocalPageBuilder) -> Unit {
    override fun invoke(builder: LocalPageBuilder) {
        builder.add(temp, "val")
    }
}
