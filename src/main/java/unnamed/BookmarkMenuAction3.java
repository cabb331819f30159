/*
 * Turns on selection mode when the adapter has a provider for its view, then checks this row's
 * bookmark and redraws only that row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "select" item of a bookmark's long-press menu (kind 0): the bookmark page goes into
 * selection mode with this bookmark (row position) checked.
 */
public final class BookmarkMenuAction3 implements Function1 {
    public final BookmarkAdapter adapter;
    public final BookmarkEntity bookmark;
    public final int position;
    public final int kind;

    public BookmarkMenuAction3(BookmarkAdapter adapter, BookmarkEntity bookmark, int position, int kind) {
        this.adapter = adapter;
        this.bookmark = bookmark;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // With no provider, the mode is left alone, but the bookmark is still checked.
        Supplier2 viewProvider = this.adapter.selectionProvider;
        if (viewProvider != null) {
            // The provider must give a BookmarkView, or the cast throws.
            BookmarkView view = (BookmarkView) viewProvider.get();
            view.setSelectionMode(true);
        }
        this.bookmark.selected = true;
        this.adapter.refreshItem(this.position);
        return Unit.INSTANCE;
    }
}
