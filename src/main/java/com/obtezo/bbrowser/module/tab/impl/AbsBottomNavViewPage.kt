/*
 * An abstract page base that, during construction, gives the base class two callbacks. The first
 * returns the page's pages value. The second takes a Window, hides the status and navigation bars,
 * shows both bar stubs tinted with ChainBase colors, and sets the bar icon appearance from
 * ChainBase.isEdgeToEdge(). Each callback holds a reference to the page, so binding and pages are
 * read only when a callback runs, not when it is built.
 */
package com.obtezo.bbrowser.module.tab.impl

import android.os.Build
import android.view.View
import android.view.Window

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.obtezo.bbrowser.databinding.AbsNavPageBinding

import unnamed.ChainBase

abstract class AbsBottomNavViewPage : AbsViewBindingPage<AbsNavPageBinding>() {

    init {
        initPage(InitPageAction(this))
        initBar(InitBarAction(this))
    }

    private class InitPageAction(private val page: AbsBottomNavViewPage) : Function0<Any?> {
        override fun invoke(): Any? {
            // Reads pages each time it is invoked, so the caller gets the current value rather
            // than one captured at construction.
            return page.pages
        }
    }

    private class InitBarAction(private val page: AbsBottomNavViewPage) : Function1<Window, Unit> {
        /**
         * 这是一个加载底栏的闭包函数
         */
        override fun invoke(window: Window) {
            val v = window.decorView
            // The compat controller picks its implementation by API level.
            val controller = WindowInsetsControllerCompat(window, v)
//            隐藏状态栏和虚拟导航键
            controller.hide(WindowInsetsCompat.Type.statusBars());
            controller.hide(WindowInsetsCompat.Type.navigationBars());
//            显示顶栏和底栏并设置颜色
            page.apply {
                // Both stubs are shown and painted with the same barColor, so the top and bottom
                // strips match.
                binding.barStub1.visibility = View.VISIBLE
                binding.barStub2.visibility = View.VISIBLE
                binding.navBar.iconColor = ChainBase.colorOf("icon_color")
                binding.barStub1.setBackgroundColor(ChainBase.colorOf("barColor"))
                binding.barStub2.setBackgroundColor(ChainBase.colorOf("barColor"))
            }

//            设置状态栏的图标暗色
            val w=window.decorView;
            // A second controller on the same decor view; icon appearance is set after the bars
            // are hidden and colored.
            val a=WindowInsetsControllerCompat(window, w)
            // A light appearance gives dark icons; both bars follow the one isEdgeToEdge flag, so
            // they always switch together.
            a.isAppearanceLightStatusBars = ChainBase.isEdgeToEdge();
            a.isAppearanceLightNavigationBars = ChainBase.isEdgeToEdge();

        }
    }


}
