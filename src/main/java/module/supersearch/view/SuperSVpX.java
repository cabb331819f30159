/*
 * A ViewPager that tells its ancestors whether they may take the current touch gesture.
 * onInterceptTouchEvent records the raw position of each ACTION_DOWN in startX and startY.
 * ViewGroup calls that method on every DOWN, so onTouchEvent can then compare later MOVE positions
 * against it. On each MOVE, onTouchEvent decides from the drag direction and the current page
 * whether this pager keeps the gesture. setSelfHandleTag stores that decision and passes it to the
 * parent. At the first or last page, a horizontal swipe toward a page that doesn't exist is
 * released to an outer scroller.
 */
package module.supersearch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.Ada;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.PropertyErrors;

public final class SuperSVpX extends ViewPager {

    /**
     * Read through getAda, which goes to PropertyErrors.throwUninitialized while this is still
     * null, so setAda has to run before getAda.
     */
    public Ada ada;
    /**
     * Screen coordinates of the last ACTION_DOWN, written in onInterceptTouchEvent and read in
     * onTouchEvent to measure drag distance.
     */
    public int startX;
    public int startY;
    /**
     * Last value given to setSelfHandleTag: true while this pager has asked its parent not to
     * intercept.
     */
    public boolean selfHandleTag;

    public SuperSVpX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Ada getAda() {
        Ada value = ada;
        if (value == null) {
            PropertyErrors.throwUninitialized("ada");
            throw null;
        }
        return value;
    }

    public final void setAda(Ada ada) {
        this.ada = ada;
    }

    public final boolean getSelfHandleTag() {
        return selfHandleTag;
    }

    public final int getStartX() {
        return startX;
    }

    public final void setStartX(int startX) {
        this.startX = startX;
    }

    public final int getStartY() {
        return startY;
    }

    public final void setStartY(int startY) {
        this.startY = startY;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        String action=android.view.MotionEvent.actionToString(ev.getAction());

        new StringBuilder("selfHandleTag vp1 onInterceptTouchEvent\uff1a").append(action);

        // 按下时获取初始坐标
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen values, to match the getRawX/getRawY readings that onTouchEvent compares
            // with.
            startX = (int) ev.getRawX();
            startY = (int) ev.getRawY();
        }

        boolean intercepted = super.onInterceptTouchEvent(ev);

        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        String action;
        action = MotionEvent.actionToString(ev.getAction());

        PagerAdapter adapter=getAdapter();

        // Without an adapter the page count is unknown, so no decision is made and the parent's
        // flag stays as it was.
        if (adapter != null){
            int size=adapter.getCount();
            switch (ev.getAction()) {
                // UP and CANCEL end the gesture and hand interception back to the parent.
                case MotionEvent.ACTION_CANCEL:
                    setSelfHandleTag(false);
                    break;
                case MotionEvent.ACTION_UP:
                    setSelfHandleTag(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int endX = (int) ev.getRawX();
                    int endY = (int) ev.getRawY();

                    // 如果纵向滑动的距离大于100，直接交给 ViewPager 去做处理
                    if (Math.abs(endY - startY) > 100) {
                        setSelfHandleTag(true);
                        break;
                    } else {
                        int disX = endX - startX;
                        int disY = endY - startY;

                        // Mostly vertical movement also keeps the parent from intercepting.
                        if (Math.abs(disX) < Math.abs(disY)) {
                            setSelfHandleTag(true);
                            break;
                        } else {
                            int cur_item = getCurrentItem();

                            // For example, with 3 pages and item 2 shown, a leftward drag (disX
                            // negative) has no next page; item 0 with a rightward drag has no
                            // previous page.
                            if (cur_item==size-1 && disX<0){
                                setSelfHandleTag(false);
                                break; // 在最后一页向左滑，不拦截事件，事件被传递给父控件
                            }else if (cur_item==0 && disX>0){
                                setSelfHandleTag(false);
                                break;
                            }else{
                                // Any other horizontal drag can still change the page, so the
                                // pager keeps the gesture.
                                setSelfHandleTag(true);
                                break;
                            }
                        }
                    }
            }

        }
        // The decision only changes the parent's flag; the pager still processes every event
        // itself.
        return super.onTouchEvent(ev);
    }


    /**
     * requestDisallowInterceptTouchEvent passes up through every ancestor, and ViewGroup clears it
     * again on the next ACTION_DOWN.
     */
    public final void setSelfHandleTag(boolean handle){
        selfHandleTag=handle;

        new StringBuilder("selfHandleTag vp1: ").append(handle);

        //控制父控件是否拦截滑动
        getParent().requestDisallowInterceptTouchEvent(handle);

    }

}
