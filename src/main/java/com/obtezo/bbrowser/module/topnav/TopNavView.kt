/*
 * A top bar showing the page icon, title, refresh button and ad-block badge, whose taps route to
 * BrowserHolder. A setting can hide it at construction, and callers elsewhere update its icon,
 * title, colours and block count through the setters.
 */
package com.obtezo.bbrowser.module.topnav

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.databinding.TopNavViewBinding
import com.obtezo.bbrowser.module.BrowserHolder
import com.obtezo.bbrowser.module.abp.AbpEngineHolder
import com.obtezo.bbrowser.module.setting.SettingsPrefs

import listener.TextLongClickListener

class TopNavView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    lateinit var vb: TopNavViewBinding

    init {
        // 检查"top_nav_view_enable"设置，决定是否隐藏整个视图
        if (!SettingsPrefs.instance().prefs.getBoolean("top_nav_view_enable", true)) {
            // The preference defaults to true, so a missing key keeps the bar shown; when hidden,
            // the view is still inflated and wired.
            this.setVisibility(GONE)
        }

        // 初始化视图绑定
        vb = TopNavViewBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        addView(vb.getRoot())

        // 设置视图上的交互事件
        vb.siteGroup.setOnClickListener { // 点击弹出页面操作
            BrowserHolder.more()
        }
        // Reloads the page shown in the active web view.
        vb.refresh.setOnClickListener { // 点击刷新页面
            BrowserHolder.instance!!.tab!!.activeWebView()?.reload()
        }

        vb.text.setOnLongClickListener(TextLongClickListener())
        vb.text.setOnClickListener { BrowserHolder.more() }
    }

    fun setReceivedIcon(bitmap: Bitmap?) {
        // A null bitmap shows the default icon site1; otherwise Glide loads the bitmap into site2,
        // falling back to R.mipmap.security if the load fails.
        if (bitmap == null) {
            vb.site1.visibility = VISIBLE
            vb.site2.visibility = GONE
        } else {
            vb.site1.visibility = GONE
            vb.site2.visibility = VISIBLE
            Glide.with(BrowserHolder.instance!!.context).
                load(bitmap).error(R.mipmap.security).into(vb.site2)
        }
    }

    fun setTitle(s: String) {
        vb.text.text = s
    }

    fun setBg(i: Int) {
        vb.root.setBackgroundColor(i)
    }

    fun setTextAndIconColor(i: Int) {
        // The default icon is tinted only while it is showing; the refresh icon and title text are
        // always recoloured.
        if (vb.site1.visibility == VISIBLE) {
            vb.site1.imageTintList = ColorStateList.valueOf(i)
        }
        vb.refresh.imageTintList = ColorStateList.valueOf(i)
        vb.text.setTextColor(i)
    }

    fun setBlockNum(num: Int) {
        // A zero count hides the badge; a nonzero count is shown only while ad_block_tip_v2 is
        // true, which is the default.
        if (num == 0) {
            vb.adBlock.visibility = GONE
        } else {
            if (AbpEngineHolder.instance().prefs.getBoolean("ad_block_tip_v2", true)) {
                vb.adBlock.visibility = VISIBLE
                vb.adBlock.setBlockNum(num)
            } else {
                vb.adBlock.visibility = GONE
            }
        }
    }
}
