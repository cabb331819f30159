/*
 * A ViewPager that shares drags with its parent view. On each touch it decides whether the parent
 * may intercept. Vertical drags, and swipes past the first or last page, are handed to the parent.
 * Other horizontal drags stay with the pager. canScrollTag switches off the pager's own paging,
 * and handleTouchEventTag switches off the negotiation with the parent.
 */
package com.obtezo.bbrowser.view.vp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ViewPagerX(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * 位置记录
     */
    var startX = 0
    var startY = 0

    /**
     * Once a gesture has moved more than 100 pixels vertically, it is treated as vertical until
     * the next ACTION_DOWN.
     */
    var alreadyVerticalScroll = false

    var canScrollTag: Boolean = true

    var handleTouchEventTag: Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {// 用于分发点击事件
        if (handleTouchEventTag) { // 开关，false 时直接交给父类 dispatchTouchEvent 方法

            // Throws if no adapter is set while handleTouchEventTag is true.
            val n = adapter!!.count

            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.rawX.toInt()// 获取手指按下时 的x y坐标
                    startY = ev.rawY.toInt()
                    // Every gesture starts by blocking parent interception, and ACTION_MOVE
                    // relaxes it only at the edge pages.
                    parent.requestDisallowInterceptTouchEvent(true)
                    alreadyVerticalScroll = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (alreadyVerticalScroll) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        return super.dispatchTouchEvent(ev)
                    }

                    val endX = ev.rawX.toInt()
                    val endY = ev.rawY.toInt()
                    val disX = endX - startX
                    val disY = endY - startY

                    if (abs(disY) > 100) {
                        alreadyVerticalScroll = true
                    }

                    // Example: moving 30 px across and 60 px down counts as vertical, so the pager
                    // keeps the parent from intercepting and passes the event on.
                    if (abs(disX) < abs(disY)) {//竖直滚动
                        parent.requestDisallowInterceptTouchEvent(true)
                        return super.dispatchTouchEvent(ev)
                    }
                    val currentPosition = getCurrentItem()
                    // Example with 5 pages: on index 4 a leftward drag (disX negative) lets the
                    // parent intercept. On index 0 a rightward drag does the same.
                    if (currentPosition == n - 1 && disX < 0) {
                        // 最后一个页面，手指向左滑动，请求父控件拦截事件。
                        parent.requestDisallowInterceptTouchEvent(false)

                    } else if (currentPosition == 0 && disX > 0) {
                        // 第一个页面，手指向右滑动，请求父控件拦截事件。
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
                MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // When false, the pager neither intercepts nor consumes touches, so it cannot be swiped,
        // while its children still receive events.
        if (!canScrollTag) {
            return false
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canScrollTag) {
            return false
        }
        return super.onTouchEvent(event)
    }
}
