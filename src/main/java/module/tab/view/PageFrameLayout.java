/*
 * Keeps ancestors from intercepting the touch gesture for its whole length, from DOWN until UP or
 * CANCEL releases them. Once raw Y has moved more than 100 px from the DOWN point, dragging is
 * set. From then on every MOVE asks the ancestors again not to intercept. dispatchTouchEvent and
 * onTouchEvent run the same steps on the shared startY and dragging. An event that reaches both
 * sets the same values and flags twice.
 */
package module.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class PageFrameLayout extends FrameLayout {
    public int startY;
    public boolean dragging;

    public PageFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch(ev.getAction()) {
            case 1:
            case 3:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case 2:
                // The flag is checked before the threshold test, so the move that first crosses
                // 100 px (startY 500, raw Y 620) sets dragging, and the next move makes the
                // request.
                if (this.dragging) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (Math.abs((int)ev.getRawY() - this.startY) > 100) {
                    this.dragging = true;
                }
                break;
            case 0:
                // Records the new origin, claims the gesture, and clears any drag left over from
                // the last gesture.
                this.startY = (int)ev.getRawY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.dragging = false;
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch(ev.getAction()) {
            case 1:
            case 3:
                // Same steps as dispatchTouchEvent, in case events reach this method on their own.
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case 2:
                if (this.dragging) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (Math.abs((int)ev.getRawY() - this.startY) > 100) {
                    this.dragging = true;
                }
                break;
            case 0:
                this.startY = (int)ev.getRawY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.dragging = false;
                break;

        }

        return super.onTouchEvent(ev);
    }

}
