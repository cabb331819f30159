/*
 * One listener per tool button, told apart by kind. Each click goes to whatever sub page is
 * current at that moment, and the button view is passed on to the menus.
 */
package unnamed;

import android.view.View;

/**
 * The tool buttons of the bookmark and history page act on the sub page shown: kind 0 "more"
 * (its menu), 1 "search", 2 "sort" (its sort menu).
 */
public final class BookmarkHistoryClick implements View.OnClickListener {
    public final BookmarkHistoryPage page;
    public final int kind;

    public BookmarkHistoryClick(BookmarkHistoryPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Lifecycled current = this.page.getCurrentPage();
        // When no sub page is shown, the click is ignored.
        if (current == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                current.showMoreMenu(view);
                return;
            case 1:
                current.showSearch();
                return;
            // Any other kind, such as 5, also opens the sort menu.
            default:
                current.showSortMenu(view);
        }
    }
}
