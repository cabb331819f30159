/*
 * Lays out cards as a vertical stack. The card at the scroll position sits at full size at the
 * bottom, and earlier cards are placed above it at shrinking gaps. All placement comes from
 * scrollOffset, which is clamped between one item height and item height times the item count.
 * onLayoutChildren sizes the items and then lays out through scrollVerticallyBy with dy 0, so
 * layout and scrolling share one path. That path computes positions from the bottom up, recycles
 * children outside the range and re-adds the rest at a fixed size.
 */
package com.obtezo.bbrowser.module.pagemanage.layoutmanager.echelon

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import layoutinfo.ItemViewInfo as EchelonItem
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * 阶梯效果
 */
class EchelonLayoutManagerKT(context: Context) :
    LinearLayoutManager(context) {

    var scrollOffset: Int = 0 //滚动距离
    /**
     * itemHeight and itemWidth stay null until the first onLayoutChildren, and scrollVerticallyBy
     * unwraps them with !!, so a scroll before that first layout throws.
     */
    var itemHeight: Int? = null  //每一个item的高
    var itemWidth: Int? = null   //每个item的宽


    /**
     * A snapshot taken at layout time; the scroll limits use it rather than the live itemCount.
     */
    var initialItemCount: Int? = null // 初始Item个数，用于限制滚动范围


    override fun canScrollVertically(): Boolean = true

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // A pre-layout pass or an empty adapter leaves the current views untouched.
        if (state!!.itemCount == 0 || state.isPreLayout) return

        // This sizes items and clamps scrollOffset, then lays out children through
        // scrollVerticallyBy. For example, a 1000 px inner width gives itemWidth
        // 870 and itemHeight 1270.
        removeAndRecycleAllViews(recycler)

        // 将Item的宽设置为 0.87 倍父布局的宽
        itemWidth = ((width - paddingLeft - paddingRight) * 0.87f).toInt()
        // 获取正常状态下Item的高，为宽度乘以1.46
        itemHeight = (itemWidth!!.times(1.46f)).toInt()

        //原始itemCount
        initialItemCount = itemCount

        //滚动最小值应为最顶层的Item高
        scrollOffset = max(itemHeight!!, scrollOffset)
        //scrollOffset不应大于item总高
        scrollOffset = min(scrollOffset, itemHeight!! * initialItemCount!!)

        scrollVerticallyBy(0, recycler, state)
    }

    fun getAvailableHeight(): Int {
        return height - paddingBottom - paddingBottom
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // 未修正前期望的scrollOffset
        val travel = scrollOffset + dy
        // Total y offset = Previous y offset + forward y offset
        scrollOffset += dy

        //Minimum rolling value should be the highest Item height
        scrollOffset = max(itemHeight!!, scrollOffset)

        //scrollOffset不应大于item总高
        scrollOffset = min(scrollOffset, itemHeight!! * initialItemCount!!)

        recycler!!
        if (itemCount == 0) return scrollOffset - travel + dy

        // 当前应该显示在最底部的Item下标
        var bottomPosition = scrollOffset / itemHeight!!

        // 剩余可布局的高度
        var remainSpace = getAvailableHeight() - itemHeight!!

        // 最底部Item已滚动的距离
        val offsetInItem = scrollOffset % itemHeight!!

        // Progress correction calculation
        val fraction = offsetInItem * 1.0f / itemHeight!!

        val layoutInfos: MutableList<EchelonItem> = mutableListOf()

        //Calculate the y position and scaling value of each Item View bottom-up
        var layoutCount = 1
        // Each pass places the next card up, and the gap shrinks by 0.8 per layer. Inserting at
        // index 0 keeps the list ordered from the lowest position to the highest. The loop ends at
        // position 0 or once the space runs out.
        for (i in bottomPosition - 1 downTo 0) {
            // 相邻两层之间的间距，逐层按0.8缩小
            val offset = (getAvailableHeight() - itemHeight!!) / 2 * 0.8.pow(layoutCount)

            val itemView =
                EchelonItem(
                    (remainSpace - fraction * offset).toInt(),
                    ((1f - (1f - 0.0f) * fraction) * 0.0.pow(layoutCount - 1)).toFloat()
                )

            layoutInfos.add(0, itemView)
            remainSpace = (remainSpace - offset).toInt()

            // 已无剩余空间，修正最后一个Item后停止
            if (remainSpace <= 0) {
                // The last card that fits is pinned at the space left before this layer, without
                // the fraction shift.
                itemView.top = (remainSpace + offset).toInt()

                val id = itemView.top / getAvailableHeight()
                itemView.scale = 0.0.pow(layoutCount - 1).toFloat()
                break
            }

            layoutCount++
        }

        //Deal with the top view
        if (bottomPosition < initialItemCount!!) {
            layoutInfos.add(
                EchelonItem(
                    getAvailableHeight() - offsetInItem,
                    1.0f
                )
            )
        } else {
            //移除最顶层的view
            bottomPosition--
        }

        //移除超出屏幕范围的item
        val actualCount = layoutInfos.size
        // Entry i in layoutInfos belongs to adapter position startPos + i.
        val startPos = bottomPosition - (actualCount - 1)
        val endPos = bottomPosition

        // Children outside the range are recycled before the scrap, so only positions in range can
        // come back from it.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            child?.let {
                val position = getPosition(child)
                if (position > endPos || position < startPos) {
                    removeAndRecycleView(child, recycler)
                }
            }
        }

        // Re-adding in list order draws the higher cards first, so each lower card is drawn over
        // the ones above it.
        detachAndScrapAttachedViews(recycler)

        //重新布局
        for (i in 0 until actualCount) {
            var view = recycler.getViewForPosition(startPos + i)
            val layoutInfo: EchelonItem = layoutInfos[i]
            addView(view)

            var widthSpec = View.MeasureSpec.makeMeasureSpec(
                itemWidth!!, View.MeasureSpec.EXACTLY
            )
            var heightSpec = View.MeasureSpec.makeMeasureSpec(
                itemHeight!!, View.MeasureSpec.EXACTLY
            )

            //Measure sub-view width high
            view.measure(widthSpec, heightSpec)
            var actualWidth = width - paddingLeft - paddingRight
            val left = (actualWidth - itemWidth!!) / 2
            val top = layoutInfo.top
            val right = left + itemWidth!!
            val bottom = top + itemHeight!!

            //Layout management sub-views
            layoutDecoratedWithMargins(view, left, top, right, bottom)
            // The pivot is at the top center, so scaling shrinks a card toward its top edge and
            // keeps it at the computed top.
            view.pivotX = (view.width / 2).toFloat()
            view.pivotY = 0f
            view.scaleX = layoutInfo.scale
            view.scaleY = layoutInfo.scale
        }

        // 返回实际滚动的距离
        return scrollOffset - travel + dy
    }

}
