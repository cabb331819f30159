/*
 * Turns flings into swipe events for a SwipeController. In mode 1 a mostly horizontal fling, and
 * in mode 2 a mostly vertical one, calls the controller's listener with direction 1 for positive
 * velocity and 2 for negative. Nothing is sent when the controller is disabled or in any other
 * mode. Every callback returns true, so all gesture events count as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener2 implements GestureDetector.OnGestureListener {
    public final SwipeController controller;

    @Override
    public final boolean onDown(MotionEvent event) {
        // Returning true claims the down event, so the rest of the gesture, including the fling,
        // reaches this detector.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        SwipeController controller = this.controller;
        SwipeCallback listener = (SwipeCallback) controller.listener;
        if (!controller.disabled) {
            int mode = controller.mode;
            // Mode 1 reacts to horizontal flings, mode 2 to vertical ones; 1 is the positive direction
            if (mode == 1) {
                // The fling must be mostly horizontal; velocities of (-800, 300) give direction 2.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction = velocityX > 0.0F ? 1 : 2;
                    listener.invoke(new Swipe(direction));
                    return true;
                }
            } else if (mode == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction = velocityY > 0.0F ? 1 : 2;
                listener.invoke(new Swipe(direction));
            }
        }

        return true;
    }

    public SwipeGestureListener2(SwipeController controller) {
        this.controller = controller;
    }
}
