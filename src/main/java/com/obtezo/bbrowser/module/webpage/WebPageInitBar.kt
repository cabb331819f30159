/*
 * Prepares the system bars for a page on the Window it receives. A controller is built by SDK
 * level, with one constructor from Android R and another below, and then configured. The page's
 * own status and navigation bar views are shown and tinted with backgroundColor, the system
 * navigation bar is made transparent, and WebPageApplyBarColors pushes iconColor to the
 * NavBarView.
 */
package com.obtezo.bbrowser.module.webpage

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.r2_2
import androidx.core.view.t2_2

// 对系统栏进行处理
internal class WebPageInitBar(private val webPage: WebPage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val window = p1 as Window
        val decorView = window.getDecorView()
        val controller =
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
                t2_2(window)
            } else {
                r2_2(window, decorView)
            }
        controller.k(1)
        controller.k(2)
        // 栏位视图显示
        webPage.binding().statusBarView.setVisibility(View.VISIBLE)
        webPage.binding().navBarView.setVisibility(View.VISIBLE)
        window.setNavigationBarColor(Color.TRANSPARENT)
        //栏位变色
        webPage.binding().statusBarView.setBackgroundColor(webPage.backgroundColor)
        webPage.binding().navBarView.setBackgroundColor(webPage.backgroundColor)
        webPage.updateNavBar(WebPageApplyBarColors(webPage))
        // 状态字颜色
        val decorView1 = window.getDecorView()
        val controller1 =
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
                t2_2(window)
            } else {
                r2_2(window, decorView1)
            }
        // statusBarDarkFont comes from WebPageRenderColorCallback and is true when the sampled
        // colour is bright.
        controller1.j(webPage.statusBarDarkFont)
        controller1.i(webPage.statusBarDarkFont)

        return Unit
    }
}
