/*
 * Drives one property of a ViewAnimationController's view from a ValueAnimator's frames, with mode
 * choosing both the property and the type the animated value must have.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ViewAnimationController target;

    public AnimatorUpdater(ViewAnimationController target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 expects Float values and sets alpha, and 1 expects Float and sets X and Y scale
        // together. Mode 2 and every other mode expect Integer values and set translationY, so an
        // animator that produces the other boxed type fails the cast with ClassCastException.
        switch (this.mode) {
            case 0:
                View view = this.target.view;
                view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view2 = this.target.view;
                view2.setScaleX(floatValue);
                view2.setScaleY(floatValue);
                return;
            case 2:
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                View view3 = this.target.view;
                view3.setTranslationY((float) intValue);
                return;
            default:
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                View view4 = this.target.view;
                view4.setTranslationY((float) intValue2);
                return;
        }
    }
}
