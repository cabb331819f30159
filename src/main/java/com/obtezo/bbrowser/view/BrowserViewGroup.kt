/*
 * A FrameLayout whose doit flag starts true and is set to false two seconds after the
 * ViewCompatHelper listener fires; nothing here sets it back.
 */
package com.obtezo.bbrowser.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import unnamed.ViewCompatHelper

class BrowserViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var doit: Boolean = true

    init {
        ViewCompatHelper.setListener(this) {
            postDelayed({ doit = false }, 2000)
        }

    }
}
