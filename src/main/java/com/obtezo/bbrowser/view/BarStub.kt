/*
 * A spacer view whose height follows the activity's bottom inset, or collapses to zero while the
 * hide-bar setting is on, and which remembers the last background color it was given.
 */
package com.obtezo.bbrowser.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.obtezo.bbrowser.MainActivity

import unnamed.BarSetting
import unnamed.StyleableAttrs
import unnamed.ViewCompatHelper

class BarStub @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    var mcolor: Int = 0

    val backgroundColor: Int
        get() = mcolor

    var initHei = false
    var type = ""


    init {
        // Posted so the height is applied after the view has been added to its parent; before
        // that, layoutParams is null and the cast in applyHeight would fail.
        post {
            applyHeight(MainActivity.initBottomInsets)
        }

        ViewCompatHelper.setListener(this) {
            requestLayout()
        }


        context.obtainStyledAttributes(attrs, StyleableAttrs.BAR_STUB).apply {
            // A missing attribute makes the type "1".
            type = getString(0) ?: "1"
            recycle()
        }
    }

    fun applyHeight(init: Int) {
        if (BarSetting.HIDE_BAR.isEnabled()) {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = DEFAULT_VALUE
            }
        } else {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = init
            }
        }
    }


    /**
     * Stored so that backgroundColor can report it, since View keeps only a drawable.
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        mcolor = color
    }
}
