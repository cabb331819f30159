/*
 * Drives a window-insets animation frame by frame: each animator tick pushes the raw fraction into
 * the WindowInsetsAnimationCompat, reads back its interpolated fraction, builds a new sr4 value
 * from the start and end values, and dispatches it with the controller to the target view. Type
 * bits outside typeMask are copied from the start value unchanged, while bits inside it are scaled
 * by the remaining fraction. The builder class is picked again by platform level on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final InsetsAnimationHolder animationController;
   public final sr4 startInsets;
   public final sr4 endInsets;
   public final int typeMask;
   public final View targetView;
   
   public InsetsAnimationUpdater(InsetsAnimationHolder animationController, sr4 startInsets, sr4 endInsets, int typeMask, View targetView) {
      this.animationController = animationController;
      this.startInsets = startInsets;
      this.endInsets = endInsets;
      this.typeMask = typeMask;
      this.targetView = targetView;
   }
   
   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float fraction = animator.getAnimatedFraction();
      InsetsAnimationHolder controller = this.animationController;
      WindowInsetsAnimationCompat state = controller.impl;
      state.setFraction(fraction);
      float interpolatedFraction = state.getInterpolatedFraction();
      PathInterpolator interpolator = WindowInsetsAnimationHelper.emphasizedInterpolator;
      int sdkInt = Build.VERSION.SDK_INT;
      sr4 start = startInsets;
      // Platform levels 34 and up, 31–33, 30, 29 and below 29 each get their own builder, all
      // seeded with the start value.
      InsetsBuilder impl = sdkInt >= 34 ? new InsetsBuilderApi34(start) : sdkInt >= 31 ? new InsetsBuilderApi31(start) :
                          sdkInt >= 30 ? new ConfigWriter(start) : sdkInt >= 29 ? new InsetsBuilderImpl(start) :
                          new InsetsBuilderApi20(start);
      // Visits the ten type bits 1, 2, 4 … 512 in turn; shifting past 512 gives 1024 and ends the
      // loop.
      for (int i = 1; i <= 512; i <<= 1) {
         int mask = typeMask;
         WindowInsets2 startImpl = start.impl;
         if ((i & mask) == 0) {
            Insets2 currentInsets = startImpl.getInsets(i);
            impl.apply(i, currentInsets);
         } else {
            Insets2 currentInsets2 = startImpl.getInsets(i);
            Insets2 insets2 = this.endInsets.impl.getInsets(i);
            float endLeft = insets2.left;
            float remaining = 1.0f - interpolatedFraction;
            // Each side is (start − end) × (1 − interpolated), rounded by adding 0.5 and
            // truncating: start left 100, end left 0 and fraction 0.25 give 75.5, stored as 75.
            int left = (int) ((((currentInsets2.left - endLeft) * remaining) + 0.5d));
            int top = (int) ((((currentInsets2.top - insets2.top) * remaining) + 0.5d));
            int right = (int) ((((currentInsets2.right - insets2.right) * remaining) + 0.5d));
            impl.apply(i, sr4.withInsets(currentInsets2, left, top, right, (int)((((currentInsets2.bottom - insets2.bottom) * remaining) + 0.5d))));
         }
      }
      sr4 result = impl.build();
      List singletonList = Collections.singletonList(animationController);
      WindowInsetsAnimationHelper.dispatchProgress(this.targetView, result, singletonList);
   }
}
