/*
 * On every scroll callback, saves the list's scroll place into the breadcrumb now shown, so each
 * folder crumb keeps its own position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The bookmark list's scroll listener: keeps the first visible row in the current breadcrumb's
 * folder (ContentHolder.scrollPosition) as the list scrolls.
 */
public final class BookmarkScrollListener extends RecyclerView.OnScrollListener {
    public final BookmarkView bookmarkView;

    public BookmarkScrollListener(BookmarkView bookmarkView) {
        this.bookmarkView = bookmarkView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position = this.bookmarkView.layoutManager.findFirstVisibleItemPosition();
        // getCurrentTab is read on each callback, so after a crumb switch the positions go to the
        // new crumb.
        this.bookmarkView.getCurrentTab().scrollPosition = position;
    }
}
