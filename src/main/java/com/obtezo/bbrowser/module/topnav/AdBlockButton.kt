/*
 * A badge view that inflates its own layout and shows a shortened count of blocked items.
 */
package com.obtezo.bbrowser.module.topnav

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.obtezo.bbrowser.databinding.ViewAdblockBinding

class AdBlockButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var vb: ViewAdblockBinding

    init {
        // The layout is inflated without attaching and then added explicitly as the only child.
        this.vb = ViewAdblockBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        addView(vb.getRoot())
    }

    /**
     * Four-digit counts keep the first digit plus "k+" (1234 gives "1k+"), five-digit counts the
     * first digit plus "w+" (12345 gives "1w+"), and other lengths are shown unchanged.
     */
    fun setBlockNum(i: Int) {
        var s = i.toString()
        if (s.length == 4) {
            s = s.substring(0, 1) + "k+"
        } else if (s.length == 5) {
            s = s.substring(0, 1) + "w+"
        }
        vb.count.text = s
    }


}
