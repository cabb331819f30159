/*
 * Lets ancestors intercept during a gesture until raw Y moves more than 100 px from the DOWN
 * point. At that point dragging is set and they are asked not to intercept. After that, later
 * moves make no more requests until UP or CANCEL clears dragging.
 */
package module.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class VPItemFraglayout extends FrameLayout {
    public int startY;
    public boolean dragging;

    public VPItemFraglayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch(ev.getAction()) {
            case 1:
                this.dragging = false;
                break;
            case 2:
                // Once dragging is set the earlier true request stands; ViewGroup only clears it
                // on the next DOWN.
                if (!this.dragging) {
                    ev.getRawX();

                    // For example, startY 300 and raw Y 420 give 120, which locks the gesture.
                    if (Math.abs((int) ev.getRawY() - this.startY) > 100) {
                        this.dragging = true;
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case 3:
                this.dragging = false;
                break;
            case 0:
                ev.getRawX();
                // DOWN only records the origin and leaves the parent's flag alone; ViewGroup
                // already resets that flag on each DOWN.
                this.startY = (int)ev.getRawY();
                this.dragging = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

}
