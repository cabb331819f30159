/*
 * Runs when the autocomplete dropdown closes: marks the shared controller as dismissed, stamps the
 * time and collapses it.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
   public final DropdownController controller;

   public DropdownDismissListener(DropdownController controller) {
      this.controller = controller;
   }

   @Override
   public final void onDismiss() {
      DropdownController controller = this.controller;
      controller.dismissed = true;
      // uptimeMillis excludes deep sleep, so this stamp only compares with other uptimeMillis
      // readings.
      controller.dismissTime = SystemClock.uptimeMillis();
      controller.setExpanded(false);
   }
}
