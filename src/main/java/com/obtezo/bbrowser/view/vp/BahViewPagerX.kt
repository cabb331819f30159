/*
 * A pager that decides for each gesture whether its parent may intercept touches, and that can be
 * switched off entirely. dispatchTouchEvent records where the finger went down. On each move it
 * compares horizontal and vertical travel from that point. Mostly vertical gestures, and any
 * gesture whose vertical travel has passed 100 pixels, keep the parent locked out. A horizontal
 * swipe beyond the first or last page releases the parent so it can take over. canScrollTag
 * controls interception and touch handling, while handleTouchEventTag skips the parent-locking
 * logic.
 */
package com.obtezo.bbrowser.view.vp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.abs
import unnamed.SwipePager

/**
 * 自定义ViewPager，在特定情况下禁止滑动、
 */
class BahViewPagerX(
  context: Context,
  attrs: AttributeSet?,
) : SwipePager(context, attrs) {

    /**
     * Raw screen coordinates of the last ACTION_DOWN; each move measures its travel from here.
     */
    var startX = 0
    var startY = 0
    /**
     * Set once vertical travel exceeds 100 pixels and kept until the next ACTION_DOWN, so the rest
     * of that gesture never releases the parent.
     */
    private var verticalDrag = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
      if (!handleTouchEventTag) {
        return super.dispatchTouchEvent(ev)
      }
      // With no adapter or no pages there is no edge to detect, so events pass straight through.
      val itemCount = adapter?.pageCount() ?: 0
      if (itemCount == 0) {
        return super.dispatchTouchEvent(ev)
      }

      when (ev.action) {
        MotionEvent.ACTION_DOWN -> {
          // 重置起始位置
          startX = ev.rawX.toInt()
          startY = ev.rawY.toInt()
          parent.requestDisallowInterceptTouchEvent(true)
          verticalDrag = false
        }
        MotionEvent.ACTION_MOVE -> {
          if(verticalDrag) {
            parent.requestDisallowInterceptTouchEvent(true)
            return super.dispatchTouchEvent(ev)
          }
          val endX = ev.rawX.toInt()
          val endY = ev.rawY.toInt()
          val disX = endX - startX
          val disY = endY - startY
          if (abs(disY) > 100) {
            verticalDrag = true
          }
          if (abs(disX) < abs(disY)) {
            parent.requestDisallowInterceptTouchEvent(true)
            return super.dispatchTouchEvent(ev)
          }
          val currentItem = currentItem
          // Example: on the last of 5 pages (currentItem 4), a move with disX -30 releases the
          // parent; the same move on page 2 keeps it locked.
          if (currentItem == itemCount - 1 && disX < 0){
            // 已在最后一页且继续向后滑动，交给父容器处理
            parent.requestDisallowInterceptTouchEvent(false)
          }else if(currentItem == 0 && disX > 0){
            // 已在第一页且继续向前滑动，同样交给父容器处理，可以导致切换页
            parent.requestDisallowInterceptTouchEvent(false)
          }else{
            // 其他情况，可以滑动
            parent.requestDisallowInterceptTouchEvent(true)
          }
        }
        MotionEvent.ACTION_UP -> {
          parent.requestDisallowInterceptTouchEvent(false)
        }
        MotionEvent.ACTION_CANCEL -> {
          parent.requestDisallowInterceptTouchEvent(false)
        }
      }
      return super.dispatchTouchEvent(ev)

    }

    /**
     * When false, the pager neither intercepts nor consumes touches, so swiping between pages
     * stops, while dispatch still runs the parent-locking logic.
     */
    var canScrollTag = true
    var handleTouchEventTag = true

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (!canScrollTag) {
            return false
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!canScrollTag) {
            return false
        }
        return super.onTouchEvent(event)
    }


}
