/*
 * Binds blocked-request entries to the rows of a log. onCreateViewHolder inflates the row binding,
 * and convert fills it from a StoredEntry, hiding the extra texts and toggle this log does not
 * use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.AdblockLogRecItemBinding;

/**
 * The rows of a web page's blocking log (BrowserPage.showInterceptLog): one StoredEntry per
 * blocked request, showing its number, the host (name) and the blocked address (path). A tap
 * offers to copy the rule or the link (ClickDispatcher kind 1).
 */
public final class InterceptRecordAdapter extends AdapterBase {

    @Override
    public final ViewBinding onCreateViewHolder(ViewGroup parent) {
        return AdblockLogRecItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        AdblockLogRecItemBinding binding = (AdblockLogRecItemBinding) ((VBViewHolder) holder).binding;
        StoredEntry entry = (StoredEntry) item;
        // The number is the 1-based absolute position, so the first row shows 1.
        binding.thirdText.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        binding.firstText.setText(entry.name);
        binding.secondText.setText(entry.path);
        // These views are hidden on every bind, so a recycled row always ends up with them gone.
        binding.fourthText.setVisibility(View.GONE);
        binding.fifthText.setVisibility(View.GONE);
        binding.toggle.setVisibility(View.GONE);
    }
}
