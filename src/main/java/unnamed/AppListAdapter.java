/*
 * Binds each installed-app row through a view binding: rows are inflated as AppToolItemBinding and
 * filled from an AppInfoItem.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

/**
 * The app manager's list of installed apps: each row shows an AppInfoItem's icon, label and
 * package name. A click opens the app's detail dialog (ClickDispatcher kind 2).
 */
public final class AppListAdapter extends AdapterBase {

    /** The context of the list this adapter is attached to. */
    public final Context context() {
        return getContext();
    }

    @Override
    public final ViewBinding onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return AppToolItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        // The holder is a VBViewHolder carrying the binding made in onCreateViewHolder, so the
        // casts hold for every row.
        AppToolItemBinding binding = (AppToolItemBinding) ((VBViewHolder) holder).binding;
        AppInfoItem app = (AppInfoItem) item;
        // A row's first bind triggers the item's lazy icon and label loads on the main thread;
        // later binds reuse those values.
        binding.logo.setImageDrawable((Drawable) app.icon.getValue());
        binding.tvName.setText(app.label());
        binding.tvPack.setText((String) app.packageName.getValue());
    }
}
