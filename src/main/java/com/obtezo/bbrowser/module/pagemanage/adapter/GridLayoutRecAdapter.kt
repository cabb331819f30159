/*
 * Binds each open tab as a grid card with its title, tinted icon, page thumbnail and a click
 * target on the container. The current tab's card gets a stroked, rounded border, and every other
 * card has its background cleared. Glide loads take their context from ContextProvider. A
 * thumbnail bitmap is loaded only while it is not recycled; otherwise the target is cleared so
 * that a reused holder never shows another tab's image.
 */
package com.obtezo.bbrowser.module.pagemanage.adapter

import longclick.OnItemLongClickHandler
import itemclick.OnItemClickHandler
import pagetab.PageTab
import screen.ScreenUtil
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.Color
import com.bumptech.glide.Glide
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.PagemanageViewGridItemBinding
import pageitem.PageItemClickListener
import com.obtezo.bbrowser.module.AppState
import d1.m_2
import settings.AppSettings
import appcontext.ContextProvider
import theme.ThemeMode

class GridLayoutRecAdapter : BasePageManageAda<PagemanageViewGridItemBinding>() {

    init {
        setOnItemClickListener(OnItemClickHandler(6))
        setOnItemLongClickListener(OnItemLongClickHandler(15, this))
    }

    override fun bindItem(
        holder: VBViewHolder<PagemanageViewGridItemBinding>,
        pageTab: PageTab
    ) {
        with(holder.vb) {
            // An empty title falls back to the URL.
            titleText.text = pageTab.title.ifEmpty {
                pageTab.url
            }

            if (pageTab.icon != null) {
                Glide.with(ContextProvider.getContext()).load(pageTab.icon).into(icon)
            } else {
                Glide.with(ContextProvider.getContext()).load(2131689493).into(icon)
            }

            // Only Int icons and the fallback are tinted, white in dark mode and untinted in light
            // mode. Every other icon has its tint reset, so a recycled holder does not keep a tint
            // from another tab.
            if (pageTab.icon == null || pageTab.icon is Int) {
                val c = when (AppSettings.THEME_MODE.getInt()) {
                    ThemeMode.DARK.value -> Color.WHITE
                    ThemeMode.LIGHT.value -> null
                    // follow the system night mode
                    else -> if ((APP.appContext!!.resources.configuration.uiMode and 0x30) == 32) Color.WHITE else null
                }
                icon.imageTintList = c?.let { ColorStateList.valueOf(it) }
            } else {
                icon.imageTintList = null
            }

            container.setOnClickListener(
                PageItemClickListener(holder, 1)
            )

            // Uses equality with the current tab, and it throws if AppState or its current tab is
            // null.
            if (pageTab == AppState.instance!!.currentTab!!) {
                val shape_drawable = GradientDrawable().apply {
                    setStroke(
                        ScreenUtil.dpToPx(6.0f),
                        context.resources.getColor(2131099690)
                    )
                    cornerRadius = ScreenUtil.dpToPx(10.0f).toFloat()
                }
                itemLayout.background = shape_drawable
            } else {
               // Clearing the background removes a border left over from when this holder showed
               // the current tab.
               itemLayout.background = null
            }

            pageTab.thumbnail?.let { bitmap ->
                if (!bitmap.isRecycled) {
                   // runCatching swallows any exception thrown while the load is being started, so
                   // the bind still completes.
                   runCatching {
                        Glide.with(ContextProvider.getContext())
                            .load(bitmap)
                            .u()
                            .e(m_2.b)
                            .g(2131099767)
                            .into(thumbnail)
                    }
                } else {
                    Glide.with(ContextProvider.getContext()).clear(thumbnail)
                }

            } ?: Glide.with(ContextProvider.getContext()).clear(thumbnail)

        }
    }

}
