/*
 * owner.host must be a View, or run fails with ClassCastException. The down event goes before the
 * up event so the view sees a whole press and release. Both are recycled afterwards, so the task
 * owns the events, may run only once, and no one may touch them later.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Replays a tap on the page of a long-press menu: the down and then the up event go to the page's
 * web view (kind 0), and both events are recycled afterwards.
 */
public final class TouchReplayTask implements Runnable {
    public final ColorFilterProvider owner;
    public final MotionEvent down;
    public final MotionEvent up;
    public final int kind;

    public TouchReplayTask(ColorFilterProvider owner, MotionEvent down, MotionEvent up, int kind) {
        this.owner = owner;
        this.down = down;
        this.up = up;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view = (View) this.owner.host;
        view.dispatchTouchEvent(this.down);
        view.dispatchTouchEvent(this.up);
        this.down.recycle();
        this.up.recycle();
    }
}
