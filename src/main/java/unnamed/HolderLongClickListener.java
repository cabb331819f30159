/*
 * Like the tap listener, this reads the position at press time and shifts it past the header rows.
 * The constructor that takes kind stores a null provider.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A row's (or a row child's) long press when the adapter has no adapter-level listener: it goes to
 * the adapter's long-press listener.
 */
public final class HolderLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder holder;
    public final BaseAdapter2 adapter;
    public final Object provider;

    public HolderLongClickListener(BaseViewHolder holder, BaseAdapter2 adapter, Object provider) {
        this.holder = holder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public HolderLongClickListener(BaseViewHolder holder, BaseAdapter2 adapter, int kind) {
        this(holder, adapter, (Object) null);
    }

    @Override
    public boolean onLongClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        if (position == -1) {
            // NO_POSITION returns false, so the press is left unconsumed.
            return false;
        }
        position -= this.adapter.getHeaderLayoutCount();
        ItemLongClickListener2 listener = this.adapter.itemLongClickListener;
        // With no listener set this returns false, so the view can still handle the press itself.
        return listener != null && listener.onItemLongClick(this.adapter, view, position);
    }
}
