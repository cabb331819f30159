/*
 * Shows long-press menu actions as text rows and sends every row tap to one dispatcher created
 * with the menu's owner.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.LongClickViewItemBinding;

/**
 * The rows of a page's long-press menu (WebMenuAction, one text row each); a tapped row runs its
 * action on the page's hit (ActionDispatcher3's menu case, with the menu's owner).
 */
public final class WebMenuAdapter extends AdapterBase {
    public WebMenuAdapter(ColorFilterProvider owner) {
        // One dispatcher is created per adapter, with variant 12, this adapter and the owner, so
        // every row tap goes through it.
        this.itemClickListener = new ActionDispatcher3(12, this, owner);
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent) {
        // Each row is inflated from the adapter's context without attaching it, leaving the list
        // to add it to parent.
        return LongClickViewItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The holder's binding is the row binding made in onCreateViewHolder; an item that is not
        // a WebMenuAction fails the cast.
        LongClickViewItemBinding binding = (LongClickViewItemBinding) ((VBViewHolder) holder).binding;
        binding.textView.setText(((WebMenuAction) item).title);
    }
}
