/*
 * Menu-click handler for one bookmark, where kind picks among four actions: open it in a new tab,
 * open it in a background tab, add it to the home item database, or copy its title to the
 * clipboard. Each branch casts the MenuItem argument and checks it for null, ignores it after
 * that, and returns Unit.INSTANCE as Function1 expects. The two tab actions skip bookmarks marked
 * as folders.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.ClipboardManager;
import android.view.MenuItem;

import module.home.localhome.room.HomeItemDB;

public final class BookmarkMenuAction2 implements Function1 {
    public final BookmarkEntity bookmark;
    public final int kind;

    public BookmarkMenuAction2(BookmarkEntity bookmarkEntity, int kind) {
        this.kind = kind;
        this.bookmark = bookmarkEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is fixed when the object is built; 0, 1 and 2 are handled explicitly and every
        // other value falls through to copying the title.
        switch (this.kind) {
            case 0: {
                MenuItem menuItem = (MenuItem) obj;
                menuItem.getClass();
                // A folder opens nothing. booleanValue throws NullPointerException
                // if isFolder is null.
                if (!this.bookmark.isFolder.booleanValue()) {
                    TabManager tabManager = TabManager.instance;
                    tabManager.getClass();
                    BookmarkEntity bookmarkEntity = this.bookmark;
                    Destination bookmarkAndHistory = Destination.bookmark_and_history;
                    // The new tab's item is built from the bookmark's title and URL; the remaining
                    // ItemListFactory.create arguments are fixed as written.
                    TabManager.addNewTab(tabManager, ItemListFactory.create(bookmarkEntity.title, bookmarkEntity.url, null, null, null, 44), 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MenuItem menuItem = (MenuItem) obj;
                menuItem.getClass();
                if (!this.bookmark.isFolder.booleanValue()) {
                    TabManager tabManager2 = TabManager.instance;
                    tabManager2.getClass();
                    BookmarkEntity bookmarkEntity2 = this.bookmark;
                    Destination bookmarkAndHistory = Destination.bookmark_and_history;
                    tabManager2.addBackgroundTab(ItemListFactory.create(bookmarkEntity2.title, bookmarkEntity2.url, null, null, null, 44));
                    TabManager tabManager3 = TabManager.instance;
                    tabManager3.getClass();
                    // After adding the background tab, the current tab's content is reloaded when
                    // one exists, and then ImageReaderWrapper selects its last item.
                    WebContent currentWebContent = tabManager3.getCurrentWebContent();
                    if (currentWebContent != null) {
                        currentWebContent.reload();
                    }
                    ImageReaderWrapper.getInstance().selectLastItem();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MenuItem menuItem = (MenuItem) obj;
                menuItem.getClass();
                Lazy dbInstance = HomeItemDB.Companion;
                ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().addBookmarkItem(this.bookmark);
                // The confirmation toast is shown through the main-thread handler.
                AppendUtil.showToast("添加成功", AppContext.mainHandler);
                return Unit.INSTANCE;
            }
            default: {
                MenuItem menuItem = (MenuItem) obj;
                menuItem.getClass();
                // Copies the bookmark's title and not its URL, using the system clipboard service.
                AppendUtil.copy(this.bookmark.title, (ClipboardManager) StringFormat.getSystemService("clipboard"));
                AppendUtil.showToast("已复制", AppContext.mainHandler);
                return Unit.INSTANCE;
            }
        }
    }
}
