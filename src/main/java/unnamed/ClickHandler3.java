package unnamed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener, android.view.MenuItem.OnMenuItemClickListener {
   public final int type;
   public final DialogBuilder helper;

   /** The chosen value of a menu item (type 6: a sort order key) and the page it applies to. */
   public final String key;
   public final Object page;

   /**
    * Type 6: an item of the resource sniffer's sort menu (ActionClickListener kind 16): choosing
    * it stores key as the sort order (SettingsKeys.sniffSort) and shows every list of the page sorted so.
    */
   public ClickHandler3(int type, String key, Object page) {
      this.type = type;
      this.helper = null;
      this.key = key;
      this.page = page;
   }

   @Override
   public final boolean onMenuItemClick(android.view.MenuItem item) {
      item.setChecked(true);
      SettingsKeys.sniffSort.set(this.key);
      for (Object tab : (java.util.List) ((BrowserTabsPage) this.page).tabs) {
         FileListController controller = (FileListController) tab;
         controller.adapter.setItems(controller.sortedItems());
      }
      return true;
   }

   public ClickHandler3(DialogBuilder helper, int type) {
      this.type = type;
      this.helper = helper;
      this.key = null;
      this.page = null;
   }

   @Override
   public final void onClick(View view) {
      // Every type dismisses the helper. The type value has no effect here.
      switch (this.type) {
         case 0:
            this.helper.dismiss();
            break;
         default:
            this.helper.dismiss();
      }

   }
}
