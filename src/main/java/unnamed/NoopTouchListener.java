/*
 * Returning false reports the touch as not consumed, so the view's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that leaves every touch to the view's own handling.
 */
public final class NoopTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
