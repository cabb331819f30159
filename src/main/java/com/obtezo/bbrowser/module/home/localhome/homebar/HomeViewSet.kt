/*
 * Overlay frame that toggles a settings panel: onClickHomeSet flips isSetMode and shows or hides
 * setlay to match.
 */
package com.obtezo.bbrowser.module.home.localhome.homebar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obtezo.bbrowser.databinding.HomeViewSetBinding

class HomeViewSet(context: Context) : FrameLayout(context) {
    /**
     * Inflated and attached to this frame on first access, which the init block triggers.
     */
    val vb: HomeViewSetBinding by lazy {
        HomeViewSetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // An empty listener still consumes taps, so they don't reach views beneath the overlay.
        vb.getRoot().setOnClickListener {
            //拦截事件
        }
    }

    var isSetMode: Boolean = false

    private fun closeSetMode() {
        isSetMode = false
        vb.setlay.setVisibility(View.GONE)
    }

    private fun openSetMode() {
        isSetMode = true
        vb.setlay.setVisibility(View.VISIBLE)
    }

    fun onClickHomeSet() {
        if (this.isSetMode) {
            closeSetMode()
        } else {
            openSetMode()
        }
    }
}
