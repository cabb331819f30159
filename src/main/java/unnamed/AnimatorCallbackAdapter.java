/*
 * Forwards a TransitionAnimator's animator events to its DrawableTarget listeners, with type
 * choosing the event: type 0 reports starts and type 1 reports ends. For an end,
 * TransitionAnimator.finishTransition runs on the owner before any listener is told. Every other
 * pairing of type and event only calls the superclass handler. Listeners are skipped while the
 * owner's list is null or its cancelled flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
   public final int type;
   public final TransitionAnimator owner;

   @Override
   public void onAnimationStart(Animator animator) {
      switch (this.type) {
         case 0:
            super.onAnimationStart(animator);
            TransitionAnimator owner = this.owner;
            ArrayList listeners = owner.listeners;
            if (listeners != null && !owner.cancelled) {
               // The count is read once, so listeners appended by a start callback are not reached
               // in this pass.
               int size = listeners.size();
               int i = 0;

               while(i < size) {
                  Object listener = listeners.get(i);
                  i++;
                  ((DrawableTarget)listener).onTransitionStart(owner);
               }
            }
            break;
         default:
            super.onAnimationStart(animator);
      }

   }

   public AnimatorCallbackAdapter(TransitionAnimator owner, int type) {
      super();
      this.type = type;
      this.owner = owner;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      switch (this.type) {
         case 1:
            super.onAnimationEnd(animator);
            TransitionAnimator owner = this.owner;
            // This runs before the cancelled check, so a cancelled owner is still finished even
            // though its listeners hear nothing.
            TransitionAnimator.finishTransition(owner);
            ArrayList listeners = owner.listeners;
            if (listeners != null && !owner.cancelled) {
               // As in onAnimationStart, the size is fixed before the loop.
               int size = listeners.size();
               int i = 0;

               while(i < size) {
                  Object listener = listeners.get(i);
                  i++;
                  ((DrawableTarget)listener).onTransitionEnd(owner);
               }
            }
            break;
         default:
            super.onAnimationEnd(animator);
      }

   }
}
