/*
 * Consumes every touch event on the view it is attached to, whatever value kind holds.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Takes every touch on its view (kind 1: a SheetDialog's sheet), so a touch on the sheet never
 * reaches the touch-outside area behind it.
 */
public final class ConsumingTouchListener implements View.OnTouchListener {
    public final int kind;

    public ConsumingTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true for every action, down included, keeps the whole gesture on this view.
        return true;
    }
}
