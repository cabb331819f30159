/*
 * A FastScrollWebView for web pages that keeps the parent's touch handling and, once a scroll
 * callback is registered, passes each new and old scroll offset to m_2.c.
 */
package com.obtezo.bbrowser.module.webpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.s_2;

import com.blankj.utilcode.util.m_2;
import com.obtezo.bbrowser.module.webview.FastScrollWebView;

import java.util.Objects;

public class WebPageWebView extends FastScrollWebView {

    public WebPageWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes its context from TabManager.instance, so that instance must be set before this
     * constructor runs.
     */
    public WebPageWebView() {
        super(tab.TabManager.instance.context);
    }


    public interface ScrollChangedCallBack {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public ScrollChangedCallBack scrollCallBack;


    public void setOnScrollChangedCallBack(final ScrollChangedCallBack callback) {
        scrollCallBack = callback;
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollCallBack != null) {
            // The cast needs the registered callback to be an s_2; any other type throws
            // ClassCastException before m_2.c runs.
            Objects.requireNonNull((s_2) scrollCallBack);
            m_2.c("setOnScrollChangedCallBack", l, t, oldl, oldt);

        }
    }

}
