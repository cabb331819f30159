/*
 * Exposes browser features to page JavaScript: subscription management, script install, text
 * selection, image viewing, preference access, element-hiding selectors and snackbars. Calls
 * arrive with JSON or plain string arguments. Most work that touches the UI is posted onto the
 * WebView's thread through postToWebView. That helper resolves the WebView from the
 * soft-referenced webClientController, so that field must be assigned before any UI-facing call
 * can have an effect. Most handlers wrap parsing in runCatching, so malformed input fails silently
 * instead of reaching the page.
 */
package com.obtezo.bbrowser.module.webview.funxwebview

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.android.material.snackbar.Snackbar
import com.obtezo.bbrowser.module.abp.AbpEngineHolder as AbpManager
import unnamed.adblockDb
import adblock.AdblockManager
import com.obtezo.bbrowser.module.webpage.webcient.WebClientController
import com.obtezo.bbrowser.module.webview.funxwebview.api.ClipboardJsCallBack
import com.obtezo.bbrowser.module.webview.funxwebview.api.DebugJsCallBack
import com.obtezo.bbrowser.module.webview.funxwebview.api.ExtraJsCallBack
import com.obtezo.bbrowser.module.webview.funxwebview.api.IconJsCallBack
import com.obtezo.bbrowser.module.webview.funxwebview.api.JavaScriptJsCallBack
import com.obtezo.bbrowser.module.webview.funxwebview.api.NavigationJsCallBack
import com.obtezo.bbrowser.module.webview.funxwebview.api.SystemJsCallBack
import com.obtezo.bbrowser.module.webview.gm.GmJsCallBack
import com.obtezo.bbrowser.util.ToastUtil
import com.obtezo.bbrowser.util.getObject
import com.obtezo.bbrowser.util.toJson
import jsonext.getString
import unnamed.PrefsStore
import java.io.Serializable
import java.lang.ref.SoftReference

class BZJsCallBack(private val context: Context) : Serializable, SystemJsCallBack,
    ExtraJsCallBack, GmJsCallBack, IconJsCallBack,
    JavaScriptJsCallBack, ClipboardJsCallBack, NavigationJsCallBack,
    DebugJsCallBack {

    /**
     * Held softly so this bridge does not keep the controller alive; it stays null until assigned,
     * and every UI path reads through it.
     */
    override var webClientController: SoftReference<WebClientController?>? = null

    /**
     * 在网页视图上 post 执行
     */
    fun postToWebView(runnable: Runnable) {
        // If the reference, its referent or its webView is null, the runnable is dropped silently
        // rather than queued.
        webClientController?.get()?.webView?.post { runnable.run() }
    }


    //ABP订阅中心API
    /**
     * 安装订阅
     */
    @JavascriptInterface
    fun addSubscription(json: String): Boolean {
        // A parse failure or missing "url" key is swallowed, so nothing is shown.
        runCatching {
            json.getObject().getString("url").let { url ->
                postToWebView {
                    // The view is re-read inside the posted block because the reference may have
                    // been cleared between posting and running.
                    val view = webClientController?.get()?.webView ?: return@postToWebView
                    Snackbar.make(view, "安装订阅?\n$url", Snackbar.LENGTH_LONG)
                        .setAction("安装") {
                            // Installation only starts when the user taps the action; the first
                            // lambda reports the failure message and the trailing one confirms
                            // success.
                            AbpManager.getInstance().engine.installAbpFromRemote(url, {
                                ToastUtil.show("安装失败\n${it.message}")
                            }) {
                                ToastUtil.show("安装订阅成功")
                            }
                        }.show()
                }
            }
        }
        // The result is true even when the JSON was invalid, so the page cannot detect failure
        // from it.
        return true
    }

    /**
     * 取消订阅
     */
    @JavascriptInterface
    fun delSubscription(json: String): Boolean {
        // Unlike installation, removal runs immediately on the calling thread without any
        // confirmation.
        runCatching {
            json.getObject().getString("url").let {
                AbpManager.getInstance().engine.removeSubscription(it){

                }
            }
        }
        return true
    }

    /**
     * 获取订阅列表
     */
    @JavascriptInterface
    fun getSubscriptionList(): String {
        // Any exception yields "[]", so the page always receives JSON array text.
        return runCatching {
            AbpManager.getInstance().engine.let {
                adblockDb().ruleDao().getAll().toJson()
            }
        }.getOrElse {
            "[]"
        }
    }

//******************************************
//GreasyFork API
//******************************************

    /**
     * 安装GreasyFork脚本
     */
    @JavascriptInterface
    fun addGreasyForkScript(it: String) {
        // Runs on the WebView's thread.
        postToWebView {
            InstallLic.checklic(it, 2)
        }
    }

//******************************************
//JS API
//******************************************

    /**
     * 选中的文本
     */
    @JavascriptInterface
    fun getSelectText(string: String, type: Int) {
        postToWebView {
            SelectText.show(string, type)
        }
    }

    /**
     * 打开图片
     */
    @JavascriptInterface
    fun openImg(json: String) {
        runCatching {
            json.getObject().getString("path").let {
                postToWebView {
                    ImageDialog.show(it)
                }
            }
        }
    }

//******************************************
//全域拦截私有API
//******************************************

    /**
     * 存入广告停用模式
     */
    @JavascriptInterface
    fun putAdmarkModeState(bool: Boolean) {
        runCatching {
            // If no entry has this key, first throws and the write is skipped silently.
            PrefsStore.entries.first { it.key == "admark_mode" }.set(bool)
        }
    }

    /**
     * 读取广告停用模式
     */
    @JavascriptInterface
    fun getAdmarkModeState(): Boolean {
        return runCatching {
            // This returns false when the entry is missing or its stored value is not a Boolean,
            // since the cast throws.
            PrefsStore.entries.first { it.key == "admark_mode" }.get() as Boolean
        }.getOrDefault(false)
    }

    @JavascriptInterface
    fun selectElement(string: String?) {
        string!!
        if (string == "null") {
        }
    }

    /**
     * 获取屏蔽选择器
     */
    @JavascriptInterface
    fun getElementHidingSelectors(host: String): String {
        return AdblockManager.getInstance().getElementHidingSelectors("https://$host/", host).toJson()
    }

    @JavascriptInterface
    fun snackbar(json: String) {
        runCatching {
            val obj = json.getObject()
            val message = obj.getString("text")
            val text = obj.getString("actionText")
            val js = obj.getString("actionJs")
            // A missing or non-integer "duration" falls back to LENGTH_SHORT.
            val duration: Int = runCatching { obj.get("duration")?.asInt }.getOrNull() ?: Snackbar.LENGTH_SHORT
            postToWebView {
                val view = webClientController?.get()?.webView ?: return@postToWebView
                Snackbar.make(
                    view,
                    message,
                    duration
                )
                    .apply {
                        setAction(
                            text
                        ) {
                            // An empty actionJs makes the action a no-op; otherwise the script
                            // runs in the same WebView and its result is ignored.
                            if (js != "") (view as? WebView)?.evaluateJavascript(
                                js,
                                null
                            )
                        }
                    }.show()
            }
        }
    }

    @JavascriptInterface
    fun viewCode(code: String) {
        postToWebView {
            // Uses the context captured at construction.
            GreasyFork().addCodeEdit(code, context)
        }
    }
}
