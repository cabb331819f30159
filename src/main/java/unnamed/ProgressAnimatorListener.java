/*
 * Runs when a WebProgress animation ends, clearing the bar's state and, after a finished load,
 * hiding the bar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import view.WebProgress;

/**
 * Ends a WebProgress bar's completion animation: once the page has finished (state 2) and the bar
 * is full, the bar is hidden and reset to empty and opaque for the next load.
 */
public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
   public final WebProgress bar;

   public ProgressAnimatorListener(WebProgress bar) {
      this.bar = bar;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      WebProgress bar = this.bar;
      // This is an exact float comparison: only a bar animated all the way to 100.0 in state 2 is
      // hidden; in any other case the bar stays visible.
      if (bar.state == 2 && bar.progress == 100.0f) {
         bar.setVisibility(View.GONE);
         bar.progress = 0.0f;
         bar.setAlpha(1.0f);
      }
      // Runs for every ended animation, so state returns to 0 even when the bar stays shown, for
      // example in state 2 at progress 80.
      bar.state = 0;
   }
}
