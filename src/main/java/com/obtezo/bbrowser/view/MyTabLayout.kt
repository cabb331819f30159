/*
 * A tab layout recolored by the skin: its background uses the skin color named by layoutBgKey, and
 * its ripple, indicator and selected text share the selected-tab color.
 */
package com.obtezo.bbrowser.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import unnamed.BaseTabLayout
import unnamed.Skin
import unnamed.SkinAware
import unnamed.StyleableAttrs

class MyTabLayout(context: Context, attrs: AttributeSet) : BaseTabLayout(context, attrs), SkinAware {
    var layoutBgKey = "layout_bg"
    override fun applySkin(colorProvider: Skin) {
        // A missing key leaves the background as it is; Color.parseColor throws on a malformed
        // value.
        val colorName = colorProvider.getColorValue(layoutBgKey)
        colorName?.also {
            setBackgroundColor(
                Color.parseColor(
                    it
                )
            )
        }
        val selectColorName = colorProvider.getColorValue("tab_selected_text_color")
        val unSelectColorName = colorProvider.getColorValue("tab_text_color")
        // Both tab colors are needed; if either is missing, the background may already have
        // changed but the tab colors do not.
        if (selectColorName == null || unSelectColorName == null) return
        Color.parseColor(selectColorName).also {
            setTabRippleColor(ColorStateList.valueOf(it))
            setSelectedTabIndicatorColor(it)
            setTabTextColors(
                BaseTabLayout.createColorStateList(
                    Color.parseColor(unSelectColorName), it
                )
            )
        }
    }

    init {
        // Runs after the layoutBgKey initializer, so a background attribute in XML replaces
        // "layout_bg".
        context.obtainStyledAttributes(attrs, StyleableAttrs.BACKGROUND_KEY).apply {
            getString(0)?.also {
                layoutBgKey = it
            }
            recycle()
        }
    }
}
