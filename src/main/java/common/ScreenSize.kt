/*
 * Static helpers for the JS bridge: the screen size in pixels, the alert dialog currently shown
 * and readers of JSON members.
 */
package common

import android.content.res.Resources
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import jsonext.JsonObjectExt

/**
 * The screen's size in pixels, as the JS bridge hands it to a page's scripts, and what the
 * bridge's alert needs: the dialog it shows last (closed by the next alert) and the members of
 * its JSON.
 */
object ScreenSize {
    @JvmStatic
    fun width(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun height(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmField
    var alertDialog: AlertDialog? = null

    @JvmStatic
    fun getString(obj: JsonObject?, key: String): String = JsonObjectExt.getString(obj, key)

    /** The member as a number, null where it is missing or not a number. */
    @JvmStatic
    fun getNumber(obj: JsonObject?, key: String): Number? =
        runCatching { obj?.get(key)?.takeIf { !it.isJsonNull }?.asNumber }.getOrNull()
}
