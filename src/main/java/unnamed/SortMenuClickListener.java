package unnamed;

import android.view.MenuItem;

/**
 * Type 0 sorts history newest first. Any other type sorts oldest first. Both reload the owner.
 */
public final class SortMenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final int type;
   public final BrowserSettings owner;

   public SortMenuClickListener(BrowserSettings owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      switch(this.type) {
      case 0:
         item.getClass();
         SettingsKeys.historySortType.set("time_desc");
         this.owner.reload();
         break;
      default:
         item.getClass();
         SettingsKeys.historySortType.set("time_asc");
         this.owner.reload();
      }

      // Returning true marks the click as consumed.
      return true;
   }
}
