/*
 * Refreshes bookmark lists after a deletion by finding each bookmark view inside the current
 * bookmark and history page and running its page action.
 */
package unnamed;

import kotlin.Unit;

/**
 * What runs on the main thread once bookmarks were deleted. kind 3 (a folder deleted from the
 * bookmark list): the bookmark page shown in the current tab reopens its current folder, so the
 * deleted folder leaves the list.
 */
public final class BookmarkCallback implements Supplier2 {
    public final int kind;

    public BookmarkCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        TabManager manager = TabManager.instance;
        // With no tab manager or no current tab, page is null, the instanceof test fails, and
        // nothing happens.
        WebContent page = manager == null ? null : manager.currentTab();
        if (page instanceof BookmarkHistoryPage) {
            for (Object subPage : ((BookmarkHistoryPage) page).pageList) {
                if (subPage instanceof BookmarkView) {
                    new PageAction((BookmarkView) subPage, 2).get();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
