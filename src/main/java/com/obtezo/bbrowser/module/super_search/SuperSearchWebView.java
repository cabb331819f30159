/*
 * Makes a WebView cooperate with a scrolling parent. It records whether the last overscroll was
 * clamped vertically, forwards every scroll change to an optional callback, and on each touch
 * event tells the parent whether it may intercept. A gesture starts owned by the WebView and stays
 * owned while moving until the content hits a vertical edge, after which the parent may take over;
 * lifting or cancelling releases the parent.
 */
package com.obtezo.bbrowser.module.super_search;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.obtezo.bbrowser.APP;
import module.webview.FastScrollWebView;

public class SuperSearchWebView extends FastScrollWebView {
    public boolean clampedY = false;
    public ScrollChangedCallBack scrollCallBack;

    public SuperSearchWebView() {
        super(APP.context);
    }

    //v嵌套
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.clampedY = clampedY;//clampedY为true这表示滑到头了
    }

    //scrollY> oldScrollY 是向上滑动
    //scrollY< oldScrollY 是向下滑动
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallBack != null) {
            scrollCallBack.onScrolled(l, t, oldl, oldt);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean eat = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //初始化到达底部
                clampedY = false;
                eat = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once clampedY is true the page cannot scroll further vertically, so the parent
                // is allowed to intercept and carry on the drag.
                eat = !clampedY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                eat = false;
                break;
        }
        requestDisallowInterceptTouchEvent(eat);
        return super.onTouchEvent(event);
    }

    public void setOnScrollChangedCallBack(ScrollChangedCallBack scrollCallBack) {
        this.scrollCallBack = scrollCallBack;
    }

    public interface ScrollChangedCallBack {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
