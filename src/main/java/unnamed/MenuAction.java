/*
 * Adds nothing of its own: the constructor passes the view and kind straight to the parent.
 */
package unnamed;

/**
 * The bookmark list's menu and event actions under the name BookmarkView uses: the same kinds as
 * BookmarkMenuActionHandler.
 */
public final class MenuAction extends BookmarkMenuActionHandler {
    public MenuAction(BookmarkView bookmarkView, int kind) {
        super(bookmarkView, kind);
    }
}
