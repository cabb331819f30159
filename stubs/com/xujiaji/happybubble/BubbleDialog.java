package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for HappyBubble's BubbleDialog (com.xujiaji:happy-bubble, not served by any registry):
 * a dialog that shows its content in a BubbleLayout next to the clicked view, on the first side
 * of the given positions that has room (below by default).
 */
public class BubbleDialog extends Dialog {

    public enum Position { LEFT, TOP, RIGHT, BOTTOM }

    private BubbleLayout bubbleLayout;
    private View content;
    private View clickedView;
    private Position[] positions = {Position.BOTTOM};

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
        return this;
    }

    public BubbleDialog addContentView(View view) {
        this.content = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        this.clickedView = view;
        return this;
    }

    public BubbleDialog setPosition(Position... positions) {
        this.positions = positions;
        return this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) bubbleLayout = new BubbleLayout(getContext());
        if (content != null && content.getParent() == null) bubbleLayout.addView(content);
        setContentView(bubbleLayout);
        Window window = getWindow();
        if (window != null && clickedView != null) {
            int[] location = new int[2];
            clickedView.getLocationOnScreen(location);
            int screenHeight = clickedView.getResources().getDisplayMetrics().heightPixels;
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0];
            params.y = location[1] + clickedView.getHeight();
            // Only TOP can move the dialog, and only when the view's top lies below mid-screen;
            // LEFT and RIGHT are passed over and every other case leaves it under the view,
            // whereas HappyBubble can also place it left or right.
            for (Position position : positions) {
                if (position == Position.TOP && location[1] > screenHeight / 2) {
                    bubbleLayout.measure(0, 0);
                    params.y = Math.max(0, location[1] - bubbleLayout.getMeasuredHeight());
                    break;
                }
                if (position == Position.BOTTOM && location[1] + clickedView.getHeight() < screenHeight) {
                    break;
                }
            }
            window.setAttributes(params);
        }
        super.show();
    }
}
