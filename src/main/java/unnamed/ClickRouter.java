/*
 * Forwards a view click to the handler's openLink with the index fixed at construction, so one
 * handler can serve several links.
 */
package unnamed;

import android.view.View;

/**
 * Forwards a click to a link handler with the index of the link: on the privacy dialog 0 is the
 * user agreement and 1 the privacy policy.
 */
public final class ClickRouter implements View.OnClickListener {
   public final TaggedWrapper2 handler;
   public final int which;

   public ClickRouter(TaggedWrapper2 handler, int which) {
      this.handler = handler;
      this.which = which;
   }

   @Override
   public final void onClick(View view) {
      this.handler.openLink(this.which);
   }
}
