/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides, for each touch, whether
 * ancestors may intercept it. dispatchTouchEvent finds the nearest ViewPager2 ancestor and reads
 * its orientation. It then uses canChildScroll on the first child to keep the gesture in the child
 * while the child can still scroll along the pager's axis. Move events are measured against the
 * touch-down position stored in startX and startY.
 */
package module.supersearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.CameraOptions;

public final class NestedScrollableHost extends FrameLayout {

    public float startX;
    public float startY;

    public SuperSearchView webView;

    /**
     * Walks up the parent chain and returns the first ViewPager2, or null when a non-View parent
     * is reached first.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent view = this.getParent();
        View parent = view instanceof View ? (View) view : null;

        while (parent != null && !(parent instanceof ViewPager2)) {
            ViewParent view2 = parent.getParent();
            parent = view2 instanceof View ? (View) view2 : null;
        }
        return parent instanceof ViewPager2 ? (ViewPager2) parent : null;
    }

    private final View getChild() {
        return getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    /**
     * The direction is the opposite sign of the delta, so a positive delta such as a rightward
     * finger move asks whether the child can scroll toward its start (-1). Orientation 0 checks
     * horizontal scrolling and 1 checks vertical; with no child the answer is false.
     */
    public final boolean canChildScroll(float orientationDelta, int orientation) {
        int direction = -((int) Math.signum(orientationDelta));
        switch (orientation) {
            case 0:
                View child2 = this.getChild();
                return child2 != null ? child2.canScrollHorizontally(direction) : false;
            case 1:
                View child1 = this.getChild();
                return child1 != null ? child1.canScrollVertically(direction) : false;
            default:
                CameraOptions.onUnexpectedValue();
                return false;
        }
    }

    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent ev) {


        String ev2 = MotionEvent.actionToString(ev.getAction());
        new StringBuilder("haha NestedScrollableHost #dispatchTouchEvent  ").append(ev2);


        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // When the child cannot scroll either way along the pager axis, the intercept flags
            // are left alone and the pager handles the gesture.
            if (!this.canChildScroll(-1.0F, orientation) && !this.canChildScroll(1.0F, orientation)) {
                return super.dispatchTouchEvent(ev);
            }

            // Action 0 is touch-down; the gesture is claimed at once so the pager cannot grab it
            // before any movement is measured.
            if (ev.getAction() == 0) {
                this.startX = (float) ev.getX();
                this.startY = (float) ev.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);

            } else if (ev.getAction() == 2) {
                float dx = ev.getX() - this.startX;
                float dy = ev.getY() - this.startY;
                boolean isVpHorizontal = orientation == 0;
                // Movement along the pager's axis is halved, so a move counts as along that axis
                // only when it is at least twice the cross movement. Example with a horizontal
                // pager: dx 30 and dy 20 give 15 against 20, which is a cross move, so the parents
                // may intercept.
                float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
                float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);
                if (scaledDx > 0 || scaledDy > 0) {
                    if (isVpHorizontal == scaledDy > scaledDx) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (this.canChildScroll(isVpHorizontal ? dx : dy, orientation)) {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        String actionName = MotionEvent.actionToString(ev.getAction());
        new StringBuilder("haha NestedScrollableHost#onInterceptTouchEvent  ").append(actionName);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public final SuperSearchView getWebView() {
        return webView;
    }

    public final void setWebView(SuperSearchView superSearchView) {
        this.webView = superSearchView;
    }

    protected NestedScrollableHost() {
        super(null);
    }

    public NestedScrollableHost(Context context) {
        super(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
