/*
 * Handles a menu item click for one download entry, with the action fixed by kind. Kind 0 makes
 * the entry the only selected item in the adapter and calls the owner's setSearchVisible(true);
 * any other kind opens the entry's downloaded file from its full path. The clicked MenuItem is
 * only checked for null.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.MenuItem;

import java.util.Iterator;

public final class MenuItemHandler implements Function1 {
   public final int kind;
   public final DownloadingAdapter adapter;
   public final FileItem entry;

   public MenuItemHandler(DownloadingAdapter adapter, FileItem entry, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.entry = entry;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0:
            MenuItem it = (MenuItem)value;
            it.getClass();
            Iterator iterator = this.adapter.items.iterator();

            // Only the chosen entry stays selected
            while(iterator.hasNext()) {
               ((FileItem)iterator.next()).selected = false;
            }

            // Clearing every item first and then setting this one leaves exactly one selected
            // entry, even if it was already selected.
            this.entry.selected = true;
            this.adapter.owner.setSearchVisible(true);
            break;
         default:
            MenuItem item = (MenuItem)value;
            item.getClass();
            CommonUtils.openDownloadedFile(this.adapter.getContext(), this.entry.task.fullPath, true);
      }

      return Unit.INSTANCE;
   }
}
