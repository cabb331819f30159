/*
 * Binds each section object to a row. View type 4 gets its own single text row, and every other
 * type gets the shared SearchRecViews layout. Binding reads the panel's current keyword, so what a
 * row shows depends on when it is bound. setItems swaps the whole list and redraws every row. The
 * hidden forced-search row gets zero height as well as GONE, while other sections call expand or
 * collapse on their views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import module.search.SearchRec;

/**
 * The sections of the search panel under the search bar (SearchRec), one row each, in the order
 * of itemViewTypes (SearchItemState objects); a row's view type is its section's code
 * (itemIndex): 0 network suggestions, 1 bookmarks and history, 2 recent searches, 3 the other
 * bookmark and history record, 4 the forced search of the keyword. A row is bound again
 * (notifyItemChanged) each time the keyword changes: the suggestion, bookmark/history and forced
 * search rows show for a keyword, the recent searches while the box is empty; a section switched
 * off in the search settings shows nothing.
 */
public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> {
    public final SearchRec searchRec;
    /**
     * A raw list of SearchItemState objects. Every access casts, so any other element type fails
     * with ClassCastException when its view type is asked for or when it is bound.
     */
    public List itemViewTypes = new ArrayList();

    public SearchAdapter(SearchRec searchRec) {
        this.searchRec = searchRec;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Shows these sections. */
    public final void setItems(List items) {
        // The caller's list is kept by reference. Only notifyDataSetChanged here tells the
        // RecyclerView to redraw, so later edits to the list need another setItems or notify call.
        this.itemViewTypes = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.itemViewTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((SearchItemState) this.itemViewTypes.get(position)).itemIndex;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 4 is the only type with its own layout; all other codes, including unknown ones,
        // get SearchRecViews.
        if (viewType == 4) {
            return new Holder(ItemTextBinding.inflate(inflater, parent));
        }
        return new Holder(SearchRecViews.inflate(inflater, parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SearchItemState section = (SearchItemState) this.itemViewTypes.get(position);
        String keyword = this.searchRec.searchKeyword;
        // Blankness decides visibility: the forced search needs a non-blank keyword, and recent
        // searches need a blank one.
        boolean blank = StringUtils.isBlank(keyword);
        boolean enabled = section.isEnabledForItem();
        if (section.itemIndex == 4) {
            ItemTextBinding row = (ItemTextBinding) holder.binding;
            boolean shown = enabled && !blank;
            ViewGroup.LayoutParams lp = row.root.getLayoutParams();
            // Zero height together with GONE makes the hidden row take no space in the list.
            lp.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            row.root.setLayoutParams(lp);
            row.root.setVisibility(shown ? View.VISIBLE : View.GONE);
            // groupIndex is used as a string resource id; the row reads that label, then ": ",
            // then the keyword.
            row.textView.setText(row.root.getContext().getString(section.groupIndex) + ": " + keyword);
            // A forced search takes the text as search words even when it reads like an address.
            row.root.setOnClickListener(v -> {
                // The click searches the keyword captured at bind time, and does nothing while
                // SearchBar.instance is null.
                SearchBar searchBar = SearchBar.instance;
                if (searchBar != null) {
                    SearchBar.search(searchBar, keyword, 2, 0);
                }
            });
            return;
        }
        SearchRecViews views = (SearchRecViews) holder.binding;
        // These sections load their own content into the views when enabled, and are collapsed
        // otherwise.
        if (section instanceof SearchItemStateImpl) {
            if (enabled) {
                ((SearchItemStateImpl) section).load(views);
            } else {
                views.collapse();
            }
            return;
        }
        if (section instanceof RecentSearchSection) {
            SearchHistoryHelper recent = (SearchHistoryHelper) ((RecentSearchSection) section).recentItems.getValue();
            // The layout manager and adapter are set only when a different adapter is attached, so
            // rebinding on each keyword change keeps the existing inner list.
            if (views.recyclerView.getAdapter() != recent) {
                views.recyclerView.setLayoutManager(new SearchRec.RowLimitFlexboxLayoutManager(this.searchRec.getContext(), 0));
                views.recyclerView.setAdapter(recent);
            }
            // Recent searches show only when the section is enabled, the keyword is blank and the
            // showSearchHistory setting is true. The load then runs on the IO dispatcher through
            // SearchSectionLoadTask.
            if (enabled && blank && ((Boolean) SettingsKeys.showSearchHistory.get()).booleanValue()) {
                views.expand();
                StringUtils.launch(TabManager.instance, kotlinx.coroutines.Dispatchers.getIO(), new SearchSectionLoadTask(section, views, null, 2));
            } else {
                views.collapse();
            }
            return;
        }
        // The other bookmark and history record (code 3) loads nothing of its own.
        views.collapse();
    }
}
