package com.obtezo.bbrowser.module.tab.impl

import android.os.Build
import android.view.View
import android.view.Window

import androidx.core.view.r2_2
import androidx.core.view.t2_2

import com.obtezo.bbrowser.databinding.AbsNavPageBinding

import theme.ScreenSize

abstract class AbsBottomNavViewPage : AbsViewBindingPage<AbsNavPageBinding>() {

    /**
     * Passing actions instead of values defers reading pages and binding until they are invoked,
     * because subclass properties are not yet initialised while this init block runs.
     */
    init {
        initPage(InitPageAction(this))
        initBar(InitBarAction(this))
    }

    private class InitPageAction(private val page: AbsBottomNavViewPage) : Function0<Any?> {
        override fun invoke(): Any? {
            return page.pages
        }
    }

    private class InitBarAction(private val page: AbsBottomNavViewPage) : Function1<Window, Unit> {
        /**
         * 这是一个加载底栏的闭包函数
         */
        override fun invoke(window: Window) {
            val v = window.decorView
            // The controller type depends on whether the device runs API 30 or later.
            val controller = if (Build.VERSION.SDK_INT >= 30) t2_2(window)
            else r2_2(window, v)
//            隐藏状态栏和虚拟导航键
            controller.k(1);
            controller.k(2);
//            显示顶栏和底栏并设置颜色
            page.apply {
                binding.topBar.visibility = View.VISIBLE
                binding.bottomBar.visibility = View.VISIBLE
                binding.icon.setIconColor(ScreenSize.themeColor("icon_color"))
                binding.topBar.setBackgroundColor(ScreenSize.themeColor("barColor"))
                binding.bottomBar.setBackgroundColor(ScreenSize.themeColor("barColor"))
            }

//            设置状态栏的图标暗色
            val w=window.decorView;
            // The dark flag is read again on every run, so a theme change takes effect the next
            // time the bar action runs.
            val a=if (Build.VERSION.SDK_INT>=30) t2_2(window) else r2_2(window, w)
            a.j(ScreenSize.isDark());
            a.i(ScreenSize.isDark());

        }
    }


}
