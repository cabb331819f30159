/*
 * Forwards a drawable's animation start and end to two suppliers, discarding their results and
 * ignoring which drawable fired. Both suppliers must be non-null, since each is called without a
 * check.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * The callbacks of an animated image (SuspendTaskLambda stage 4): onStart runs when the animation
 * starts, onEnd when it ends.
 */
public final class AnimationCallbackImpl extends Animatable2.AnimationCallback {
    public final Supplier2 onStart;
    public final Supplier2 onEnd;

    public AnimationCallbackImpl(Supplier2 onStart, Supplier2 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        this.onStart.get();
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.onEnd.get();
    }
}
