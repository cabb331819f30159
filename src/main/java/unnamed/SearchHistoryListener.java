/*
 * Handles taps and long presses on the owning adapter's search history rows. A long press on an
 * ordinary record opens a delete/edit popup, and a tap on one reruns its search through the shared
 * SearchBar. A tap on a record flagged completed instead offers to clear the whole history.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;

import com.obtezo.bbrowser.R;

import view.BrowserViewGroup;

public final class SearchHistoryListener implements OnItemLongClickListener, ItemLongClickListener2 {
    /**
     * The adapter whose records list is indexed by the position passed to both callbacks.
     */
    public final SearchHistoryHelper owner;

    public SearchHistoryListener(SearchHistoryHelper searchHistoryOwner) {
        this.owner = searchHistoryOwner;
    }

    @Override
    public boolean onItemLongClick(BaseAdapter2 baseAdapter2, View view, int position) {
        final BaseAdapter2 adapter = this.owner;
        final HistoryRecord historyRecord = (HistoryRecord) adapter.records.get(position);
        // Completed records get no menu, and returning false leaves the long press unconsumed.
        if (historyRecord.completed) {
            return false;
        }
        MenuController menuController = new MenuController(view, null, 6);
        // MenuActionHandler2 kind 3 is bound to this adapter and record and handles the chosen
        // entry.
        menuController.addMenuIds(CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.delete), Integer.valueOf(R.string.edit)}), new MenuActionHandler2(3, adapter, historyRecord));
        menuController.showOrDismissPopup();
        return true;
    }

    @Override
    public void onItemClick(BaseAdapter2 baseAdapter2, View view, int position) {
        BaseAdapter2 adapter = this.owner;
        HistoryRecord historyRecord = (HistoryRecord) adapter.records.get(position);
        boolean completed = historyRecord.completed;
        String trimmed = null;
        if (completed) {
            // The confirmation dialog appears only when the list holds more than this one record;
            // with a single record the tap does nothing.
            if (adapter.records.size() != 1) {
                DialogBuilder dialogHelper = new DialogBuilder(adapter.getContext(), 14);
                dialogHelper.setMessage("删除所有搜索历史记录？");
                dialogHelper.setTitle("\n");
                // Confirming runs SwitchLambda2 kind 11 on the adapter; cancelling just closes the
                // dialog.
                dialogHelper.setNeutralButton(new SwitchLambda2(11, adapter), "确定删除");
                dialogHelper.setNegativeButton("取消", null, null);
                dialogHelper.show();
                return;
            }
            return;
        }
        String title = historyRecord.title;
        if (title != null) {
            // Trim characters <= ' ' from both ends
            int end = title.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean isWhitespace = StringUtils.compare(title.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (isWhitespace) {
                        start++;
                    } else {
                        startFound = true;
                    }
                } else {
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                }
            }
            trimmed = title.subSequence(start, end + 1).toString();
        }
        if (StringUtils.areEqual(trimmed, "")) {
            return;
        }
        // The shared SearchBar is inflated into the current tab stack's container on first use.
        if (SearchBar.instance == null) {
            TabManager tabManager = TabManager.instance;
            BrowserViewGroup browserViewGroup = tabManager.getTabStack().container;
            SearchBar.instance = EntityInserter.inflateSearchView(browserViewGroup);
        }
        SearchBar searchBar = SearchBar.instance;
        searchBar.hide();
        if (SearchBar.instance == null) {
            TabManager tabManager2 = TabManager.instance;
            BrowserViewGroup browserViewGroup2 = tabManager2.getTabStack().container;
            SearchBar.instance = EntityInserter.inflateSearchView(browserViewGroup2);
        }
        SearchBar searchBar2 = SearchBar.instance;
        // Trimming only decides whether to search; the untrimmed title is what gets searched.
        SearchBar.search$default(searchBar2, historyRecord.title, 0, 6);
    }
}
