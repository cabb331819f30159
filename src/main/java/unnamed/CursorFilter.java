/*
 * Runs cursor-backed filtering for an adapter. performFiltering queries on the Filter's worker
 * thread and wraps the cursor in FilterResults, then publishResults hands any new cursor to the
 * adapter on the UI thread. The cursorAdapter field must be set before filtering starts, and it
 * must also be a RecyclerAdapter.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    public CursorAdapterBase cursorAdapter;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return this.cursorAdapter.convertToString((Cursor) obj);
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        CursorAdapterBase cursorAdapterBase = this.cursorAdapter;
        RecyclerAdapter recyclerAdapter = (RecyclerAdapter) cursorAdapterBase;
        View view = recyclerAdapter.anchorView;
        String constraint = charSequence == null ? "" : charSequence.toString();
        Cursor cursor = null;
        // Queries only while the anchor view and its window are both visible (0 is View.VISIBLE);
        // otherwise the result is empty.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = recyclerAdapter.runQuery(recyclerAdapter.queryArgs, constraint);
                if (cursor != null) {
                    // Reading the count makes the cursor do its work here, on the filtering
                    // thread. A RuntimeException from the query or the count is turned into no
                    // cursor.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                cursor = null;
            }
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        CursorAdapterBase cursorAdapterBase = this.cursorAdapter;
        Cursor cursor = cursorAdapterBase.currentCursor;
        Object obj = filterResults.values;
        // Null results, from a hidden view or a failed query, keep the current cursor, and the
        // same cursor is never swapped in again.
        if (obj == null || obj == cursor) {
            return;
        }
        cursorAdapterBase.changeCursor((Cursor) obj);
    }
}
