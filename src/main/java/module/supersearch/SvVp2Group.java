/*
 * Wraps a ViewPager2 and lets a gesture pass to its ancestors when the pager cannot move further.
 * After inflation it remembers the first direct ViewPager2 child. onInterceptTouchEvent then
 * compares each move with the touch-down point. Using the pager's orientation, current page and
 * page count, it sets whether the parent may intercept.
 */
package module.supersearch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.PageCallback;

public final class SvVp2Group extends FrameLayout {
    public int downX;

    public int downY;
    public ViewPager2 viewPager;


    /**
     * Move handling dereferences viewPager, so the layout must place a ViewPager2 directly inside
     * this group.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // 在直接子View中找到第一个ViewPager2
        int childCount = this.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View viewItem = this.getChildAt(i);
            if (viewItem instanceof ViewPager2) {
                this.viewPager = (ViewPager2) viewItem;
                break;
            }
        }

    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {

        String ev2 = MotionEvent.actionToString(ev.getAction());

        MotionEvent event = ev;
        int moveX;
        int moveY;
        int deltaX;
        int deltaY;
        Integer curIndex;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter;
        int totalCount;

        int action = event.getAction();
        switch (action) {
            // Touch-down claims the gesture so the pager sees the first moves; up and cancel
            // release it again.
            case MotionEvent.ACTION_DOWN:
                this.downX = (int) event.getX();
                this.downY = (int) event.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = (int) event.getX();
                moveY = (int) event.getY();
                deltaX = Math.abs(moveX - this.downX);
                deltaY = Math.abs(moveY - this.downY);
                // Vertical pager: a mostly vertical drag is kept, except that it is released to
                // the parents when pulling down on page 0 or pushing up on the last page. A mostly
                // horizontal drag is released, and equal deltas change nothing.
                if (this.viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {

                    int moveScrollY;
                    if (this.viewPager.getAdapter() != null) {
                        curIndex = this.viewPager.getCurrentItem();
                        adapter = this.viewPager.getAdapter();
                        totalCount = adapter.getItemCount();

                        if (deltaY > deltaX) {
                            moveScrollY = moveY - this.downY;

                            if (curIndex == 0 && moveScrollY > 0) {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            } else if (curIndex == totalCount - 1 && moveScrollY < 0) {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                this.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        } else if (deltaX > deltaY) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else if (this.viewPager.getOrientation() == 0 && this.viewPager.getAdapter() != null) {
                    if (deltaX > deltaY) {
                        curIndex = this.viewPager.getCurrentItem();
                        adapter = this.viewPager.getAdapter();
                        totalCount = adapter.getItemCount();

                        if (curIndex == 0 && moveX - this.downX > 0) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (curIndex == totalCount - 1 && moveX - this.downX < 0) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else if (deltaY > deltaX) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.getParent().requestDisallowInterceptTouchEvent(false);
        }

        // Returns the ViewGroup default; this method only changes what ancestors are allowed to
        // do.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    protected SvVp2Group() {
        super(null);
    }

}
