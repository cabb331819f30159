/*
 * Stacks RecyclerView items as an echelon: each item is laid 100 px below the previous one,
 * shifted up by a shared scrollOffset, and scaled down more the later it comes. G0 moves
 * scrollOffset by dy within a computed bound, calls c0 with the negated delta and reruns r0 to lay
 * everything out again. Both G0 and r0 end by passing each child outside a 100 px margin to A0.
 */
package com.obtezo.bbrowser.base.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.d
import androidx.recyclerview.widget.e

import kotlin.math.pow

import unnamed.ItemLayoutParams
import unnamed.LayoutState

class EchelonLayoutManager : d() {

    override fun D(): ItemLayoutParams = ItemLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    private var scrollOffset = 0

    override fun G0(
        dy: Int,
        state: LayoutState?,
        recycler: e?
    ): Int {
        if (H() == 0 || dy == 0) return 0

        // This is the bound for scrolling. For example, R() = 5 gives 100+100+100+95+90 = 485,
        // because 100·0.95² truncates to 90. With f0 = 300 the offset may then range over 0..185.
        val totalHeight = ((0 until R()).sumOf {
            if (it < 3) 100 else (100 * 0.95.pow(it - 2)).toInt()
        } - f0).coerceAtLeast(0)

        // Clamping makes a request past either end return a smaller delta: offset 150 with dy 100
        // and bound 185 gives delta 35.
        val newOffset = (scrollOffset + dy).coerceIn(0, totalHeight)
        val delta = newOffset - scrollOffset
        c0(-delta)
        scrollOffset = newOffset
        r0(recycler, state)

        // 在滚动时回收视图
        recycleOffscreenViews(recycler)

        return delta
    }


    private fun recycleOffscreenViews(recycler: e?) {
        // 遍历所有可见视图，回收不在可见区域的子项
        for (i in H() - 1 downTo 0) {
            val child = G(i)!!
            if (d.K(child) >= paddingTop - 100 && d.Q(
                    child
                ) <= f0 + paddingBottom + 100
            ) continue
            A0(child, recycler!!)
        }
    }

    override fun r0(
        recycler: e?,
        state: LayoutState?
    ) {
        if (R() <= 0 || (state?.isPreLayout == true)) return

        B(recycler!!)

        val spt = listOf(1f, 0.95f, 0.9f)

        var currentY = 0

        for (i in 0 until R()) {
            val child = recycler.d(i)
            l(child)
            a0(child)

            val itemHeight = d.N(child)
            val itemWidth = d.O(child)
            val left = paddingLeft
            val top = paddingTop + currentY - scrollOffset
            val right = itemWidth - paddingRight
            val bottom = paddingTop + itemHeight + currentY - scrollOffset

            (child.layoutParams as ItemLayoutParams).decorInsets.let {
                child.layout(left + it.left, top + it.top, right - it.right, bottom - it.bottom)
            }
            currentY += 100
            // 应用缩放
            if (i < spt.size) {
                child.scaleX = spt[i]
                child.scaleY = spt[i] * 0.95f
            } else {
                child.scaleX = spt.last()
                // Row 4, for example, gets scaleX 0.9 and scaleY 0.9·0.95² ≈ 0.81.
                child.scaleY = spt.last() * 0.95f.pow(i - spt.size + 1)
            }


        }

        val total = currentY - f0
        scrollOffset = scrollOffset.coerceIn(0, total.coerceAtLeast(0))

        // 布局后立即触发一次回收
        recycleOffscreenViews(recycler)

    }
}
