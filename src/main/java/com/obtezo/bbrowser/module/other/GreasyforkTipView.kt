/*
 * Downloads the text at the configured address and, if the body is not empty, opens a local
 * JavaScript info page that holds it as code. The coroutine suspends on the request, the callback
 * builds the page, and the result is logged afterwards.
 */
package com.obtezo.bbrowser.module.other

import com.blankj.utilcode.util.LogUtils
import com.obtezo.bbrowser.module.constant.PageConstantEnum
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import com.obtezo.bbrowser.module.other.vo.GreasyforkVO
import com.obtezo.bbrowser.module.tab.TabManager
import http.RequestBuilders

class GreasyforkTipView(val greasyforkVO: GreasyforkVO) {
    suspend fun getScriptFromUrl() {
        val asString =
            RequestBuilders.create(greasyforkVO.url).build().awaitResult {
                // An empty body opens no page, but the log line still runs.
                if (it != "") {
                    val vo = JavaScriptVO()
                    vo.code = it
                    TabManager.addLocalPage(PageConstantEnum.javascript_info) {
                        this.add(vo, "val")
                    }
                }
            }
        LogUtils.d("getScript:", if (asString.isFailure) null else asString.getOrNull())
    }
}
