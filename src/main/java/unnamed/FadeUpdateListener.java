/*
 * On each animation frame, passes the animator's current animated fraction to the owner's
 * applyFraction, together with the two views fixed at construction. One instance ties a single
 * view pair to one CrossFadeAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CrossFadeAnimator owner;

    public final View startView;

    public final View endView;

    public FadeUpdateListener(CrossFadeAnimator owner, View view, View view2) {
        this.owner = owner;
        this.startView = view;
        this.endView = view2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.owner.applyFraction(this.startView, this.endView, valueAnimator.getAnimatedFraction());
    }
}
