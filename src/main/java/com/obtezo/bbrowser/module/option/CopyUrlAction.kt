/*
 * Copies the URL of the controller's WebView to the clipboard and shows a toast; when webView()
 * returns null, null is passed to the copy.
 */
package com.obtezo.bbrowser.module.option

import com.blankj.utilcode.util.ClipboardUtils
import com.obtezo.bbrowser.module.webpage.webcient.WebClientController
import com.obtezo.bbrowser.util.ToastUtil

object CopyUrlAction : (WebClientController) -> Unit {
    override fun invoke(page: WebClientController) {
        ClipboardUtils.copyText(page.webView()?.url)
        ToastUtil.show("已复制")
    }
}
