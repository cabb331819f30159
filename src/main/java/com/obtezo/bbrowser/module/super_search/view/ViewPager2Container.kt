/*
 * Wraps a single scrollable child inside a ViewPager2 and decides, for each touch gesture, whether
 * the nearest ViewPager2 ancestor may take over. On ACTION_DOWN it records the start point and
 * asks its parents not to intercept. Once a move passes the touch slop, it compares the movement
 * along each axis, weighting the pager's own axis by half. The pager gets the gesture back when
 * the gesture runs across the pager's axis, or when the child cannot scroll any further in that
 * direction. The ancestor is searched for again on every intercept call.
 */
package com.obtezo.bbrowser.module.super_search.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2Container : FrameLayout {

    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downX: Float = 0f
    private var downY: Float = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Only the first child is checked for scrollability; any other children are ignored.
     */
    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the view tree past non-pager ancestors; returns null at the root when no ViewPager2
     * is found.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    fun canScroll(orientation: Int, direction: Float): Boolean {
        // A finger moving by a positive amount scrolls content toward the start, so the sign is
        // flipped; for example, dx = 40 asks canScrollHorizontally(-1).
        val d = -Math.signum(direction)
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(d.toInt())
                ?: false

            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(d.toInt()) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return getParentViewPager()?.orientation.let {

            when {
                // With no ViewPager2 ancestor there is no pager to coordinate with, so nothing is
                // requested.
                it == null -> {}
                // If the child cannot scroll either way, no request is made and the pager keeps
                // its normal intercept behavior.
                canScroll(it, -1f) || canScroll(it, 1f) -> {
                    when (ev.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = ev.x
                            downY = ev.y

                            // The request is passed on up the parent chain, so the ViewPager2
                            // stops intercepting until a later ACTION_MOVE may undo it.
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val dx = ev.x - downX
                            val dy = ev.y - downY
                            val isVpHorizontal =
                                it == ViewPager2.ORIENTATION_HORIZONTAL
                            // Movement along the pager's axis counts half; for a horizontal pager,
                            // dx = 30 and dy = 20 give dxDiff = 15 and dyDiff = 20, so the gesture
                            // is treated as vertical.
                            val dxDiff = abs(dx) * if (isVpHorizontal) .5f else 1f
                            val dyDiff =
                                abs(dy) * if (isVpHorizontal) 1f else .5f
                            if (dxDiff > touchSlop || dyDiff > touchSlop) {
                                // True when the dominant axis is across the pager's orientation,
                                // so the outer views may take the gesture.
                                if (isVpHorizontal == (dyDiff > dxDiff)) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                } else {
                                    // The child keeps the gesture only while it can still scroll
                                    // the way the finger moves; at its edge the pager may page
                                    // instead.
                                    if (canScroll(
                                            it, if (isVpHorizontal) dx else dy
                                        )
                                    ) {
                                        parent.requestDisallowInterceptTouchEvent(true)
                                    } else {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }.let {
            // The result of the block above is discarded; only its side effects on the parents
            // matter, and the FrameLayout default decides interception here.
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }

}
