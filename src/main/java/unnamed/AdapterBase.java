/*
 * Replaces the base adapter's default holder creation. onCreateDefViewHolder asks the subclass for
 * a binding and wraps it in a VBViewHolder, with the binding's root as the item view, so a
 * subclass only inflates bindings and binds items.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

/**
 * A list adapter whose rows are view bindings: a subclass creates the binding of a new row in
 * onCreateViewHolder(parent) and fills a row in convert(holder, item); the holder is a
 * VBViewHolder that keeps the binding.
 */
public abstract class AdapterBase extends BaseAdapter2 {

    public AdapterBase() {
        super();
    }

    /** The binding of a new row, inflated into parent without attaching it. */
    public abstract ViewBinding onCreateViewHolder(ViewGroup parent);

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewBinding binding = onCreateViewHolder(parent);
        return new VBViewHolder(binding, binding.getRoot());
    }

    /** This list's load-more row (set its onLoadMore, then enable()). */
    public final LoadMoreModule loadMoreModule() {
        // Creates a new module on each call, each one tied to this adapter.
        return new LoadMoreModule(this);
    }
}
