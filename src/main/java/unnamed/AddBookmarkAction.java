/*
 * Opens the bookmark editor for the current page, reusing an existing non-folder bookmark with the
 * same address when there is one. The address and title are read on the calling thread. The
 * database lookup runs on the I/O executor. The editing step is then launched on the main
 * dispatcher, with the chosen bookmark handed over in a holder.
 */
package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import module.bookmark_and_history.bookmark.room.BookmarkDB;

/**
 * The main menu's "Add bookmark" (MenuEntry add_bookmark, run by BrowserMenuHelper.runIfSupported
 * with the current page): the bookmark dialog for the page's address (SuspendTaskLambda stage 1,
 * hosted by a CameraManagerImpl with the activity as context and the page as delegate). An address
 * already bookmarked opens its bookmark to edit (the entry then reads "Ed bookmark"); otherwise a
 * new bookmark with the page's title and address.
 */
public final class AddBookmarkAction implements Function2 {
    @Override
    public Object invoke(Object page, Object webTab) {
        // Any other page type makes the action do nothing.
        if (!(page instanceof WebContent)) {
            return Unit.INSTANCE;
        }
        WebContent content = (WebContent) page;
        String url = content.getUrl();
        String title = content.getTitle();
        BaseRecord.ioExecutor().execute(() -> {
            BookmarkEntity bookmark = null;
            // A null address skips the lookup, so the new bookmark gets a null url.
            if (url != null) {
                // isFolder = 0 keeps folders out of the match. If the same address is bookmarked
                // twice, limit 1 takes the first match.
                List found = ((BookmarkDB) BookmarkDB.getDb()).getDao().query(new SimpleSQLiteQuery(
                        "select * from bookmark where url = ? and isFolder = 0 limit 1", new Object[]{url}));
                if (!found.isEmpty()) {
                    bookmark = (BookmarkEntity) found.get(0);
                }
            }
            if (bookmark == null) {
                bookmark = new BookmarkEntity();
                bookmark.isFolder = Boolean.FALSE;
                bookmark.url = url;
                bookmark.title = title;
            }
            StringHolder holder = new StringHolder();
            holder.value = bookmark;
            CameraManagerImpl host = new CameraManagerImpl();
            host.context = content.getContext();
            host.delegate = content;
            StringUtils.launch(Dispatchers.getMain(), new SuspendTaskLambda(1, null, host, holder));
        });
        return Unit.INSTANCE;
    }
}
