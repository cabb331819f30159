/*
 * Shows a horizontal row of indicator cells inside a FrameLayout, with a MyRecyclerView filling
 * the frame and a horizontal LinearLayoutManager laying out the cells. The inner adapter colours
 * each cell's textView: the cell at position nowPos gets app_color and every other cell gets
 * BZColor2. The colour is chosen only when a cell is bound, so after changing nowPos the adapter
 * must rebind its items before the highlight moves.
 */
package com.obtezo.bbrowser.module.menu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtezo.bbrowser.R
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.BzIndicatorItemBinding
import com.obtezo.bbrowser.view.MyRecyclerView

/**
 * 导航底栏 指示器
 */
@SuppressLint("ViewConstructor")
class BzIndicator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var rec = MyRecyclerView(context)
    val ada = Ada()
    /**
     * Adapter position of the highlighted cell; it is read only inside convert.
     */
    var nowPos = 0
    init {

        addView(rec, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))

        rec.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rec.adapter = ada

    }

    /**
     * Declared inner so that convert can read nowPos and the outer view's context; the items are
     * typed Any and never read, so only their count and positions matter.
     */
    inner class Ada : BaseBindingAdapter<BzIndicatorItemBinding, Any>() {

        @SuppressLint("ResourceAsColor")
        override fun convert(holder: VBViewHolder<BzIndicatorItemBinding>, item: Any) {
            holder as VBViewHolder<*>
            // The bound position is compared with nowPos, so with nowPos = 2 only the third cell
            // gets the accent colour.
            if (holder.absoluteAdapterPosition == nowPos) {
                (holder.vb as BzIndicatorItemBinding).textView.setBackgroundColor(
                    context.getColor(R.color.app_color)
                )
            } else {
                (holder.vb as BzIndicatorItemBinding).textView.setBackgroundColor(
                    context.getColor(R.color.BZColor2)
                )
            }
        }
    }
}
