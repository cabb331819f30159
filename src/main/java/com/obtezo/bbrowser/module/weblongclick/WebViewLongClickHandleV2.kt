/*
 * Builds the popup menu offered when a page in a BrowserWebView is long-pressed. The menu is a
 * RecyclerView of LongClickOption rows, each shown by its description label. The adapter, the list
 * and the popup are lazy and chained, so the first access to popupWindow builds all three in
 * order. HitTestInfo holds the title, link, image address and extra text of the pressed target, as
 * plain strings that start empty. Row clicks go to an ItemClickListener that receives both the
 * adapter and this handler.
 */
package com.obtezo.bbrowser.module.weblongclick

import adapter.BaseAdapter
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.LongClickViewItemBinding
import com.obtezo.bbrowser.module.abp.page.ItemClickListener
import com.obtezo.bbrowser.module.webpage.BrowserWebView

class WebViewLongClickHandleV2(webView: BrowserWebView) {
    val webView: WebView = webView

    /**
     * Each option pairs the label shown in the menu with a numeric code from 0 to 9.
     */
    enum class LongClickOption(val description: String, private val code: Int) {
        background_open("后台打开", 0),
        new_window_opens("新标签打开", 1),
        copy_link_text("复制链接文本", 2),
        copy_link_address("复制链接地址", 3),
        img_new_window_opens("查看图片", 4),
        img_copy_link("复制图片地址", 5),
        share_img("分享图片", 6),
        download_img("下载图片", 7),
        set_home_bg("设置为主页壁纸", 8),
        qrcode("识别二维码", 9),
    }

    val adapter by lazy { Ada() }
    /**
     * Reading adapter here forces the lazy adapter to be created before the list.
     */
    val recyclerView by lazy {
        RecyclerView(webView.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WebViewLongClickHandleV2.adapter
        }
    }
    val popupWindow by lazy {
        // The final true makes the popup focusable, so it takes input focus while it is shown.
        PopupWindow(
            recyclerView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    }
    val hitTestInfo = HitTestInfo()

    inner class Ada() : BaseAdapter(null) {
        init{
            // Set once when the adapter is built, so every row shares this single listener.
            itemClickListener=ItemClickListener(8, this, this@WebViewLongClickHandleV2)
        }
        override fun convert(helper: BaseViewHolder, item: Any?) {
            val m = item as LongClickOption
            // Rows are cast to the generated item binding, so the layout must inflate
            // LongClickViewItemBinding.
            val binding = (helper as VBViewHolder<*>).vb as LongClickViewItemBinding
            binding.title.text=m.description
        }
    }
    inner class HitTestInfo{
        /**
         * Empty strings rather than null, so callers can read the fields without null checks
         * before a hit test fills them.
         */
        var title=""
        var url=""
        var imageUrl=""
        var extraText=""
    }
}
