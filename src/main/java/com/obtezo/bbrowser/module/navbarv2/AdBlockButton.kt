/*
 * Shows an ad-block count as a badge inside a frame. The frame hides itself when the count is zero
 * and otherwise shortens large counts by their number of digits.
 */
package com.obtezo.bbrowser.module.navbarv2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtezo.bbrowser.databinding.ViewAdblockBinding

class AdBlockButton(context: Context , attrs: AttributeSet?) :
    FrameLayout(context , attrs) {
    lateinit var vb: ViewAdblockBinding

    init {
        // Inflated without attaching, then added by hand so the binding's root becomes a child of
        // this frame.
        vb = ViewAdblockBinding.inflate(
            LayoutInflater.from(context) ,
            this ,
            false ,
        )
        addView(vb.root)
    }

    fun setBlockNum(num: Int) {
        if (num == 0) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        var showNum = num.toString()
        // Shortening depends on digit count: 2345 has four digits and shows "2k+", 12345 has five
        // and shows "1w+". Any other length is shown unchanged.
        if (showNum.length == 4) {
            showNum = showNum.substring(0 , 1) + "k+"
        } else if (showNum.length == 5) {
            showNum = showNum.substring(0 , 1) + "w+"
        }
        vb.text.text = showNum
    }
}
