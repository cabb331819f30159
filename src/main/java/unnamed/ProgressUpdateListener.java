/*
 * Copies each animation frame's value into the bar's progress and forces a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import view.WebProgress;

/** Moves a WebProgress bar to each animated value and redraws it. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final WebProgress bar;

   public ProgressUpdateListener(WebProgress bar) {
      this.bar = bar;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // The animator must produce floats; an Integer value fails this cast with
      // ClassCastException.
      this.bar.progress = (Float) animation.getAnimatedValue();
      this.bar.invalidate();
   }
}
