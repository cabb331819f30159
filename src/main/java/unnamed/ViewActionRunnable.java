/*
 * Calls InsetsCache.performFeedback with code 9 on its view; modes other than 0 first cast the
 * view to AndroidComposeView, which throws for any other view.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewActionRunnable implements ViewAction {
   public final int mode;
   public final View view;

   @Override
   public final void perform() {
      switch (mode) {
         case 0:
            InsetsCache.performFeedback(this.view, 9);
            break;
         default:
            InsetsCache.performFeedback((AndroidComposeView)this.view, 9);
      }
   }

   public ViewActionRunnable(View view, int mode) {
      this.mode = mode;
      this.view = view;
   }
}
