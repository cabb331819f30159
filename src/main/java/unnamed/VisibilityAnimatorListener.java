/*
 * Animator listener with two modes chosen by the constructor. Mode 0 targets a View: it shows the
 * view at start when visible is true and sets it INVISIBLE at end when visible is false. Mode 1
 * targets a ScrollbarController and uses visible as a cancellation flag: a cancel sets it, and the
 * next end only clears it instead of settling the controller's state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;
    public boolean visible;

    /**
     * Mode 1 starts with the flag cleared, meaning no cancel has been seen yet.
     */
    public VisibilityAnimatorListener(ScrollbarController snackbarBaseLayout) {
        super();
        this.mode = 1;
        this.target = snackbarBaseLayout;
        this.visible = false;
    }

    public VisibilityAnimatorListener(View view, boolean visible) {
        super();
        this.mode = 0;
        this.visible = visible;
        this.target = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {

            default:
                super.onAnimationCancel(animator);
                return;
            case 1:
                this.visible = true;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {

            default:
                if (!this.visible) {
                    ((View) this.target).setVisibility(4);
                    return;
                }
                return;
            case 1:
                ScrollbarController snackbarBaseLayout = (ScrollbarController) this.target;
                if (this.visible) {
                    this.visible = false;
                } else if (((Float) snackbarBaseLayout.fadeAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    snackbarBaseLayout.animationState = 0;
                    snackbarBaseLayout.setState(0);
                } else {
                    snackbarBaseLayout.animationState = 2;
                    snackbarBaseLayout.hostView.invalidate();
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {

            default:
                super.onAnimationStart(animator);
                return;
            case 0:
                if (this.visible) {
                    ((View) this.target).setVisibility(0);
                    return;
                }
                return;
        }
    }
}
