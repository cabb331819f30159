/*
 * A FrameLayout that sorts out nested scrolling between its first child and the nearest ViewPager2
 * above it. Each time it intercepts a touch, it looks up that pager and checks whether the child
 * can scroll along the pager's orientation. If the child can scroll, it claims the gesture on
 * DOWN. On MOVE it hands the gesture back when the movement runs across the pager's axis, or when
 * the child can't scroll any further in the finger's direction. touchStartX and touchStartY carry
 * the DOWN position between calls.
 */
package module.supersearch.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.CameraOptions;

public final class ViewPager2Container extends FrameLayout {
    public float touchStartX;
    public float touchStartY;

    /**
     * Walks up the parents until it reaches a ViewPager2 or a parent that isn't a View, such as
     * the view root; returns null when there is no pager.
     */
    private final ViewPager2 getParentViewPager() {
        View view;
        ViewParent parent = this.getParent();
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }

        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent parent2 = view.getParent();
            if (parent2 instanceof View) {
                view = (View) parent2;
            } else {
                view = null;
            }
        }

        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }

        return null;
    }

    /**
     * Only the first child counts; an empty container gives null, so canChildScroll returns false.
     */
    private final View getChild(){
        if (this.getChildCount() <= 0){
            return null;
        }
        return this.getChildAt(0);
    }

    /**
     * The direction is the sign of delta, negated. A finger moving right (delta 30) gives -1,
     * which asks whether the content can scroll back toward its start. Orientation 0 and 1 are
     * ViewPager2's horizontal and vertical values.
     */
    public final boolean canChildScroll(float delta, int orientation) {
        int direction=(int)(-1* Math.signum(delta));

        if (orientation==0) {
            View child = getChild();
            if (child != null)
                return child.canScrollHorizontally(direction);
            return false;
        } else if (orientation==1) {
            View child = getChild();
            if (child != null)
                return child.canScrollVertically(direction);
            return false;
        } else {
            // Any other orientation value counts as not scrollable.
            CameraOptions.noWhenBranchMatched();
            return false;
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        ViewPager2 pager2 = this.getParentViewPager();
        if (pager2 != null) {
            int orientation = pager2.getOrientation();
            // If the child can't scroll either way there is nothing to resolve, and the pager
            // handles the gesture alone.
            if (this.canChildScroll(-1.0F, orientation) || this.canChildScroll(1.0F, orientation)) {
                // 0 is ACTION_DOWN and 2 is ACTION_MOVE. Claiming on DOWN stops the pager from
                // taking the gesture before the direction is known.
                if (ev.getAction() == 0) {
                    this.touchStartX = ev.getX();
                    this.touchStartY = ev.getY();
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (ev.getAction() == 2) {
                    float dx = ev.getX() - this.touchStartX;
                    float dy = ev.getY() - this.touchStartY;
                    boolean isVpHorizontal = orientation == 0;
                    // Movement along the pager's axis is halved. With dx 40 and dy 25 on a
                    // horizontal pager, scaleX is 20 and scaleY is 25, so the gesture counts as
                    // cross-axis.
                    float scaleX = (isVpHorizontal ? 0.5F : 1.0F) * Math.abs(dx);
                    float scaleY = (isVpHorizontal ? 1.0F : 0.5F) * Math.abs(dy);
                    if (scaleX > 0.0F || scaleY > 0.0F) {
                        // True when the movement is mostly across the pager's axis; the parent may
                        // then intercept again.
                        if (isVpHorizontal == scaleY > scaleX) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.canChildScroll(isVpHorizontal ? dx : dy, orientation)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }

        // The container never intercepts for itself; it only sets its parent's disallow flag.
        return super.onInterceptTouchEvent(ev);
    }

    protected ViewPager2Container() {
        super(null);
    }

}
