/*
 * Handles clicks on the download page's controls; classId picks the action. 0 opens the sort
 * popup, 1 hides search, 2 selects every item, and any other value deletes the selected items
 * after a confirmation dialog. Every action works on the DownloadPage given at construction. The
 * sort popup reflects the saved dlSortType and dlNoSuccessTop settings, and its item listeners
 * receive the sort key and the page.
 */
package unnamed;

import android.view.Menu;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SelectionMenuClickListener implements View.OnClickListener {
   public final int classId;
   public final DownloadPage page;

   public SelectionMenuClickListener(DownloadPage page, int classId) {
      this.classId = classId;
      this.page = page;
   }

   @Override
   public final void onClick(View view) {
      switch (this.classId) {
      case 0: {
         MenuController menuController = new MenuController(Objects.requireNonNull(view),
                 Integer.valueOf(com.obtezo.bbrowser.R.menu.dl_sort), 4);
         LazyValue menu = (LazyValue) menuController.menu;
         String currentSort = (String) SettingsKeys.dlSortType.get();
         ValuePair[] pairs = new ValuePair[4];
         pairs[0] = new ValuePair(Integer.valueOf(com.obtezo.bbrowser.R.id.time_asc), "time_asc");
         pairs[1] = new ValuePair(Integer.valueOf(com.obtezo.bbrowser.R.id.time_desc), "time_desc");
         pairs[2] = new ValuePair(Integer.valueOf(com.obtezo.bbrowser.R.id.size_asc), "size_asc");
         pairs[3] = new ValuePair(Integer.valueOf(com.obtezo.bbrowser.R.id.size_desc), "size_desc");
         // Each menu item id is paired with a sort key as stored in dlSortType. The item whose key
         // equals the saved value is checked, and every item gets a listener carrying its key and
         // the page.
         Iterator iterator = CollectionsKt.listOf(pairs).iterator();
         DownloadPage page = this.page;
         while (iterator.hasNext()) {
            ValuePair pair = (ValuePair) iterator.next();
            int itemId = ((Number) pair.first).intValue();
            String sort = (String) pair.second;
            if (Intrinsics.areEqual(sort, currentSort)) {
               ((Menu) menu.getValue()).findItem(itemId).setChecked(true);
            }

            ((Menu) menu.getValue()).findItem(itemId).setOnMenuItemClickListener(new SortMenuClickListener(4, sort, page));
         }

         // The no_success_top item toggles through ToggleMenuClickListener and shows the current
         // dlNoSuccessTop value as its check state.
         MenuItem item = ((Menu) menu.getValue()).findItem(com.obtezo.bbrowser.R.id.no_success_top);
         item.setOnMenuItemClickListener(new ToggleMenuClickListener(1, page));
         item.setChecked((Boolean) SettingsKeys.dlNoSuccessTop.get());
         // The popup is shown only after every check state and listener has been set.
         menuController.showOrDismissPopup();
         return;
      }
      case 1:
         this.page.setSearchVisible(false);
         return;
      case 2: {
         DownloadPage page = this.page;
         Iterator iterator = page.getAdapter().items.iterator();

         // Marks every adapter item selected in place; refresh() is then needed for the list to
         // show the change.
         while (iterator.hasNext()) {
            ((FileItem) iterator.next()).selected = true;
         }

         page.getAdapter().refresh();
         return;
      }
      default: {
         DownloadPage page = this.page;
         Iterable items = page.getAdapter().items;
         ArrayList selectedItems = new ArrayList<>();
         // Collects only the selected items, so the dialog callback receives those and not the
         // whole adapter list.
         for (Object element : items) {
            if (((FileItem) element).selected) {
               selectedItems.add(element);
            }
         }

         List selectedList = ListUtils.toList(selectedItems);
         // With nothing selected, a toast is posted through the main handler and no dialog opens.
         if (selectedList.isEmpty()) {
            AppendUtil.showToast("请选择~", AppContext.mainHandler);
         } else {
            page.showDeleteDialog(com.obtezo.bbrowser.R.string.delete_all_title, new DispatchLambda2(11, selectedList, page));
         }
         return;
      }
      }
   }
}
