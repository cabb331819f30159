package common

import android.content.res.Resources

/** The screen's size in pixels, as the JS bridge hands it to a page's scripts. */
object ScreenSize {
    @JvmStatic
    fun width(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun height(): Int = Resources.getSystem().displayMetrics.heightPixels
}
