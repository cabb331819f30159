/*
 * Binds each open tab as a row in the compact list, showing its title or URL, its icon and a tap
 * target on the first image. Each row gets a rounded background filled from the skin's "layout_bg"
 * value, and the current tab's row also gets a blue stroke. The click and long-click handlers are
 * set once, at construction, for every item.
 */
package com.obtezo.bbrowser.module.pagemanage.adapter

import longclick.OnItemLongClickHandler
import itemclick.OnItemClickHandler
import pagetab.PageTab
import screen.ScreenUtil
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.PagemanageViewItemBinding
import pageitem.PageItemClickListener
import com.obtezo.bbrowser.module.AppState
import settings.AppSettings
import skin.SkinManager
import theme.ThemeMode

class ConciseListRecAdapter : BasePageManageAda<PagemanageViewItemBinding>() {

    init {
        setOnItemClickListener(OnItemClickHandler(6))
        setOnItemLongClickListener(OnItemLongClickHandler(15, this))
    }

    override fun bindItem(holder: VBViewHolder<PagemanageViewItemBinding>, pageTab: PageTab) {
        with(holder.vb) {
            // An empty title shows the URL instead.
            titleText.text = if (pageTab.title == "") pageTab.url else pageTab.title

            // A null icon loads a fixed resource in its place.
            if (pageTab.icon != null) {
                Glide.with(context).load(pageTab.icon).into(secondImage)
            } else {
                Glide.with(context).load(2131689493).into(secondImage)
            }

            // Only Int icons and the fallback are tinted: white in dark mode and untinted in light
            // mode. Any other icon has its tint cleared, which matters because holders are reused
            // and would otherwise keep a previous row's tint.
            if (pageTab.icon == null || pageTab.icon is Int) {
                val c = when (AppSettings.THEME_MODE.getInt()) {
                    ThemeMode.DARK.value -> Color.WHITE
                    ThemeMode.LIGHT.value -> null
                    // follow the system night mode
                    else -> if ((APP.appContext!!.resources.configuration.uiMode and 0x30) == 32) Color.WHITE else null
                }
                secondImage.imageTintList = c?.let { ColorStateList.valueOf(it) }
            } else {
                secondImage.imageTintList = null
            }

            firstImage.setOnClickListener(
                PageItemClickListener(holder, 0)
            )

            // Matches by equality against the current tab, and it throws if AppState or its
            // current tab is null.
            if (pageTab == AppState.instance!!.currentTab!!) {
                val shape_drawable = GradientDrawable().apply {
                    val borderWidth = ScreenUtil.dpToPx(3f)
                    val borderColor = Color.parseColor("#0686FC")
                    val fillColor =
                        Color.parseColor(SkinManager.instance!!.getConfig().getValue("layout_bg") as String? ?: "")
                    setStroke(borderWidth, borderColor)
                    color = ColorStateList.valueOf(fillColor)
                    cornerRadius = ScreenUtil.dpToPx(10f).toFloat()
                }
                itemLayout.background = shape_drawable
            } else {
                // Other rows get the same fill and corner radius without the stroke, and the new
                // drawable replaces any border a recycled holder still carries.
                val shape_drawable = GradientDrawable().apply {
                    val fillColor =
                        Color.parseColor(SkinManager.instance!!.getConfig().getValue("layout_bg") as String? ?: "")
                    color = ColorStateList.valueOf(fillColor)
                    cornerRadius = ScreenUtil.dpToPx(10f).toFloat()
                }
                itemLayout.background = shape_drawable
            }

        }
    }
}
