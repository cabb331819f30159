/*
 * A grid layout manager that silently swallows any exception thrown while laying out its children.
 */
package module.pagemanage.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A failed pass is discarded without logging or rethrowing, leaving the children in
        // whatever state the superclass reached.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception ignored) {
        }
    }
}
