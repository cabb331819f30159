/*
 * Toggles the current page as a home icon. A lookup by exact address decides whether to remove the
 * icon it finds or create a new one, and a toast reports the outcome either way. The lookup blocks
 * the calling thread until the database answers.
 */
package unnamed;

import androidx.room.util.DBUtil;

import com.obtezo.bbrowser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import module.home.localhome.room.HomeItemDB;

/**
 * The action of the main menu's "add_fav" entry (MenuEntry.add_fav; a kotlin Function2 of the
 * current page and its web tab, run by BrowserMenuHelper.runIfSupported): the current page as an
 * icon of the home page. When the home database holds an icon with the page's address, that icon
 * is removed; otherwise one is added with the page's title (its address when it has none) as a
 * letter tile in a random colour, as the bookmarks' "add to favourites" adds one. A toast says
 * which. The home pages shown load their icons again (HomeItemRepository).
 */
public final class AddHomeIconAction implements Function2 {
    @Override
    public Object invoke(Object page, Object webTab) {
        if (!(page instanceof WebContent)) {
            return Unit.INSTANCE;
        }
        WebContent content = (WebContent) page;
        String url = content.getUrl();
        // A null or empty address stops here, so the code never runs a lookup for it or creates an
        // icon without an address.
        if (url == null || url.isEmpty()) {
            return Unit.INSTANCE;
        }
        String title = content.getTitle();
        HomeItemRepository dao = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
        CachedPage existing = (CachedPage) DBUtil.performBlocking(dao.database, true, false, new DbTask(11, url));
        if (existing != null) {
            dao.removeItem(existing, true);
            AppendUtil.showToast(AppContext.getString(R.string.icon_deleted), AppContext.mainHandler);
        } else {
            // The label falls back to the address when the title is null or empty; the remaining
            // arguments are passed as given.
            HomeItemRepository.createItem(dao, title == null || title.isEmpty() ? url : title, url, null, null, 0,
                    null, 0L, null, 8188);
            AppendUtil.showToast(AppContext.getString(R.string.icon_created), AppContext.mainHandler);
        }
        return Unit.INSTANCE;
    }
}
