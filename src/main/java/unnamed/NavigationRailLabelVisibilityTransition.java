/*
 * Transition that records each view's visibility under one key when it captures both start and end
 * values. It builds an animator only for views that go from GONE to VISIBLE; that animator runs a
 * value from 0 to 1 and feeds it to a listener that holds the end view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class NavigationRailLabelVisibilityTransition extends ViewTransition {
  private static final String NAVIGATION_RAIL_LABEL_VISIBILITY = "NavigationRailLabelVisibility";

  @Override
  public final void captureStartValues(ViewTransitionValues transitionValues) {
    transitionValues.values.put(
        NAVIGATION_RAIL_LABEL_VISIBILITY, transitionValues.view.getVisibility());
  }

  @Override
  public final void captureEndValues(ViewTransitionValues transitionValues) {
    transitionValues.values.put(
        NAVIGATION_RAIL_LABEL_VISIBILITY, transitionValues.view.getVisibility());
  }

  @Override
  public final Animator createAnimator(
      ViewGroup sceneRoot,
      ViewTransitionValues start,
      ViewTransitionValues end) {
    // Missing either snapshot, or a snapshot that lacks the key, yields no animator.
    if (start == null || end == null) {
      return null;
    }

    var startEntry = start.values;
    var endEntry = end.values;
    if (startEntry.get(NAVIGATION_RAIL_LABEL_VISIBILITY) == null
        || endEntry.get(NAVIGATION_RAIL_LABEL_VISIBILITY) == null) {
      return null;
    }
    var startVisibility = ((Integer) startEntry.get(NAVIGATION_RAIL_LABEL_VISIBILITY)).intValue();
    var endVisibility = ((Integer) endEntry.get(NAVIGATION_RAIL_LABEL_VISIBILITY)).intValue();

    // Any other pair of visibilities, for example VISIBLE to GONE or INVISIBLE to VISIBLE, also
    // yields no animator.
    if (startVisibility != View.GONE || endVisibility != View.VISIBLE) {
      return null;
    }
      var view = end.view;
      var animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      // Each animated value from 0 to 1 goes to a listener built for the end view with the code 5.
      animator.addUpdateListener(
          new AlphaAnimatorListener(5, view));

      return animator;
  }
}
