/*
 * Bridge methods that web pages call through @JavascriptInterface to install, uninstall, query and
 * list user scripts stored in the app database, all keyed by `sno`. The interface provides default
 * bodies, and gotoAddScriptPage instead hands the parsed script to a local page through
 * withBzJsCallBack and postToWebView.
 */
package com.obtezo.bbrowser.module.webview.funxwebview.api

import android.webkit.JavascriptInterface
import com.obtezo.bbrowser.module.javascript.room.insert
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptCodeTypeEnum
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import com.obtezo.bbrowser.util.JsonUtils
import com.obtezo.bbrowser.util.ToastUtil
import database.AppDatabase
import java.util.UUID

interface JavaScriptJsCallBack {


    @JavascriptInterface
    fun addScript(code: String?): Boolean {
        try {
            // Any exception from here on, including a parse failure, is caught below, shown as a
            // toast and reported as false.
            val temp = JsonUtils.fromJson(JavaScriptVO::class.java, code) as JavaScriptVO
            // Only the URL list, title, code and sno are copied, and codeType is always forced to
            // standard, so other fields in the JSON are dropped.
            val jsVO = JavaScriptVO()
            jsVO.urlListStr = temp.urlListStr
            // A missing or blank URL list, e.g. "  ", becomes "*".
            if ((jsVO.urlListStr?.trim { it <= ' ' } ?: "") == "") {
                jsVO.urlListStr = "*"
            }
            jsVO.title = temp.title
            jsVO.code = temp.code
            jsVO.sno = temp.sno
            jsVO.codeType = JavaScriptCodeTypeEnum.standard.code
            // A missing or blank sno gets a 32-character hex UUID with the dashes removed.
            if (jsVO.sno.isNullOrEmpty() || jsVO.sno!!.trim { it <= ' ' } == "") {
                jsVO.sno = UUID.randomUUID().toString().replace("-", "")
            }

            if (jsVO.code.trim { it <= ' ' } == "") {
                ToastUtil.show("安装失败")
                return false;
            }
            // A duplicate sno is skipped without a toast but still returns true.
            if (AppDatabase.instance().javaScriptDao().findBySno(jsVO.sno) == null) {
                insert(AppDatabase.instance().javaScriptDao(), jsVO)
                ToastUtil.show("安装 '${jsVO.title}' 成功")
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show(e.message)
            return false
        }
    }

    @JavascriptInterface
    fun uninstallScript(
        sno: String?
    ): Boolean {
        // Returns true whether or not a row matched, and resets the database instance after
        // deleting.
        AppDatabase.instance().javaScriptDao().deleteBySno(sno)
        AppDatabase.instance().reset()
        return true
    }

    @JavascriptInterface
    fun checkScriptInstall(sno: String?): Boolean {
        return AppDatabase.instance().javaScriptDao().findBySno(sno) != null
    }

    @JavascriptInterface
    fun getInstallScriptList(): String {
        // Returns the result of getAllSno serialized as JSON.
        return JsonUtils.toJson(AppDatabase.instance().javaScriptDao().getAllSno())
    }

    @JavascriptInterface
    fun gotoAddScriptPage(code: String?) {
        // Unlike addScript, a parse failure here is not caught and propagates out of the bridge
        // call.
        val temp = JsonUtils.fromJson(JavaScriptVO::class.java, code) as JavaScriptVO
        withBzJsCallBack {
            postToWebView {
                addLocalPage(AddScriptLocalPage(temp))
            }
        }
    }


}
