/*
 * Copies an animator's current value onto the home view's root view on every frame: kind 0 sets
 * the X and Y scale to that value, and any other kind sets alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import module.home.localhome.homebar.HomeView;

public final class HomeViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final HomeView homeView;

    public HomeViewAnimatorUpdater(HomeView homeView, int kind) {
        this.kind = kind;
        this.homeView = homeView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                boolean enabled = HomeView.enabledByDefault;
                View view = this.homeView.getVb().root;
                // The animator must produce Float values; anything else fails the cast on every
                // update.
                Object animatedValue = valueAnimator.getAnimatedValue();
                view.setScaleX(((Float) animatedValue).floatValue());
                // Both scale axes read the same animated value, so the root scales uniformly.
                View view2 = this.homeView.getVb().root;
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                view2.setScaleY(((Float) animatedValue2).floatValue());
                return;
            default:
                boolean enabled2 = HomeView.enabledByDefault;
                View view3 = this.homeView.getVb().root;
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                view3.setAlpha(((Float) animatedValue3).floatValue());
                return;
        }
    }
}
