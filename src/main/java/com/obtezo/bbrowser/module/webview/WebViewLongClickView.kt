/*
 * Shows a bottom sheet menu after a long press inside a web page and runs the chosen action on the
 * pressed element. The caller passes the hit test result and the touch point. Construction
 * inflates the menu layout into a non-draggable bottom dialog that uses the current tab's
 * activity. The inner adapter draws one row per LongClickAction. A row click reads the hit test
 * extra, runs the branch that matches its action, then dismisses the dialog, unless the wallpaper
 * or QR branch returned early on a null address.
 */
package com.obtezo.bbrowser.module.webview

import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import unnamed.HttpClientHolder
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ClipboardUtils
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.base.bottomsheet.FixedNoDraggableBottomDialog
import com.obtezo.bbrowser.databinding.LongClickViewBinding
import com.obtezo.bbrowser.databinding.LongClickViewItemBinding
import unnamed.DownloadRequest
import unnamed.ItemListFactory
import com.obtezo.bbrowser.util.AsyncExecutor
import unnamed.QrDecoder as QrCodeDecoder
import com.obtezo.bbrowser.util.ToastUtil
import kotlinx.coroutines.GlobalScope as AppScope
import unnamed.TabManager
import kotlinx.coroutines.launch
import okhttp3.Request
import unnamed.BrowserWebViewClient
import okhttp3.ResponseBody
import unnamed.SettingsKeys
import unnamed.ToolbarStyle
import wallpaper.WallpaperHelper

/**
 * touchX and touchY are kept so free copy can replay a press at the same spot.
 */
class WebViewLongClickView(view: View, @JvmField var hitTestResult: WebView.HitTestResult, var touchX: Float, var touchY: Float) {
    @JvmField
    var binding: LongClickViewBinding
    /**
     * Read from the current tab during construction, so requireCurrentTab must succeed then. It is
     * declared above dialog because dialog's initializer needs it.
     */
    @JvmField
    var context: Context = TabManager.instance.requireCurrentTab().activity
    /**
     * lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: Ada
    /**
     * An anonymous subclass: fullHeight returns false, and onCreate only delegates to the parent.
     */
    @JvmField
    var dialog: FixedNoDraggableBottomDialog = object : FixedNoDraggableBottomDialog(context) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

        override fun fullHeight(): Boolean {
            return false
        }
    }
    /**
     * Set to true just before free copy sends its synthetic press.
     */
    var longPressing: Boolean = false

    /** The address of the page that was long-pressed. */
    @JvmField
    var url: String? = null

    /** Set to skip the menu of the next long press (cleared then). */
    @JvmField
    var skipNextLongClick: Boolean = false

    /**
     * Runs after the field initializers, so context and dialog already exist when the layout is
     * inflated and attached.
     */
    init {

        binding = LongClickViewBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.getRoot())
    }

    /**
     * remark is the label that each adapter row shows through getRemark.
     */
    enum class LongClickAction(private val code: Int, private val remark: String) {
        OPEN_NEW_WEBTAB(1, "新窗口中打开"),
        OPEN_BACKGROUND_OPEN_WEBTAB(2, "后台窗口中打开"),
        FREE_COPY(3, "自由复制"),
        COPY_LINK(4, "复制链接网址"),
        COPY_LINK_TEXT(5, "复制链接文字"),
        SEE_WEB_INFO(6, "查看网页信息"),
        SEE_IMG(7, "查看大图"),
        DOWNLOAD_IMG(8, "下载图片"),
        COPY_IMG_LINK(9, "复制图片链接"),
        SHARE_IMG(10, "分享图片"),
        QR_CODE(11, "识别二维码"),
        SHARE_LINK(12, "分享链接"),
        SET_WALLPAPER_IMG(13, "设置为主页壁纸"),
        ;

        fun getRemark(): String {
            return remark
        }
    }

    /**
     * Key into BrowserWebViewClient.requestHeaderCache; when it has no entry, download and share
     * fall back to an empty header map.
     */
    var sourceKey = ""

    /**
     * Declared inner so its rows can reach hitTestResult, the touch point, context, sourceKey and
     * dialog.
     */
    inner class Ada : BaseBindingAdapter<LongClickViewItemBinding, LongClickAction>() {
        override fun convert(holder: VBViewHolder<LongClickViewItemBinding>, item: LongClickAction) {
            holder.vb.textView.setBlackAnd16Size()
            holder.vb.textView.setText(item.getRemark())
            // The action checks are separate ifs, and each action is a distinct enum value, so
            // only the branch for this row's action runs.
            holder.vb.getRoot().setOnClickListener { v: View? ->
                val input = hitTestResult.extra
                if (item == LongClickAction.OPEN_NEW_WEBTAB) {
                    TabManager.instance.addPage(ItemListFactory.create(null, input, null, null, null, 45), TabManager.instance.requireCurrentTab())
                }
                if (item == LongClickAction.OPEN_BACKGROUND_OPEN_WEBTAB) {
                    // The index is taken before addPage and selected again afterwards, so the new
                    // page opens behind the tab that was showing.
                    val nowIndex = TabManager.instance.currentTabIndex()
                    TabManager.instance.addPage(ItemListFactory.create(null, input, null, null, null, 45), TabManager.instance.requireCurrentTab())
                    TabManager.instance.selectTab(nowIndex)
                }
                if (item == LongClickAction.FREE_COPY) {
                    // Instrumentation.sendPointerSync may not be called on the main thread, so the
                    // press is replayed on a background executor, and any failure is dropped.
                    AsyncExecutor.executor.execute(Runnable {
                        //模拟长按
                        try {
                            longPressing = true
                            val ins = Instrumentation()
                            val eventDown = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, touchX, touchY, 0)
                            ins.sendPointerSync(eventDown)
                            // The 500 ms gap between down and up makes the injected touch last
                            // long enough to count as a long press at the original point.
                            Thread.sleep(500)
                            val eventUp = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, touchX, touchY, 0)
                            ins.sendPointerSync(eventUp)

                        } catch (e: Exception) {
                        }
                    })

                }
                if (item == LongClickAction.SHARE_LINK) {
                    val context = this.context
                    val title = arrayOf("分享链接")
                    context.startActivity(
                        Intent.createChooser(Intent().apply {
                            this.action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, input)
                            this.type = "text/plain"
                        }, if (title.isEmpty()) "分享" else title[0]))
                }
                // Both copy actions copy the same extra; for an image hit that is the image
                // address.
                if (item == LongClickAction.COPY_LINK || item == LongClickAction.COPY_IMG_LINK) {
                    ClipboardUtils.copyText(input)
                    ToastUtil.show("已复制到剪切板")
                }
                if (item == LongClickAction.SEE_IMG) {
                    unnamed.TabManager2.openTab(TabManager.instance.requireCurrentTab(), input, null, null, null, null, false, 54)
                }
                if (item == LongClickAction.DOWNLOAD_IMG) {
                    if (input != null) {
                        // Skipped when the address is null. Otherwise the request sends the
                        // headers cached under sourceKey.
                        DownloadRequest(this.context, input, BrowserWebViewClient.requestHeaderCache[sourceKey] ?: emptyMap<String, String>(), null, null, null, null, 248).apply {
                            show()
                        }
                    }
                }
                if (item == LongClickAction.SHARE_IMG) {
                    // The cached headers are copied into a new LinkedHashMap before they go to the
                    // share helper.
                    unnamed.ImageShareHelper.shareImage(this.context, java.util.LinkedHashMap(BrowserWebViewClient.requestHeaderCache[sourceKey] ?: emptyMap<String, String>()), input)
                }
                if (item == LongClickAction.SET_WALLPAPER_IMG) {
                    // Returning here skips dismiss, so the menu stays open when there is no
                    // address.
                    if (input == null) return@setOnClickListener
                    (SettingsKeys.homePageConfig.get() as ToolbarStyle).also { setting ->
                        setting.iconName = input
                        // The whole home page setting is saved back before the wallpaper is
                        // refreshed.
                        SettingsKeys.homePageConfig.set(setting)
                        WallpaperHelper.refresh()
                        ToastUtil.show("设置成功")
                    }
                }
                if (item == LongClickAction.QR_CODE) {
                    // Like the wallpaper branch, a null address leaves the menu open.
                    if (input == null) return@setOnClickListener
                    // The fetch runs on GlobalScope's default dispatcher, off the main thread. The
                    // dialog is dismissed without waiting for it.
                    AppScope.launch {
                        try {
                            // A failed request gives a null body instead of throwing. A null body
                            // then gives a null stream and a null bitmap for the decoder.
                            val body: ResponseBody? = runCatching {
                                HttpClientHolder.client.newCall(Request.Builder().url(input).build()).execute().body
                            }.getOrNull()
                            val inputStream = body?.byteStream()
                            val text = QrCodeDecoder.decode(inputStream?.let { BitmapFactory.decodeStream(it) })

                            // Opening a tab touches the UI, so this step switches to Main. A null
                            // decode result opens nothing.
                            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                                if (text != null) {
                                    unnamed.TabManager2.openTab(TabManager.instance.requireCurrentTab(), text, null, null, null, null, false, 54)
                                }
                            }
                        } catch (e: Exception) {
                            // Reached when decoding or opening the tab throws.
                            ToastUtil.show("无法识别二维码")
                        }
                    }
                }
                // Runs for every action except the two early returns.
                dialog.dismiss()
            }
        }
    }
}
