/*
 * Web view for search results that tracks each touch gesture and reports through setSelfHandleTag
 * whether it keeps the gesture or lets its parents take it. onTouchEvent sets the flag from the
 * pointer count and the movement since touch-down. setSelfHandleTag passes the flag to the parent
 * and, when releasing with the superSearchCanSlide setting on, hands the gesture to vp1.
 * onOverScrolled sets the clampedY flag that stops horizontal claims.
 */
package module.supersearch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import module.supersearch.view.SuperSVpX;
import module.webpage.BasePageWebView;

import unnamed.SettingsKeys;
import unnamed.StringUtils;

public final class SuperSearchView extends BasePageWebView {

    public boolean clampedY;
    public int downX;
    public int downY;
    public boolean verticalLocked;

    /**
     * True while this view keeps the current gesture; every change is also sent to the parent as
     * its disallow-intercept flag.
     */
    public boolean selfHandleTag;

    public final boolean getSelfHandleTag() {
        return selfHandleTag;
    }

    public SuperSVpX vp1;


    public SuperSearchView(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        String ev = MotionEvent.actionToString(event.getAction());

        if (event.getPointerCount() == 1) {
            int action = event.getAction();
            switch (action) {
                // Each gesture starts claimed, with the lock and overscroll flags reset so nothing
                // carries over from the previous one.
                case MotionEvent.ACTION_DOWN:
                    setClick(true);

                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    clampedY = false;
                    verticalLocked = false;
                    setSelfHandleTag(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (verticalLocked) {
                        setSelfHandleTag(true);
                    } else {
                        int moveX = (int) event.getX();
                        int moveY = (int) event.getY();
                        // Once vertical travel passes 30 px, the gesture locks as vertical. The
                        // locking move leaves the flag unchanged, and later moves keep the gesture
                        // here. Before that, the gesture is kept only while horizontal travel is
                        // larger: down at (100,100) then a move to (140,110) keeps it unless
                        // clampedY is set.
                        if (Math.abs(moveY - downY) > 30) {
                            verticalLocked = true;
                        } else {
                            setSelfHandleTag(((float) Math.abs(moveX - downX)) > ((float) Math.abs(moveY - downY)) && !clampedY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    verticalLocked = false;
                    setSelfHandleTag(false);
                    break;
            }
        } else {
            // Any event with two or more pointers keeps the gesture in the web view.
            setSelfHandleTag(true);
        }


        return super.onTouchEvent(event);
    }


    /**
     * When releasing with the slide setting on, vp1 must already be set, because getVp1 throws
     * when it is null.
     */
    public final void setSelfHandleTag(boolean tag) {
        this.selfHandleTag = tag;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("selfHandleTag web: ").append(tag);


        ViewParent parent = this.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(tag);
        }

        if (!this.selfHandleTag) {
            boolean superSearchCanSlide = (Boolean) SettingsKeys.superSearchCanSlide.get();
            if (superSearchCanSlide) {
                this.getVp1().setSelfHandleTag(true);
            }
        }
    }


    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {


        boolean intercepted = super.onInterceptTouchEvent(ev);
        String actionName = MotionEvent.actionToString(ev.getAction());
        return intercepted;
    }

    private ViewParent getVp2ParentChild() {
        return this.getParent();
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.clampedY = clampedX;
    }


    public final SuperSVpX getVp1() {
        SuperSVpX vp1 = this.vp1;
        if (vp1 == null) {
            StringUtils.throwUninitialized("vp1");
            throw null;
        }

        return vp1;
    }

    public final void setVp1(SuperSVpX s) {
        this.vp1 = s;
    }
}
