/*
 * Reacts to a tap on a row's child view according to kind. For 0 and 1 it takes the row's current
 * position from holder, closes that tab in the shared TabManager, and hands the row's adapter a
 * copy of the tabs that are left. Every other kind returns without effect. The short constructor
 * leaves adapter, item and binding null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Clicks on a child view of a list row, picked by kind:
 * 0 and 1, the close button of a tab row (list) or card (grid) of the tab manager
 * (PageManageAdapter): the tab at the row's position is closed and the list shows the tabs left;
 * 3, the "at most N" text of a search key source row (MultiTypeViewAdapter kind 6): the program
 * does not show what it opened, so this click does nothing yet.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final VBViewHolder holder;
    public final BaseAdapter2 adapter;
    public final Object item;
    public final Object binding;

    public ItemClickListener(VBViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = null;
        this.item = null;
        this.binding = null;
    }

    public ItemClickListener(BaseAdapter2 adapter, Object item, Object binding, VBViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1: {
                // The position is read at click time, because closing an earlier tab shifts the
                // rows below it.
                int position = this.holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                TabManager manager = TabManager.instance;
                // The row position is used as the tab index, so the adapter's rows must follow
                // tabList order one to one.
                manager.closeTab(position);
                RecyclerView.Adapter owner = this.holder.getBindingAdapter();
                // Copying into an ArrayList gives the adapter a snapshot, which later tab changes
                // do not alter.
                if (owner instanceof BaseAdapter2) {
                    ((BaseAdapter2) owner).setItems(new ArrayList((CopyOnWriteArrayList) manager.tabList));
                }
                return;
            }
            default:
                return;
        }
    }
}
