/*
 * A FrameLayout that adds a holder for a ViewCallBack listener; its dispatchTouchEvent override
 * passes every event straight to FrameLayout, so touch handling is unchanged.
 */
package com.obtezo.bbrowser.module.super_search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChildFrameLayoutView extends FrameLayout {
    /**
     * Public and also reachable through the getter and setter; null until set.
     */
    public ViewCallBack viewCallBack;

    public ChildFrameLayoutView(@NonNull Context context) {
        super(context);
    }

    public ChildFrameLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildFrameLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChildFrameLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Declares no methods, so a stored ViewCallBack carries no behaviour that this view invokes.
     */
    public interface ViewCallBack {
    }

    public ViewCallBack getViewCallBack() {
        return viewCallBack;
    }

    public void setViewCallBack(ViewCallBack viewCallBack) {
        this.viewCallBack = viewCallBack;
    }
}
