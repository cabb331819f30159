/*
 * Defines the menu shown on a long press in the web view, and the adapter that lists it. Each enum
 * entry pairs a private numeric code with the Chinese label that the adapter writes into a row.
 * Each row's click goes to a ClickListener built with the item and the adapter.
 */
package com.obtezo.bbrowser.module.weblongclick

import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.LongClickViewItemBinding

import listener.ClickListener

class WebViewLongClickView {
    /**
     * code is private, so outside code sees only the entry and its remark; the codes run 1 to 13
     * in declaration order.
     */
    enum class LongClickMenuEnum(private val code: Int, val remark: String) {
        OPEN_NEW_WEBTAB(1, "新标签中打开"),
        OPEN_BACKGROUND_OPEN_WEBTAB(2, "后台标签中打开"),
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
        SET_WALLPAPER_IMG(13, "设置为主页壁纸")
    }

    class Ada : BaseBindingAdapter<LongClickViewItemBinding, LongClickMenuEnum>() {
        override fun convert(holder: VBViewHolder<LongClickViewItemBinding>, item: LongClickMenuEnum) {
            val binding = holder.vb
            binding.textView.setText(item.remark)
            // The listener is set again on every bind, so a reused row reports its current item.
            binding.root.setOnClickListener(ClickListener(null, item, this, 8))
        }
    }
}
