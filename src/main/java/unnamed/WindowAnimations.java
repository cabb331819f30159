/*
 * Builds a ValueAnimator that drives a window decor view's alpha and scale together, but does not
 * start it. Starting it is left to the caller.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

/**
 * The enter animation of a dialog window: its content fades in and grows from 90% to full size
 * (200 ms). Null when the window has no content view yet.
 */
public final class WindowAnimations {
    private WindowAnimations() {
    }

    public static ValueAnimator createEnterAnimator(Window window) {
        // peekDecorView does not create the decor view. A window without one yet gets null instead
        // of having its decor built here.
        final View content = window.peekDecorView();
        if (content == null) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float f = (Float) animation.getAnimatedValue();
            content.setAlpha(f);
            // Maps progress 0..1 to a scale of 0.9..1.0. For example, at f = 0.5 the content has
            // alpha 0.5 and scale 0.95.
            float scale = 0.9f + 0.1f * f;
            content.setScaleX(scale);
            content.setScaleY(scale);
        });
        return animator;
    }
}
