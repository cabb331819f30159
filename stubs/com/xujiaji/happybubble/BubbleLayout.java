package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * Stand-in for HappyBubble's BubbleLayout (com.xujiaji:happy-bubble, not served by any registry):
 * a frame drawn as a rounded box in the bubble's colour.
 */
public class BubbleLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public BubbleLayout(Context context) {
        super(context);
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        // A rounded box only, without the arrow HappyBubble's BubbleLayout draws.
        setBackground(background);
    }

    public void setBubbleColor(int color) {
        background.setColor(color);
    }
}
