/*
 * BzExtendJsCallBack only nests WebViewDialogVO, a Serializable holder for a dialog's id, a data
 * string defaulting to empty, its root view, extension and dialog WebView.
 */
package com.obtezo.bbrowser.module.webview.funxwebview.api

import android.view.View
import dialog.DialogWebView
import extension.DialogExtension
import java.io.Serializable

class BzExtendJsCallBack {
    class WebViewDialogVO : Serializable {
        var id: String? = null
        var data: String? = ""
        var rootView: View? = null
        var ext: DialogExtension? = null
        var dialogWebview: DialogWebView? = null
    }
}
