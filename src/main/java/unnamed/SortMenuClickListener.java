package unnamed;

import android.view.MenuItem;

/**
 * Type 0 sorts history newest first. Any other type sorts oldest first. Both reload the owner.
 * Type 4 sorts the download page by its key (time/size, asc/desc).
 */
public final class SortMenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final int type;
   public final BrowserSettings owner;

   public SortMenuClickListener(BrowserSettings owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   /** The download page's sort key chosen by this item (type 4). */
   public String sort;
   /** The download page whose list type 4 re-sorts. */
   public DownloadPage page;

   /** Type 4: the download page's sort menu; the item stores its key as dl_sort_type and reloads. */
   public SortMenuClickListener(int type, String sort, DownloadPage page) {
      this.type = type;
      this.owner = null;
      this.sort = sort;
      this.page = page;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      switch(this.type) {
      case 4:
         item.setChecked(true);
         SettingsKeys.dlSortType.set(this.sort);
         this.page.reloadData();
         break;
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
