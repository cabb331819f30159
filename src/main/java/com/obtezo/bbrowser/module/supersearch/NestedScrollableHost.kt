/*
 * Lets a scrollable child inside a ViewPager2 keep drags it can use and hands other drags to the
 * pager. dispatchTouchEvent runs handleInterceptTouchEvent before normal dispatch, so the decision
 * is made before any ancestor intercepts. On ACTION_DOWN it stores the start point and stops
 * ancestors intercepting. On ACTION_MOVE it compares the weighted movement since that point and
 * keeps or lifts the block. initialX and initialY are written on DOWN and read on later MOVE
 * events.
 */
package com.obtezo.bbrowser.module.supersearch

import module.supersearch.SuperSearchView as SuperSearchWebView
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

class NestedScrollableHost : FrameLayout {

    /**
     * Set in both constructors; neither axis's weighted movement decides anything until it exceeds
     * this.
     */
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    // 可滚动的子View
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parent chain to the nearest ViewPager2 ancestor, or null if there is none, in
     * which case handleInterceptTouchEvent does nothing.
     */
    private val parentViewPager: ViewPager2?
        get() {

            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        StringBuilder("haha NestedScrollableHost#onInterceptTouchEvent  ").append(MotionEvent.actionToString(ev.action))
        return super.onInterceptTouchEvent(ev)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        StringBuilder("haha NestedScrollableHost #dispatchTouchEvent  ").append(MotionEvent.actionToString(ev.action))
        handleInterceptTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return super.onTouchEvent(e)
    }

    fun handleInterceptTouchEvent(ev: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // Early return if child can't scroll in same direction as parent
        //表明這時候webview 是可進行 滑動的 需要攔截此事件流 並判斷你到底向那個方向滑
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (ev?.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            //此時設定 父級攔截 事件流 至: disallow（不允許） 父view 攔截 ACTION_DOWN 之後的事件流
            //這樣的話 子控件的話就會優先消化此事件流
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev?.action == MotionEvent.ACTION_MOVE) {
            //拿 按下的手指在屏幕上 x軸上滑動了多少
            val dx = ev.x - initialX
            // 拿 按下的手指在屏幕上 y軸上滑動了多少
            val dy = ev.y - initialY
                                                    //外部vp離的 左右滑動？
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            //判斷 x軸 與 y軸 誰的斜率 聲明為 正比或反比
            // 表明 手指 在 滑動時 誰 與y軸 夾角角度小
            val scaledDx = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
            // The pager's own axis is halved. Horizontal pager, dx=30, dy=20: scaledDx=15 and
            // scaledDy=20.
            val scaledDy = Math.abs(dy) * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {

                // True when the weighted gesture lies mostly across the pager's axis. In the
                // example above, 20>15 matches isVpHorizontal, so ancestors may intercept again.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    //讓VP2 來攔截

                    parent.requestDisallowInterceptTouchEvent(false)
                } else {

                    //讓子EI來攔截
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {

                        // The drag runs along the pager's axis, and the child can still scroll
                        // that way, so the child keeps the gesture.
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // The child is at its edge in this direction, so the pager may take the
                        // drag and change page.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }

                }
            }
        }
    }

    //判斷子View 是否可滑動
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Scroll direction is opposite to finger movement: dx=+40 (finger moving right) gives
        // direction -1, asking whether the child can scroll back toward its start.
        val direction = -kotlin.math.sign(delta).toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical orientation values; any other value
            // throws, and a missing child counts as not scrollable.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    var webView: SuperSearchWebView? = null

}
