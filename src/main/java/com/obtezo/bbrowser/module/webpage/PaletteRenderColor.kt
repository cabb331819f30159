/*
 * Derives bar colours from a view: the capture's top-left pixel counts as bright at luminance 0.5
 * or more, and black or white icons are picked to contrast with it.
 */
package com.obtezo.bbrowser.module.webpage

import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import com.obtezo.bbrowser.module.search.search_sug.ViewCapture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renderColor(view: View, callBack: (Any?, Any?, Any?) -> Any?) {
    try {
        // A null capture ends the function without calling back.
        val bitmap = ViewCapture.capture(view, 0.1f) ?: return
        val pixelColor = bitmap.getPixel(0, 0)
        val brightness = ColorUtils.calculateLuminance(pixelColor)
        val isBright = brightness >= 0.5
        val iconColor = if (isBright) Color.BLACK else Color.WHITE
        // 将算出来的颜色交还给主线程 UI 去变色
        withContext(Dispatchers.Main) {
            // The argument order (isBright, iconColor, pixelColor) is what
            // WebPageRenderColorCallback unpacks.
            callBack.invoke(isBright, iconColor,pixelColor)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
