/*
 * Static singleton wrapper that seeks an AnimatorSet to a given play time or reverses it, straight
 * through the platform calls.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorController {
   public static final AnimatorController INSTANCE = new AnimatorController();

   public final void seek(AnimatorSet host, long playTime) {
      host.setCurrentPlayTime(playTime);
   }

   public final void reverse(AnimatorSet host) {
      host.reverse();
   }
}
