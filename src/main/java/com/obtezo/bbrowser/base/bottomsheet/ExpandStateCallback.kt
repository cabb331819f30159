/*
 * Keeps a bottom sheet expanded by resetting its behavior to STATE_EXPANDED on every state change;
 * BaseBottomSheetDialog attaches it to sheets that must not be hidden.
 */
package com.obtezo.bbrowser.base.bottomsheet

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandStateCallback(private val behavior: BottomSheetBehavior<FrameLayout>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        //拖动改变，BottomSheet 状态变化时保持展开状态
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Slide progress is ignored; only state changes matter.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
