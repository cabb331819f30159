/*
 * Forwards touches that land outside the dialog's content to the dialog as outside touches. The
 * content bounds are shifted by the rect's left and top, and a touch inside them is left
 * unconsumed. For a touch outside, a copy of the event is made: a release becomes ACTION_OUTSIDE,
 * and below API 28 the copy becomes a press placed just beyond the window touch slop. The copy
 * goes to dialog.onTouchEvent.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final int left;
    public final Dialog dialog;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(final Dialog dialog, final Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // The scaled window touch slop, used to place the synthetic press clearly outside the
        // window.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        final View viewById = view.findViewById(android.R.id.content);
        // Example: content at (0,0) sized 300×200, with rect left 10 and top 20, gives bounds
        // (10,20)-(310,220).
        final RectF rectF = new RectF((float)(viewById.getLeft() + left), (float)(viewById.getTop() + top), (float)(viewById.getLeft() + left + viewById.getWidth()), (float)(viewById.getTop() + top + viewById.getHeight()));
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy, so the caller's event is left unchanged.
        final MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // Action 1 is ACTION_UP.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // ensure outside touch will always be reported
            obtain.setAction(0);
            // (-slop-1, -slop-1) lies beyond the slop margin on both axes, so the press counts as
            // outside the window.
            obtain.setLocation((float)(-touchSlop - 1), (float)(-touchSlop - 1));
        }
        view.performClick();
        return dialog.onTouchEvent(obtain);
    }
}
