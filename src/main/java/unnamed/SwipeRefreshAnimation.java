/*
 * Animation whose applyTransformation drives one SwipeRefreshLayout effect per mode. Mode 0 sets
 * the animation progress from the interpolated time and mode 1 sets it in reverse. Mode 2 moves
 * the target view between two offsets and shrinks the spinner arrow, and any other mode passes the
 * time to the layout's k.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, int i) {
        super();
        this.mode = i;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        switch (this.mode) {
            case 0:
                this.layout.setAnimationProgress(f);
                return;
            case 1:
                this.layout.setAnimationProgress(1.0f - f);
                return;
            case 2:
                SwipeRefreshLayout swipeRefreshLayout = this.layout;
                // Mode 2 moves from o0 toward q0 minus |p0|. Example: o0 = 10, an end of 50 and f
                // = 0.25 give an offset of 20, and the view shifts by that offset minus its
                // current top.
                int abs = swipeRefreshLayout.q0 - Math.abs(swipeRefreshLayout.p0);
                int start = swipeRefreshLayout.o0;
                int offset = start + (int) ((abs - start) * f);
                swipeRefreshLayout.setTargetOffsetTopAndBottom(offset - swipeRefreshLayout.m0.getTop());
                SpinnerDrawable progress = swipeRefreshLayout.s0;
                float f2 = 1.0f - f;
                SpinnerRing ring = progress.ring;
                // The arrow scale falls from 1 to 0 as f rises; the ring is written only when the
                // value differs, but the drawable is invalidated on every frame.
                if (f2 != ring.arrowScale) {
                    ring.arrowScale = f2;
                }
                progress.invalidateSelf();
                return;
            default:
                this.layout.k(f);
                return;
        }
    }
}
