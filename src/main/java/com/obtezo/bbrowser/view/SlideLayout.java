/*
 * Lets the current tab's view be dragged sideways with ViewDragHelper, from either screen edge or
 * from a touch on any child. A drag that settles at the right edge calls webTab.goBack(). Touches
 * pass through onInterceptTouchEvent and onTouchEvent into the helper. When released, the view
 * settles to 0 or to the full width, and computeScroll keeps the settle moving frame by frame.
 * setWebTab must be called first, because getNowView returns null without a TabManager2.
 */
package com.obtezo.bbrowser.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import unnamed.TabManager2;

public class SlideLayout extends RelativeLayout {

    public ViewDragHelper dragHelper;
    public TabManager2 webTab;

    public SlideLayout(@NonNull Context context) {
        super(context);
        initDragHelper();
    }

    public SlideLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public SlideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    public SlideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDragHelper();
    }


    ///////////////////////////////////////////////////////////////////////////
    // 初始化帮助类
    ///////////////////////////////////////////////////////////////////////////
    public final void initDragHelper() {
        // Returning true lets a drag that starts on any child capture that child, as well as the
        // edge captures below.
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return true;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return super.getViewHorizontalDragRange(child);
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return super.getViewVerticalDragRange(child);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                System.out.println(left + "_____________________" + top + "_____________________" + dx + "_____________________" + dy + "_____________________" + getWidth());
                // This fires only when the left edge lands exactly on the width, which the settle
                // to getWidth() produces. Example with a width of 1080: a view released at left
                // 600, past 540, slides to 1080, and the last position update calls goBack.
                // Nothing here moves the view back afterwards.
                if (left == getWidth()) {
                    webTab.goBack();
                }
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
            }

            @Override
            public int getOrderedChildIndex(int index) {
                return super.getOrderedChildIndex(index);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                super.onViewDragStateChanged(state);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // The decision reads the released child but moves getNowView; after an edge
                // capture the two are the same view.
                int left = releasedChild.getLeft();
                if (getNowView() != null) {
                    if (left > (getWidth() / 2)) {
                        dragHelper.smoothSlideViewTo(getNowView(), getWidth(), 0);
                    } else {
                        dragHelper.smoothSlideViewTo(getNowView(), 0, 0);
                    }
                }
                // invalidate starts the computeScroll loop that drives the settle.
                invalidate();
            }

            @Override
            public void onEdgeTouched(int edgeFlags, int pointerId) {
                super.onEdgeTouched(edgeFlags, pointerId);
            }

            // Edge tracking is on for both edges, so a drag that begins at either side captures
            // the current tab view for this pointer.
            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                if (getNowView() != null) {
                    dragHelper.captureChildView(getNowView(), pointerId);
                }
            }

            @Override
            public boolean onEdgeLock(int edgeFlags) {
                return super.onEdgeLock(edgeFlags);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Left is not clamped, so the view can also move off to the left; released at or
                // left of half the width, it settles back to 0.
                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Vertical position is pinned to 0, so drags move the view only sideways.
                return 0;
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //不建议使用该方法返回false，否则会收不到MOVE,UP事件
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ViewDragHelper decides interception and claims the touch stream once it detects a drag.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("Recycle")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true consumes ACTION_DOWN, so the following moves and the up event also arrive
        // here and reach the helper.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling advances the settle by one step and returns false once it is finished.
        // Until then the view is invalidated, so it is drawn again and this method runs again.
        if (!dragHelper.continueSettling(true)) {
            return;
        }
        invalidate();
    }

    public static class CallBack {

    }

    public void setCallBack(CallBack callBack) {

    }

    /**
     * Returns null when no TabManager2 is set, no tab is current or the tab has no view. Callers
     * that move the view check for null first.
     */
    public View getNowView() {
        if (webTab == null || webTab.getCurrentTab() == null)
            return null;
        return webTab.getCurrentTab().view == null ? null : webTab.getCurrentTab().view;
    }

    public void setWebTab(TabManager2 webTab) {
        this.webTab = webTab;
    }
}
