/*
 * A plain View that remembers the last color passed to setBackgroundColor, so that
 * getBackgroundColor can return it.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class StatusBarView extends View {
    /**
     * Stays 0 until setBackgroundColor is called; backgrounds set through XML or setBackground are
     * not recorded.
     */
    public int backgroundColor;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // The color is stored after super applies it, so the field holds the last color passed
        // here.
        backgroundColor = color;
    }
}
