/*
 * Receives renderColor's results (brightness flag, icon colour, pixel colour), stores them on the
 * page as font mode, background and icon colours, then has the page apply them via updateColors.
 */
package com.obtezo.bbrowser.module.webpage

internal class WebPageRenderColorCallback(private val webPage: WebPage) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        val isBright = a1 as Boolean
        val iconColor = (a2 as Number).toInt()
        val pixelColor = (a3 as Number).toInt()

        webPage.statusBarDarkFont = isBright
        webPage.backgroundColor = pixelColor
        webPage.iconColor = iconColor
        // 有关页面的变色
        webPage.updateColors()
        return Unit
    }
}
