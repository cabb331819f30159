/*
 * A bookmark callback that removes the bookmark's row from the adapter by its list position and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Updates a list after a bookmark change; kind 5: the bookmark was deleted, so its row leaves the
 * bookmark list.
 */
public final class AdapterTask implements BookmarkSavedCallback {
    public final int kind;
    public final BaseAdapter2 adapter;
    public final BookmarkEntity bookmark;

    public AdapterTask(int kind, BaseAdapter2 adapter, BookmarkEntity bookmark) {
        this.kind = kind;
        this.adapter = adapter;
        this.bookmark = bookmark;
    }

    @Override
    public Object get() {
        // Found by equals in the adapter's data. A bookmark that is already gone gives -1 and
        // nothing is removed, so a second run changes nothing.
        int position = this.adapter.getData().indexOf(this.bookmark);
        if (position >= 0) {
            this.adapter.removeAt(position);
        }
        return Unit.INSTANCE;
    }
}
