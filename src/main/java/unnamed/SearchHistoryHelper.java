/*
 * Adapts a list of HistoryRecord rows to search_his_rec_item bindings. update copies the given
 * keywords, appends a new completed record as the trailing clear-all row, and hands the list to
 * setList; replace does the same. convert shows the keyword for ordinary rows. For the completed
 * row it hides the text and shows the icon only when other rows exist. The two listener fields are
 * copied into the inherited click and long-click listener fields each time a holder is bound, so
 * they must be set before rows are bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.SearchHisRecItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent searches of the search panel (DependencyProvider kind 26): one row per keyword of
 * the search history (HistoryRecord rows of history_search, title = the keyword), followed by one
 * row marked completed, the "clear all" control, which shows only its icon and nothing while it is
 * the only row. firstListener handles a click, secondListener a long click (SearchHistoryListener).
 */
public final class SearchHistoryHelper extends AdapterBase implements RecentItemList, ListUpdater {
    public SearchHistoryListener firstListener;
    public SearchHistoryListener secondListener;

    public SearchHistoryHelper() {
        super();
    }

    @Override
    public SearchHisRecItemBinding onCreateViewHolder(ViewGroup parent) {
        return SearchHisRecItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder holder, int viewType) {
        // Copied here rather than in the constructor, so listeners set after construction still
        // reach holders bound later.
        this.itemClickListener = this.firstListener;
        this.itemLongClickListener = this.secondListener;
        super.bindViewClickListener(holder, viewType);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        SearchHisRecItemBinding binding = (SearchHisRecItemBinding) ((VBViewHolder) baseViewHolder).binding;
        HistoryRecord record = (HistoryRecord) obj;
        if (record.completed) {
            binding.textView.setVisibility(View.GONE);
            // A size of 1 means the clear-all row is alone, so an empty history shows nothing at
            // all.
            binding.iconImageView.setVisibility(getData().size() == 1 ? View.GONE : View.VISIBLE);
        } else {
            binding.textView.setVisibility(View.VISIBLE);
            binding.iconImageView.setVisibility(View.GONE);
            binding.textView.setText(record.title);
        }
    }

    /** Shows these searches, followed by the "clear all" row. */
    @Override
    public void update(List list) {
        // The rows go into a new list, so appending the clear-all row leaves the caller's list
        // unchanged.
        ArrayList rows = new ArrayList(list);
        HistoryRecord clearAll = new HistoryRecord();
        clearAll.completed = true;
        rows.add(clearAll);
        setList(rows);
    }

    @Override
    public void replace(List list) {
        // Replacing and updating are the same here, and both append the clear-all row.
        update(list);
    }
}
