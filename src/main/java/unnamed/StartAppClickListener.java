/*
 * Forwards each click to the Runnable it was built with, whatever view was clicked.
 */
package unnamed;

import android.view.View;

/** A click on the "open in app?" bar: the open button (0) and the link (1) both open the app. */
public final class StartAppClickListener implements View.OnClickListener {
   public final Runnable action;
   public final int which;

   public StartAppClickListener(Runnable action, int which) {
      this.action = action;
      this.which = which;
   }

   @Override
   public final void onClick(View view) {
      this.action.run();
   }
}
