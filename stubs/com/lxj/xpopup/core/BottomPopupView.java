package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BottomPopupView (XPopup is not served): a plain FrameLayout whose
 * subclass puts its content into bottomPopupContainer (initPopupContent) and fills it in
 * onCreate; dismiss takes the view off its parent. The container carries the id smartDragLayout,
 * under which a subclass may look it up. Only the members the project calls.
 */
public class BottomPopupView extends FrameLayout {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        if (context != null) {
            bottomPopupContainer = new FrameLayout(context);
            bottomPopupContainer.setId(com.obtezo.bbrowser.R.id.smartDragLayout);
            addView(bottomPopupContainer);
        }
    }

    /**
     * Empty, and nothing in this class calls it or onCreate, whereas XPopup runs both when the
     * popup is shown.
     */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
