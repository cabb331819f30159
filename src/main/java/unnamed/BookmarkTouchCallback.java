/*
 * Lets bookmarks be reordered by dragging rows in a RecyclerView list. A long press never starts a
 * drag, and swiping follows the view's selection mode. When two rows trade places, swapItems
 * exchanges their weight values and writes both entities back to the bookmark database. It then
 * swaps them in the adapter's list and tells the adapter about the move, so stored order and
 * on-screen order change together.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import module.bookmark_and_history.bookmark.room.BookmarkDB;

public final class BookmarkTouchCallback extends ItemTouchHelperCallback {
    public final BookmarkView bookmarkView;

    public BookmarkTouchCallback(BookmarkView bookmarkView) {
        this.bookmarkView = bookmarkView;
    }

    @Override // unnamed.ItemTouchHelperCallback
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags 3 and swipe flags 0, passed to makeMovementFlags in that order.
        return ItemTouchHelperCallback.makeMovementFlags(3, 0);
    }

    @Override // unnamed.ItemTouchHelperCallback
    public final boolean isItemViewSwipeEnabled() {
        // Swiping is enabled only in selection mode; onSwiped below takes no action on a swiped
        // row.
        return this.bookmarkView.selectionMode;
    }

    @Override // unnamed.ItemTouchHelperCallback
    public final boolean isLongPressDragEnabled() {
        // Long press never starts a drag, so drags have to be started by other code.
        return false;
    }

    @Override // unnamed.ItemTouchHelperCallback
    public final void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder target, int i2, int i3, int i4) {
        super.onMoved(recyclerView, viewHolder, i, target, i2, i3, i4);
    }

    @Override // unnamed.ItemTouchHelperCallback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    /**
     * Both rows are looked up by their current absolute adapter positions before anything moves.
     * Example: rows at 2 and 3 with weights 5 and 7 end with weights 7 and 5. The list entries at
     * 2 and 3 are then exchanged, so each entity keeps its new weight at its new index.
     */
    @Override // unnamed.ItemTouchHelperCallback
    public final void swapItems(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        BookmarkEntity[] item1 = new BookmarkEntity[1];
        BookmarkEntity[] item2 = new BookmarkEntity[1];
        BookmarkView bookmarkView = this.bookmarkView;
        BookmarkEntity item11 = (BookmarkEntity) bookmarkView.getAdapter().items.get(viewHolder.getAbsoluteAdapterPosition());
        BookmarkEntity item22 = (BookmarkEntity) bookmarkView.getAdapter().items.get(viewHolder2.getAbsoluteAdapterPosition());
        // The first weight is saved before it is overwritten so the second row can receive it.
        Long previousOrder = item11.weight;
        item11.weight = item22.weight;
        // Each entity goes into a one-element array that listOf turns into a single-item list for
        // touchBookmarks.
        item1[0] = item11;
        item22.weight = previousOrder;
        item2[0] = item22;
        // The two entities are written in separate calls, one list each.
        BookmarkDB.touchBookmarks(AppGlobals.getBookmarkDatabase(), CollectionsKt.listOf(item1));
        BookmarkDB.touchBookmarks(AppGlobals.getBookmarkDatabase(), CollectionsKt.listOf(item2));
        // The in-memory swap comes after both writes, and notifyItemMoved comes last, so the
        // adapter is told of the move only once its list already holds the new order.
        Collections.swap(bookmarkView.getAdapter().items, viewHolder.getAbsoluteAdapterPosition(), viewHolder2.getAbsoluteAdapterPosition());
        BookmarkAdapter navigator = bookmarkView.getAdapter();
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        int absoluteAdapterPosition2 = viewHolder2.getAbsoluteAdapterPosition();
        navigator.notifyItemMoved(absoluteAdapterPosition, absoluteAdapterPosition2);
    }
}
