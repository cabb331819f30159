/*
 * Tells a tap from a scroll by recording where and when a finger went down, then checking on
 * release whether it stayed close and was quick. The down position goes into the FloatRef holders
 * and the time into the TouchState passed in, so the up event reads what the down event wrote.
 * Other actions, including ACTION_MOVE and ACTION_CANCEL, change nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Ref;

import module.home.localhome.homebar.HomeView;

/**
 * Touches on the home icon grid that no icon took: a short tap on empty space (under 500 ms,
 * without moving past the touch slop) adds the "add" placeholder icon, or removes it when it is
 * shown. The touch is never consumed, so the grid still scrolls.
 */
public final class HomeTouchListener implements View.OnTouchListener {
    public final Ref.FloatRef downX;
    public final Ref.FloatRef downY;
    public final TouchState state;
    public final HomeView homeView;

    public HomeTouchListener(Ref.FloatRef downX, Ref.FloatRef downY, TouchState state, HomeView homeView) {
        this.downX = downX;
        this.downY = downY;
        this.state = state;
        this.homeView = homeView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX.element = event.getX();
                this.downY.element = event.getY();
                this.state.downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP: {
                // The slop is scaled for the screen. With a slop of 24 px, a touch down at
                // (100,100) and up at (110,130) moves 30 px vertically, so it is no tap.
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                boolean still = Math.abs(event.getX() - this.downX.element) < slop
                        && Math.abs(event.getY() - this.downY.element) < slop;
                if (still && System.currentTimeMillis() - this.state.downTime < 500L) {
                    new HomeClickListener(this.homeView, 1).onClick(view);
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
}
