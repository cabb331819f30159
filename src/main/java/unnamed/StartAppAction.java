/*
 * Runs the bar's open step: launch receives the view's own context and stored address, and then
 * the bar is hidden; both steps use the one StartAppView passed in.
 */
package unnamed;

import module.webpage.start_app.StartAppView;

/** Kind 4: opens the app of a web page's "open in app?" bar and hides the bar. */
public final class StartAppAction implements Runnable {
   public final int kind;
   public final StartAppView view;

   public StartAppAction(int kind, StartAppView view) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      StartAppView view = this.view;
      view.launch(view.getContext(), view.url);
      view.hide();
   }
}
