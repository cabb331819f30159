/*
 * Adds sideways swipe-to-dismiss to a ListView's rows. onTouchEvent records the touched row on
 * ACTION_DOWN. On ACTION_MOVE it takes over the gesture once the drag is mostly horizontal and
 * past the touch slop, then moves the row with the finger. On ACTION_UP or ACTION_CANCEL it either
 * slides the row out and calls the callback, or springs it back.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * A ListView whose rows are dismissed by swiping them sideways: a row dragged past a third of its
 * width slides out and the callback gets its position; a shorter drag puts it back.
 */
public class SwipeDismissListView extends ListView {

    public interface OnDismissCallback {
        void onDismiss(int position);
    }

    private OnDismissCallback onDismissCallback;
    /**
     * Touch slop in pixels for this device: the distance a finger may move before it counts as a
     * drag.
     */
    private final int slop;
    private float downX, downY;
    /**
     * Adapter position of the touched row, kept so the callback gets it after the dismiss
     * animation has finished.
     */
    private int downPosition = INVALID_POSITION;
    /**
     * Row view being dragged, or null when the touch missed every row or no gesture is in
     * progress.
     */
    private View downView;
    /**
     * True once the gesture has become a horizontal swipe; from then on the list itself no longer
     * sees the moves.
     */
    private boolean swiping;

    public SwipeDismissListView(Context context) {
        this(context, null);
    }

    public SwipeDismissListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDismissCallback(OnDismissCallback onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Coordinates are relative to the list; INVALID_POSITION means the touch landed on
                // no row.
                downPosition = pointToPosition((int) downX, (int) downY);
                // Child views are indexed from the first visible row, so position 12 with first
                // visible 10 is child 2.
                downView = downPosition == INVALID_POSITION ? null : getChildAt(downPosition - getFirstVisiblePosition());
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // No row under the finger: the move goes to the list unchanged.
                if (downView == null) break;
                float dx = ev.getX() - downX;
                // A swipe starts only when the horizontal distance exceeds the slop and is larger
                // than the vertical one, so vertical scrolls stay with the list.
                if (!swiping && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // A cancel copy of this event tells the list to drop its own scroll or press
                    // state; recycle then returns the copy to the pool.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    downView.setTranslationX(dx);
                    // Consuming the move keeps the list from scrolling while the row follows the
                    // finger.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping && downView != null) {
                    final View view = downView;
                    final int position = downPosition;
                    float moved = ev.getX() - downX;
                    // Only a lift-off can dismiss; a cancelled gesture always springs back.
                    // Example: width 900 gives a threshold of 300, so a drag of -400 dismisses.
                    boolean dismiss = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(moved) > view.getWidth() / 3f;
                    if (dismiss) {
                        // signum keeps the direction of the drag, so the row slides fully out to
                        // -width or +width over 150 ms.
                        view.animate().translationX(Math.signum(moved) * view.getWidth()).setDuration(150)
                                .withEndAction(() -> {
                                    // The translation is reset before the callback so the view is
                                    // back in place when the adapter reuses it for another row.
                                    view.setTranslationX(0);
                                    if (onDismissCallback != null) onDismissCallback.onDismiss(position);
                                });
                    } else {
                        view.animate().translationX(0).setDuration(150);
                    }
                    // Clearing the state ends the gesture, and the lift is consumed so the list
                    // does not treat it as a click.
                    swiping = false;
                    downView = null;
                    return true;
                }
                // A touch that never turned into a swipe still clears the row before the list
                // handles the event as usual.
                downView = null;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
