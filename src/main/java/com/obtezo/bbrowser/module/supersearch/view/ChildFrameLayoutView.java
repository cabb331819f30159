/*
 * A FrameLayout whose touch dispatch is overridden but passes every event straight to FrameLayout,
 * and is final so subclasses cannot change it.
 */
package com.obtezo.bbrowser.module.supersearch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 重写FrameLayout的事件分发
 */
public class ChildFrameLayoutView extends FrameLayout {

    /**
     * Only the attribute-set constructor is declared, the one layout inflation calls.
     */
    public ChildFrameLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

}
