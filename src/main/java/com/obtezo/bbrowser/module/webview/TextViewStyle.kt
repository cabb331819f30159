/*
 * Sets a TextView's color to black and its size to 16 scaled pixels, which follow the user's font
 * size setting.
 */
package com.obtezo.bbrowser.module.webview

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView

/** Black text of 16sp (a menu row's text). */
fun TextView.setBlackAnd16Size() {
    setTextColor(Color.BLACK)
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
}
