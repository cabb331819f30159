/*
 * Performs a per-kind action when an animation starts or ends, casting target and extra to
 * whatever that kind needs. Kind 0 removes an image from its parent at the end. Kind 1 shows an
 * overlay drawable while the animation runs and clears it afterwards. Kind 2 keeps the animator in
 * a holder's set while it runs, then drops it from a running map at the end. Any other kind
 * finishes an insets animation at fraction 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class AnimatorActionListener extends AnimatorListenerAdapter {
  public final int kind;
  public final Object target;
  public final Object extra;

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (kind) {
      case 0:
        ((ViewGroup) (View) target).removeView((ImageView) extra);
        break;
      case 1:
        ((CircularRevealView) target).setCircularRevealOverlayDrawable(null);
        break;
      case 2:
        ((RunningAnimatorMap) target).remove(animator);
        ((AnimatorHolder) extra).currentAnimators.remove(animator);
        break;
      default:
        InsetsAnimationHolder insetsAnimationHolder = (InsetsAnimationHolder) extra;
        insetsAnimationHolder.impl.setFraction(1.0F);
        WindowInsetsAnimationHelper.dispatchEnd((View) target, insetsAnimationHolder, null);
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    switch (kind) {
      case 1:
        ((CircularRevealView) target).setCircularRevealOverlayDrawable((Drawable) extra);
        break;
      case 2:
        ((AnimatorHolder) extra).currentAnimators.add(animator);
        break;
      default:
        super.onAnimationStart(animator);
    }
  }

  /**
   * Takes extra before target, the reverse of the three-argument constructor, and does not store
   * the flag.
   */
  public AnimatorActionListener(int kind, Object extra, Object target, boolean flag) {
    this.kind = kind;
    this.extra = extra;
    this.target = target;
  }

  public AnimatorActionListener(
      int kind,
      Object obj0,
      Object obj1
  ) {
    this.kind = kind;
    this.target = obj0;
    this.extra = obj1;
  }

}
