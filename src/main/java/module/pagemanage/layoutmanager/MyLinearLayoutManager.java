/*
 * Linear layout manager for the page list that lets a failing layout pass end quietly instead of
 * crashing the app.
 */
package module.pagemanage.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The page manager's list layout (orientation as LinearLayoutManager's, not reversed). */
public final class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /**
     * Any exception from the base layout pass is swallowed and never propagates.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only Exception is caught, so an Error such as OutOfMemoryError still propagates; a
        // swallowed failure leaves no log entry.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception ignored) {
        }
    }
}
