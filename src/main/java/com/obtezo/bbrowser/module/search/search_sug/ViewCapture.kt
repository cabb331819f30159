/*
 * Makes a scaled snapshot of a view by drawing it into a new bitmap.
 */
package com.obtezo.bbrowser.module.search.search_sug

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a view into a bitmap scaled by scale (0.1f: a tenth of its size). */
object ViewCapture {
    /** Null while the view has no size (not laid out) or when drawing fails. */
    @JvmStatic
    fun capture(view: View, scale: Float): Bitmap? {
        // Sizes are truncated: a 1080 by 1920 view at 0.1f gives 108 by 192, and a view narrower
        // than 10 pixels gives 0 and returns null.
        val width = (view.width * scale).toInt()
        val height = (view.height * scale).toInt()
        if (width <= 0 || height <= 0) return null
        // runCatching turns any Throwable, including running out of memory, into null.
        return runCatching {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Scaling the canvas shrinks the drawing to fit the smaller bitmap.
            canvas.scale(scale, scale)
            view.draw(canvas)
            bitmap
        }.getOrNull()
    }
}
