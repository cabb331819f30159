/*
 * The adapter is built lazily from a HistoryStore bound to this page. load wires the layout
 * manager, adapter, load-more listener and row listeners, then reload fetches page 1. Each
 * HistoryLoadTask hands its rows to showPage, which stops load-more when a page comes back short.
 * Back first hides the search panel and then leaves selection mode, both tracked through
 * isShowing. Deletions run on the IO executor and post a reload to the main thread.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import java.util.List;

import module.bookmark_and_history.history.room.HistoryDB;
import module.tab.view.PageFrameLayout;

/**
 * The history sub page of the bookmark and history page: the visited pages, newest or oldest
 * first (historySortType), loaded a page of pageSize rows at a time as the list is scrolled. In
 * selection mode every row shows a check box; back leaves selection mode first. Its menu offers
 * clearing the whole history.
 */
public final class BrowserSettings extends Lifecycled {
    public final BookmarkHistoryPage host;
    public final View root;
    public final RecyclerView recyclerView;
    /**
     * LazyValue defers building the adapter until getAdapter is first called; every later call
     * shares that one adapter.
     */
    public final LazyValue adapterLazy;
    public boolean selectionMode;
    /** Set when the user changed the selection since selection mode started. */
    public boolean modified;
    /**
     * The one-based number of the last page asked for; reload resets it to 1.
     */
    public int page = 1;
    /**
     * showPage also uses this as the threshold: a page with fewer rows than this is taken as the
     * last one.
     */
    public final int pageSize = 20;

    public BrowserSettings(BrowserActivity activity, PageFrameLayout parent, BookmarkHistoryPage host) {
        super(activity);
        this.host = host;
        this.root = LayoutInflater.from(activity).inflate(R.layout.history_child_view, null, false);
        this.recyclerView = (RecyclerView) CaptureUtils.findViewByIdRecursive(this.root, R.id.recyclerView);
        final HistoryStore store = new HistoryStore(this);
        this.adapterLazy = new LazyValue(() -> new HistoryAdapter(store));
    }

    public final HistoryAdapter getAdapter() {
        return (HistoryAdapter) this.adapterLazy.getValue();
    }

    public final HistoryAdapter adapter() {
        return getAdapter();
    }

    @Override
    public View getRootView() {
        return this.root;
    }

    @Override
    public void load() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        this.recyclerView.setAdapter(getAdapter());
        // Each load-more request advances page and launches the next load.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        listenToRows(getAdapter(), this.host);
        // The first page is requested only after the adapter and its listeners are attached.
        reload();
        // Opened for one site (the site dialog's history button, DbTask kind 17: "key" = its
        // host): the search shows that site's pages.
        Object key = this.host.adapter.getValue();
        // An empty or non-String key leaves the plain list showing.
        if (key instanceof String && !((String) key).isEmpty()) {
            showSearch((String) key);
        }
    }

    /**
     * The rows' listeners (the history list and its search results): a tap opens the page in the
     * tab (in selection mode it selects the row), a long press shows the row's actions
     * (SwitchLambda kind 8: HistoryActionSheet).
     */
    public static void listenToRows(HistoryAdapter adapter, BookmarkHistoryPage host) {
        adapter.itemClickListener = (list, view, position) -> {
            History history = (History) list.getData().get(position);
            // The page is reached through the adapter's stateRef; with no page there, a tap always
            // navigates.
            BrowserSettings settings = adapter.stateRef == null ? null : (BrowserSettings) adapter.stateRef.get();
            if (settings != null && settings.selectionMode) {
                // In selection mode a tap toggles the row's mark, records the change and redraws
                // only that row.
                history.selected = !history.selected;
                settings.setModified(true);
                adapter.refreshItem(history);
                return;
            }
            // A row without a URL does nothing when tapped.
            if (history.url != null) {
                TabManager.navigate(TabManager.instance, history.url, 0, 30);
            }
        };
        adapter.itemLongClickListener = (list, view, position) -> {
            new SwitchLambda(host, adapter, list.getData().get(position), 8).invoke(null);
            return true;
        };
    }

    /** Deletes these rows from the history table (off the main thread), then loads the list again. */
    public final void delete(List<History> rows) {
        // The rows are copied into an array before the work leaves the main thread, so later
        // changes to the list do not reach the delete.
        History[] array = rows.toArray(new History[0]);
        BaseRecord.ioExecutor().execute(() -> {
            CacheHolder2 dao = HistoryDB.getDb().historyDao();
            DbTask.perform(dao.source, false, true, new DispatchLambda2(21, dao, array));
            // The reload is posted to the main handler once the delete call has returned on the IO
            // thread.
            AppContext.mainHandler.post(this::reload);
        });
    }

    /**
     * The history search (the bar's search button): the search panel over the page, its rows the
     * matching pages (title or address), loaded as the text changes.
     */
    @Override
    public void showSearch() {
        showSearch(null);
    }

    /** The history search with this text typed (null: the last one, selected). */
    public void showSearch(String query) {
        // The panel is built and added to the host's container only on first use; later calls
        // reuse it.
        if (this.searchPanel == null) {
            android.view.ViewGroup container = this.host.getBinding().container;
            this.searchPanel = new SearchPanelController(this.context, container);
            container.addView(((ViewHolder) this.searchPanel.binding).root);
            // Search results get the same tap and long-press listeners as the main list.
            listenToRows(this.searchPanel.getModel(), this.host);
        }
        this.searchPanel.showWithQuery(query);
    }

    @Override
    public boolean isShowing() {
        // canGoBack returns this, so back is consumed while selection mode is on or the panel is
        // visible.
        return this.selectionMode || (this.searchPanel != null && ((ViewHolder) this.searchPanel.binding).root.getVisibility() == View.VISIBLE);
    }

    /** The search panel, once the search was opened. */
    public SearchPanelController searchPanel;

    /** Loads the first page again (after a sort change or a deletion). */
    public final void reload() {
        this.page = 1;
        // Kind 1 loads the first page, which showPage then uses to replace the list.
        StringUtils.launch(new HistoryLoadTask(this, 1));
    }

    public final Object refresh() {
        reload();
        return kotlin.Unit.INSTANCE;
    }

    public final void loadNextPage() {
        // page is advanced before the task is launched with this page.
        this.page++;
        StringUtils.launch(new HistoryLoadTask(this, 2));
    }

    /** Shows a loaded page: the first page replaces the list, later pages are appended. */
    public final void showPage(List list, boolean first) {
        HistoryAdapter adapter = getAdapter();
        if (first) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // Example: with pageSize 20, a page of 13 rows ends load-more for good. A full page of 20
        // lets the next scroll ask again, even if the next page turns out empty.
        if (list.size() < this.pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public final void setModified(boolean modified) {
        this.modified = modified;
    }

    public final void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // modified is reset on every switch, so it reflects only changes made in the current
        // selection session.
        this.modified = false;
        if (!selectionMode) {
            // Leaving selection mode clears every row's mark; entering it keeps any existing
            // marks.
            for (Object item : getAdapter().getData()) {
                ((History) item).selected = false;
            }
        }
        // A full redraw shows or hides the check boxes on every row.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean canGoBack() {
        return isShowing();
    }

    @Override
    public void goBack() {
        // A visible search panel is closed first; selection mode is left only when the panel is
        // not showing.
        if (this.searchPanel != null && ((ViewHolder) this.searchPanel.binding).root.getVisibility() == View.VISIBLE) {
            ((ViewHolder) this.searchPanel.binding).root.setVisibility(View.GONE);
            return;
        }
        setSelectionMode(false);
    }

    @Override
    public void showSortMenu(View anchorView) {
        MenuController menu = new MenuController(anchorView, Integer.valueOf(R.menu.offline_sort_menu), 4);
        // Any stored value other than time_asc counts as newest first.
        boolean ascending = "time_asc".equals(SettingsKeys.historySortType.get());
        menu.findMenuItem(ascending ? R.id.time_asc : R.id.time_desc).setChecked(true);
        menu.findMenuItem(R.id.time_desc).setOnMenuItemClickListener(new SortMenuClickListener(this, 0));
        menu.findMenuItem(R.id.time_asc).setOnMenuItemClickListener(new SortMenuClickListener(this, 1));
        menu.showOrDismissPopup();
    }

    @Override
    public void showMoreMenu(View anchorView) {
        MenuController menu = new MenuController(anchorView, null, 6);
        // The single entry runs ClearHistoryHandler kind 0 bound to this page.
        menu.addMenuItem("清空历史记录", new ClearHistoryHandler(this, 0));
        menu.showOrDismissPopup();
    }
}
