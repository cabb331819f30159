/*
 * A LinearLayoutCompat subclass whose three constructors all call an empty initV1, and whose
 * initTheme and onThemeChange are empty hooks. vb is never assigned in this class, so reading it
 * before other code sets it throws UninitializedPropertyAccessException.
 */
package com.obtezo.bbrowser.module.home.localhome.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.obtezo.bbrowser.databinding.HomeIconViewBinding

class MyHomeIconView : androidx.appcompat.widget.LinearLayoutCompat {
    lateinit var vb: HomeIconViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initV1()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initV1()
    }

    constructor(context: Context) : super(context, null) {
        initV1()
    }


    private fun initV1() {
    }

    open fun initTheme() {}
    open fun onThemeChange() {
    }
}
