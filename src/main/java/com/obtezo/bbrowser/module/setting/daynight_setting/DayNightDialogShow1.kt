/*
 * Applies a day/night mode picked in the dialog. It always stores the new value. Only when that
 * changes the result of isNightMode does it go further: it switches the AppCompat default night
 * mode and tells the dialog. It then covers the window with a screenshot that a circular animation
 * shrinks away, posts theme events and refreshes the current tab.
 */
package com.obtezo.bbrowser.module.setting.daynight_setting

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.swiperefreshlayout.widget.c_2
import com.obtezo.bbrowser.module.AppGlobals
import com.obtezo.bbrowser.module.setting.AppSettings
import event.ThemeChangedEvent
import functions.OneArgFunction
import nightmode.NightModeEvent
import provider.ThemeProvider
import s8.e_2
import screen.ScreenSize
import theme.NightModeUtil
import ui.KeyValue
import unit.UnitValue

internal class DayNightDialogShow1(private val dialog: DayNightDialog): OneArgFunction{
    override fun invoke(agr1: Any): Any {
        // This is read before the setting is written so the check below can see whether the choice
        // actually changes the night state. For example, if both the old and new choice report
        // night, all of the work below is skipped.
        val isNight = NightModeUtil.isNightMode()
        AppSettings.dayNightMode.set((agr1 as KeyValue).value)
        if (isNight != NightModeUtil.isNightMode()){
            val mode = AppSettings.dayNightMode.get()
            if (mode == DayNightMode.DAY.value) {//日间
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else if (mode == DayNightMode.NIGHT.value) {//夜间
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else if (mode == DayNightMode.FOLLOW_SYSTEM.value) {//跟随系统
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            } else if (mode == DayNightMode.AUTO.value) {//自动
                // For AUTO, the AppCompat mode is set to match what NightModeUtil reports after
                // the new value has been stored. If the value matches none of the four modes, no
                // AppCompat mode is set, but the rest still runs.
                if (NightModeUtil.isNightMode()){
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }else{
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
            dialog.onChanged.invoke()
            val windowView = AppGlobals.instance.activity.window.decorView
            windowView.isDrawingCacheEnabled = true
            windowView.buildDrawingCache(true)
            // The cache bitmap is copied before the cache is disabled, because disabling it drops
            // the cached bitmap. If no cache could be built, the result is null and no animation
            // runs.
            val windowZeroBitmap: Bitmap? = windowView.drawingCache?.let {
                val windowZeroBitmap = Bitmap.createBitmap(it)
                windowView.isDrawingCacheEnabled = false
                windowZeroBitmap
            }
            if (windowView is ViewGroup && windowZeroBitmap != null) {
                val context = windowView.context
                val windowBGView = ImageView(context)
                windowBGView.background = BitmapDrawable(context.resources, windowZeroBitmap)
                // The -1, -1 layout params are MATCH_PARENT, so the old-theme screenshot lies over
                // the whole window content.
                windowView.addView(windowBGView, ViewGroup.LayoutParams(-1, -1))

                // 绘制揭露动画
                val  windowAnimator = ViewAnimationUtils.createCircularReveal(
                    windowBGView,
                    ScreenSize.width() / 2,
                    ScreenSize.height() / 2,
                    ScreenSize.height().toFloat(),

                    0f
                )
                // The reveal is centred on the screen and starts with a radius equal to the screen
                // height, so it covers the screen. It shrinks to 0 over 900 ms, uncovering the
                // re-themed window beneath.
                windowAnimator.duration = 900
                windowAnimator.addListener(c_2(windowView, windowBGView))
                windowAnimator.start()
            }
            // NightModeEvent carries 1 for night and 0 for day, based on the state after the
            // switch.
            if (NightModeUtil.isNightMode()){
                ThemeProvider.instance.post(NightModeEvent(1))
            }else{
                ThemeProvider.instance.post(NightModeEvent(0))
            }

            e_2.b().e(ThemeChangedEvent())
            AppGlobals.instance.browserTab.currentTab()?.refresh()
        }
        return UnitValue.INSTANCE
    }
}
