/*
 * Reads the row's position at tap time rather than at bind time, so moves and removals since
 * binding are respected. The two-argument constructor passes a null provider, which selects the
 * item listener.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A row's (or, with a provider, a row child's) tap when the adapter has no adapter-level
 * listener: the tap goes to the adapter's item listener, or its child listener for a child view.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final BaseAdapter2 adapter;
    public final CoverBinder provider;

    public HolderClickListener(BaseViewHolder holder, BaseAdapter2 adapter) {
        this(holder, adapter, null);
    }

    public HolderClickListener(BaseViewHolder holder, BaseAdapter2 adapter, CoverBinder provider) {
        this.holder = holder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, which is given while a row is being removed or before
        // layout, so that tap is ignored.
        if (position == -1) {
            return;
        }
        // Header rows come before the data, so with one header, adapter position 3 becomes data
        // index 2.
        position -= this.adapter.getHeaderLayoutCount();
        OnItemLongClickListener listener = this.provider == null ? this.adapter.itemClickListener : this.adapter.clickDispatcher;
        if (listener != null) {
            listener.onItemClick(this.adapter, view, position);
        }
    }
}
