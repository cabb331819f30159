/*
 * When a dialog is dismissed, detaches the stored JSON entry from its bridge. Every kind value
 * leads to the same detach call, so kind does not change what happens.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;

import android.content.DialogInterface;

public final class DismissHandler implements DialogInterface.OnDismissListener {
   public final int kind;
   public final JsBridge bridge;
   public final JsonObject entry;

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch (this.kind) {
         case 0:
            this.bridge.detach(this.entry);
            break;
         case 1:
            this.bridge.detach(this.entry);
            break;
         default:
            this.bridge.detach(this.entry);
      }

   }

   /**
    * Bridge and entry are kept as given, so a null bridge fails only when the dialog is dismissed.
    */
   public DismissHandler(JsBridge bridge, JsonObject entry, int kind) {
      this.kind = kind;
      this.bridge = bridge;
      this.entry = entry;
   }
}
