/*
 * ViewPager that negotiates with its parent over each drag by calling
 * requestDisallowInterceptTouchEvent while dispatching. A down records the start point and claims
 * the gesture. A move keeps the gesture when it is mostly vertical or has passed 100 px
 * vertically, and gives it back when swiping beyond the first or last page. Up and cancel release
 * the gesture. canScrollTag false turns off the pager's own touch handling; handleTouchEventTag
 * false, or an empty adapter, skips the negotiation.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

public final class BahViewPagerX extends ViewPager {
    public boolean canScrollTag;
    public boolean handleTouchEventTag;
    /**
     * Set once vertical travel exceeds 100 px. From then on every move keeps the parent from
     * intercepting, until the next down resets it.
     */
    public boolean intercepting;
    public int startX;
    public int startY;
    
    public BahViewPagerX(final Context context, final AttributeSet set) {
        super(context, set);
        this.canScrollTag = true;
        this.handleTouchEventTag = true;
    }
    
    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        if (!this.handleTouchEventTag) {
            return super.dispatchTouchEvent(motionEvent);
        }
        final PagerAdapter pageCountAdapter = this.getAdapter();
        int b;
        if (pageCountAdapter != null) {
            b = pageCountAdapter.getCount();
        }
        else {
            b = 0;
        }
        // With no adapter or zero pages, the event is dispatched without any negotiation.
        if (b == 0) {
            return super.dispatchTouchEvent(motionEvent);
        }
        final int action = motionEvent.getAction();
        // Action codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                else {
                    if (this.intercepting) {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                        return super.dispatchTouchEvent(motionEvent);
                    }
                    final int rawX = (int)motionEvent.getRawX();
                    final int rawY = (int)motionEvent.getRawY();
                    final int dx = rawX - this.startX;
                    final int dy = rawY - this.startY;
                    // Example: start (100, 200), move to (130, 350). dy is 150, so intercepting is
                    // set, and because |dx| 30 is less than 150 the parent is told not to
                    // intercept.
                    if (Math.abs(dy) > 100) {
                        this.intercepting = true;
                    }
                    if (Math.abs(dx) < Math.abs(dy)) {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                        return super.dispatchTouchEvent(motionEvent);
                    }
                    final int currentItem = this.getCurrentItem();
                    // A leftward drag (dx < 0) on the last page, or a rightward drag on the first,
                    // goes back to the parent because there is no page to move to. Any other
                    // horizontal drag stays with the pager.
                    if (currentItem == b - 1 && dx < 0) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    else if (currentItem == 0 && dx > 0) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    else {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            }
            else {
                this.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        else {
            this.startX = (int)motionEvent.getRawX();
            this.startY = (int)motionEvent.getRawY();
            this.getParent().requestDisallowInterceptTouchEvent(true);
            this.intercepting = false;
        }
        return super.dispatchTouchEvent(motionEvent);
    }
    
    public boolean getCanScrollTag() {
        return this.canScrollTag;
    }
    
    public boolean getHandleTouchEventTag() {
        return this.handleTouchEventTag;
    }
    
    public int getStartX() {
        return this.startX;
    }
    
    public int getStartY() {
        return this.startY;
    }
    
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // With canScrollTag false the pager never intercepts, so children still receive touches
        // but paging by touch stops.
        return this.canScrollTag && super.onInterceptTouchEvent(motionEvent);
    }
    
    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        return this.canScrollTag && super.onTouchEvent(motionEvent);
    }
    
    public void setCanScrollTag(final boolean canScrollTag) {
        this.canScrollTag = canScrollTag;
    }
    
    public void setHandleTouchEventTag(final boolean handleTouchEventTag) {
        this.handleTouchEventTag = handleTouchEventTag;
    }
    
    public void setStartX(final int startX) {
        this.startX = startX;
    }
    
    public void setStartY(final int startY) {
        this.startY = startY;
    }
}
