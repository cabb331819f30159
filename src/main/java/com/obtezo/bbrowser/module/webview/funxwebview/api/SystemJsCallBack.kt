/*
 * Bridge methods exposing system UI to web pages: toasts, alert dialogs, clipboard copy and
 * local-page navigation. An alert hops to the activity's UI thread, closes any dialog kept in
 * `ScreenSize.alertDialog`, builds a new one from JSON and stores it there for the next call to
 * dismiss. Each dialog button runs JavaScript from the same JSON in the web view reached through
 * `webClientController`.
 */
package com.obtezo.bbrowser.module.webview.funxwebview.api

import android.content.DialogInterface
import android.webkit.JavascriptInterface
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.base.XMaterialAlertDialogBuilder
import com.obtezo.bbrowser.module.AppGlobals
import com.obtezo.bbrowser.util.JsonUtils
import com.obtezo.bbrowser.util.ToastUtil
import common.ScreenSize
import com.blankj.utilcode.util.ClipboardUtils as ClipboardUtil
import com.obtezo.bbrowser.module.webpage.webcient.WebClientController
import java.lang.ref.SoftReference

interface SystemJsCallBack : NavigationJsCallBack {
    /**
     * Held softly, so the web view may be gone by the time a button is clicked, and then the
     * button's code is not run.
     */
    var webClientController: SoftReference<WebClientController?>?


    @JavascriptInterface
    fun toast(string: String?) {
        string?.let { ToastUtil.show(it) }
    }

    @JavascriptInterface
    fun alert(string: String?) {
        // Bridge calls arrive off the UI thread, so the dialog is built on it, and nothing happens
        // if there is no current activity.
        AppGlobals.instance!!.activity?.runOnUiThread {
            showDialog(string)
        }
    }


    private fun showDialog(string: String?) {
        // Close the dialog left open by a previous alert.
        runCatching { ScreenSize.alertDialog?.dismiss() }
        // Expects JSON such as
        // {"title":"T","msg":"M","positiveButton":{"title":"OK","code":"..."}}, and any failure
        // while parsing or building is swallowed, so no dialog appears.
        runCatching {
            val obj = JsonUtils.parseJsonObject(string)

            XMaterialAlertDialogBuilder(AppGlobals.instance!!.activity!!).apply {
                setTitle(ScreenSize.getString(obj, "title"))
                setMessage(ScreenSize.getString(obj, "msg"))

                fun bindButton(
                    name: String,
                    setButton: (CharSequence, DialogInterface.OnClickListener) -> Any
                ) {
                    // Clicking the button evaluates that button's "code" string in the current web
                    // view and ignores the result.
                    val button = obj.getAsJsonObject(name)
                    setButton(ScreenSize.getString(button, "title")) { _, _ ->
                        val code = ScreenSize.getString(button, "code")
                        this@SystemJsCallBack.webClientController?.get()?.webView?.evaluateJavascript(
                            code, null
                        )

                    }
                }
                bindButton("positiveButton", this::setPositiveButton)
                bindButton("negativeButton", this::setNegativeButton)
                bindButton("neutralButton", this::setNeutralButton)

                ScreenSize.alertDialog = show()
            }
        }
    }

    @JavascriptInterface
    fun download(systemDownload: String?) {
        // The request is only parsed; no download is started here.
        runCatching {
            JsonUtils.parseJsonObject(systemDownload)
        }
    }

    @JavascriptInterface
    fun gotoLocalPage(code: String?) {
        code?.let {
            // Expects JSON such as {"code":3}, and the number is truncated by toInt, e.g. 2.7
            // opens page 2.
            ScreenSize.getNumber(JsonUtils.parseJsonObject(it), "code")?.toInt()?.let { code ->
                APP.instance!!.post { openLocalPage(code) }
            }
        }
    }

    @JavascriptInterface
    fun copyText(str: String) {
        // Copies the text and then shows a confirmation toast.
        ClipboardUtil.copyText(str)
        ToastUtil.show("已复制")
    }

}
