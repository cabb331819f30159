/*
 * Holds the root layout and list view of the offline pages screen, already looked up, so callers
 * need no repeated findViewById. getRoot satisfies RootViewProvider by returning the stored root.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the program's layout R.layout.offline_web_child_view (the offline pages sub page): the root and the views it looks up by id (each
 * field is named after its id).
 */
public final class OfflinePagesBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    /**
     * kind is only stored by this class.
     */
    public final int kind;

    public OfflinePagesBinding(ConstraintLayout root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
