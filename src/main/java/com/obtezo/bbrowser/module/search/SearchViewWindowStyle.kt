/*
 * Styles a search window for the current theme, choosing one path on API 30 and above and another
 * below it. Both paths are passed the inverse of night mode.
 */
package com.obtezo.bbrowser.module.search

import android.graphics.Color
import android.os.Build
import android.view.Window
import androidx.core.view.r2_2
import androidx.core.view.t2_2
import nightmode.NightModeUtil
import theme.ThemeManager

object SearchViewWindowStyle : (Window) -> Unit {
    override fun invoke(window: Window) {
        val decorView = window.decorView
        if (Build.VERSION.SDK_INT >= 30) {
            t2_2(window).j(!NightModeUtil.isNightMode())
        } else {
            r2_2(window, decorView).j(!NightModeUtil.isNightMode())
        }
        // parseColor throws if the theme's layout_bg2 string is not a valid colour.
        window.navigationBarColor =
            Color.parseColor(ThemeManager.instance!!.config["layout_bg2"] as String)
    }

}
