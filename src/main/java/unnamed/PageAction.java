/*
 * Runs one bookmark-view action chosen by type when invoked, returning the built object or Unit.
 */
package unnamed;
import kotlin.Unit;

import view.Column;

public final class PageAction implements MuteAction {
   public final int type;
   public final BookmarkView view;

   public PageAction(BookmarkView view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            // Builds the adapter with a type-1 PageAction as its view supplier, so the adapter
            // always gets this same view.
            return new BookmarkAdapter(new PageAction(this.view, 1), null, null, null, null, null, null, 254);
         case 1:
            return this.view;
         case 2:
            BookmarkView bookmarkView = this.view;
            bookmarkView.openBookmark(bookmarkView.getCurrentTab(), new ServiceProvider(0));
            return Unit.INSTANCE;
         case 3:
            return this.view.presenter.refresh();
         case 4:
            this.view.getAdapter().refreshList();
            return Unit.INSTANCE;
         case 5:
            BookmarkAdapter adapter = this.view.getAdapter();
            String sortType = (String) SettingsKeys.bookmarkSortType.get();
            // The stored bookmark sort type is pushed into the adapter's sort state before the
            // refresh, so the refreshed list uses it.
            StateUtil.update(sortType, adapter.sortState);
            adapter.refreshList();
            return Unit.INSTANCE;
         default:
            BookmarkView owner = this.view;
            // The parent id is read before the root directory entry, with id "0", is added.
            String parentId = (String)owner.listener.get("pbid");
            owner.addBookmark(owner.context.getString(com.obtezo.bbrowser.R.string.root_directory), "0");
            // The zero-delay post runs the follow-up task only after the current message, once the
            // root entry is in place.
            if (parentId != null) {
               ((Column)owner.binding.column).postDelayed(new TaskRunnable(16, owner, parentId), 0L);
            }

            return Unit.INSTANCE;
      }
   }
}
