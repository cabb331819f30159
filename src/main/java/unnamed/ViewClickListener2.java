/*
 * Click listener whose action is fixed by kind: 0 runs the params' callback as a ClickAction, 1
 * sets the handler's checked state to false, and any other kind sets it to true.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener2 implements View.OnClickListener {
   public final int kind;
   public final RequestParams params;

   public ViewClickListener2(RequestParams options, int kind) {
      this.kind = kind;
      this.params = options;
   }

   @Override
   public final void onClick(View it) {
      // The clicked view is ignored; every case reads only params.
      switch(this.kind) {
         case 0:
            ((ClickAction)this.params.callback).run();
            break;
         case 1:
            ((BrowserMenuHandler)this.params.handler).setChecked(Boolean.FALSE);
            break;
         default:
            ((BrowserMenuHandler)this.params.handler).setChecked(Boolean.TRUE);
      }

   }
}
