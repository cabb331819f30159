/*
 * A tab page listing download tasks with paging, a name search, a file-type filter and a sort
 * order. queryItems turns these settings into a SQL WHERE clause and ordering, reads one page of
 * tasks from the Room DAO, and wraps each task in a FileItem with its File and icon. onCreate
 * wires up the list, load-more, pull-to-refresh, the search tool and the selection action bar. It
 * then registers the page in PageRegistry.pages and starts the first load. onDownloadUpdate reacts
 * to single task changes, either updating the matching row or reloading the list.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import com.obtezo.bbrowser.databinding.DownloadDeleteFileDialogBinding;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bz.download.DownloadRoomHelper;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import module.tab.PageSearchTool;

import view.Column;
import view.MyMaterialTextView;

public final class DownloadPage extends BaseTabPage {
    /**
     * Binding and adapter are both built on first access.
     */
    public final LazyValue binding = new LazyValue(new PageLazyFactory(this, 0));
    public final LazyValue adapter = new LazyValue(new PageLazyFactory(this, 2));
    /**
     * One-based page number for load-more; reloadData resets it to 1. Each query reads pageSize
     * (20) rows.
     */
    public int pageNo = 1;
    public final int pageSize = 20;
    /**
     * A blank keyword adds no name condition.
     */
    public String searchKeyword = "";
    public DownloadType typeFilter = DownloadType.ALL;
    /**
     * True while the selection action bar is shown; back clears this before leaving search mode.
     */
    public boolean isSearching = false;
    
    public DownloadPage(final TabManager2 pageManager, final ViewState viewState) {
        super(pageManager, viewState);
    }

    public static final ArrayList queryItems(DownloadPage page) {
        // Starting with "1=1" lets every later condition be appended as "and ...".
        StringBuilder builder = new StringBuilder("1=1 ");
        if (!StringChecks.isBlank(page.searchKeyword)) {
            // quotes are doubled so the keyword stays inside the SQL string literal
            builder.append("and fileName like '%" + page.searchKeyword.replace("'", "''") + "%' ");
        }
        DownloadType typeFilter = page.typeFilter;
        DownloadType all = DownloadType.ALL;
        // ALL adds no type condition. OTHER is built from the remaining types. Any other type
        // matches its own patterns.
        if (typeFilter != all) {
            DownloadType other = DownloadType.OTHER;
            if (typeFilter != other) {
                // Each of the type's patterns becomes a condition through IndexedLambda(28); they
                // are joined with " or ", so a name matching any one pattern passes.
                builder.append("and (" + CollectionsKt.joinToString(typeFilter.patterns, " or ", "", "", -1, "...", new IndexedLambda(28)) + ")");
            } else {
                // OTHER works from every concrete type except OTHER and ALL. Their pattern
                // conditions are built by IndexedLambda(29) and joined with " and ", so a row must
                // satisfy all of them.
                ArrayList types = (ArrayList) CollectionsKt.toMutableList(DownloadType.ENTRIES);
                types.remove(other);
                types.remove(all);
                ArrayList patterns = new ArrayList<>();
                int size = types.size();
                int i = 0;
                while (i < size) {
                    Object type = types.get(i);
                    i++;
                    CollectionsKt.addAll(((DownloadType) type).patterns, patterns);
                }
                builder.append("and (" + CollectionsKt.joinToString(patterns, " and ", "", "", -1, "...", new IndexedLambda(29)) + ")");
            }
        }
        // "time_asc", "size_asc" and "size_desc" are recognised; any other value falls back to
        // newest first.
        String sortOrder = (String) SettingsKeys.dlSortType.get();
        Pair order;
        if (sortOrder.equals("time_asc")) {
            order = new Pair("createTime", "asc");
        } else if (sortOrder.equals("size_asc")) {
            order = new Pair("contentLength", "asc");
        } else if (sortOrder.equals("size_desc")) {
            order = new Pair("contentLength", "desc");
        } else {
            order = new Pair("createTime", "desc");
        }
        LazyValue database = DownloadRoomHelper.databaseLazy;
        // Reads page pageNo of pageSize rows. When dlNoSuccessTop is on, rows are ordered by
        // downloadStatus ascending first and then by the chosen order.
        Iterable tasks = EntityInserter.queryPage(((DownloadRoomHelper) database.getValue()).taskDao(), page.pageNo, page.pageSize, null, builder.toString(),
                ((Boolean) SettingsKeys.dlNoSuccessTop.get()).booleanValue() ? ListUtils.listOf(new Pair[]{new Pair("downloadStatus", "asc"), order})
                : ListUtils.listOfOne(order), false, 20).list;
        // Pre-sizes the list to the result count, or to 10 when the size is unknown.
        int capacity = ListUtils.collectionSizeOrDefault(tasks, 10);
        ArrayList items = new ArrayList<>(capacity);
        for (DownloadTask task : (Iterable<DownloadTask>) tasks) {
            FileItem item = new FileItem();
            item.task = task;
            String path = item.task.fullPath;
            item.file = new File(path);
            // A failure to load the icon is swallowed; the item is still added, without an icon.
            try {
                Context context = page.getContext();
                String taskPath = task.fullPath;
                item.icon = FileIcons.loadIcon((BrowserActivity) context, taskPath);
            } catch (Throwable e) {}
            items.add(item);
        }
        return items;
    }

    public static final void onDownloadUpdate(DownloadPage page, DownloadTask task) {
        // A status of 3 is handed to a runnable posted on the root view instead of going through
        // the row lookup.
        if (task.downloadStatus == 3) {
            page.getBinding().root.post(new IndexedRunnable(23, page, task));
            return;
        }
        try {
            Iterator iterator = page.getAdapter().items.iterator();
            // Linear search by task id; index becomes -1 when no row holds the task.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (((FileItem) iterator.next()).task.id == task.id) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                // The matching row is updated by posting to the root view, which runs the work on
                // the main thread.
                page.getBinding().root.post(new PositionedRunnable(page, index, task, 8));
                return;
            }
            // An unknown task means the loaded list is stale, so the whole list reloads from page
            // 1.
            page.reloadData();
            return;
        } catch (Throwable e) {}
    }
    
    @Override
    public Destination getDestination() {
        return Destination.download;
    }
    
    @Override
    public NavBarType getNavBarType() {
        return NavBarType.download;
    }
    
    @Override
    public boolean canGoBack() {
        // Back is handled here while the selection bar or search mode is open; otherwise it passes
        // up.
        return isSearching || getBinding().searchTool.getSearchMode();
    }
    
    @Override
    public void onBackPressed() {
        if (isSearching) {
            setSearchVisible(false);
        } else if (getBinding().searchTool.getSearchMode()) {
            getBinding().searchTool.setSearchMode(false);
        }
    }
    
    @Override
    public View createView(final FrameLayout parent) {
        Column root = getBinding().root;
        return root;
    }
    
    @Override
    public void onCreate() {
        // Forces the binding to be created before the views are wired.
        getBinding();
        getBinding().typeSelector.setOnTypeClickListener(new DownloadPageAction(this, 4));
        getBinding().refreshLayout.setColorSchemeColors(getContext().getColor(R.color.colorPrimary));
        RecyclerView recyclerView = getBinding().recyclerView;
        getContext();
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView.ItemAnimator itemAnimator = getBinding().recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration plus disabling change animations makes row updates during
            // downloads redraw in place.
            itemAnimator.setChangeDuration(0L);
        }
        androidx.recyclerview.widget.DefaultItemAnimator itemAnimator2 = (androidx.recyclerview.widget.DefaultItemAnimator) getBinding().recyclerView.getItemAnimator();
        if (itemAnimator2 != null) {
            itemAnimator2.setSupportsChangeAnimations(false);
        }
        getBinding().recyclerView.setAdapter(getAdapter());
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = getAdapter().getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new DownloadPageListener(this));
        loadMoreModule.setEnableLoadMore(true);
        getBinding().refreshLayout.setOnRefreshListener(new DownloadPageListener(this));
        // While the first load runs, the empty view shows its progress bar (0 = VISIBLE) and hides
        // its text (8 = GONE).
        View emptyView = getAdapter().getEmptyLayout();
        if (emptyView == null) {
            emptyView = null;
        }
        if (emptyView != null) {
            View pb = emptyView.findViewById(R.id.pb);
            pb.setVisibility(0);
            View t = emptyView.findViewById(R.id.t);
            t.setVisibility(8);
        }
        final DownloadPage pageWrapper = this;
        DownloadTaskManager downloadTaskManager = FileTarget.MAX_POOL;
        PageCallbacks pageCallback = new PageCallbacks(new DownloadPageAction(pageWrapper, 0), new DownloadPageAction(pageWrapper, 1), null);
        // Registration lasts until onDestroy removes this page.
        PageRegistry.pages.put(pageWrapper, pageCallback);
        // reloadData resets to page 1 and launches the load.
        this.reloadData();
        final PageSearchTool pageSearchTool = getBinding().searchTool;
        pageSearchTool.getBtnSort().setVisibility(0);
        // The sort button, made visible just above, and the three action-bar buttons share one
        // click class; codes 0 to 3 select the action.
        pageSearchTool.getBtnSort().setOnClickListener(new SelectionMenuClickListener(this, 0));
        pageSearchTool.getBtnMore().setOnClickListener(new ClickHandler(3, pageSearchTool, this));
        pageSearchTool.setOnSearch(new DownloadPageAction(this, 5));
        pageSearchTool.setOnCloseSearch(new PageLazyFactory(this, 3));
        final ActionBarBinding actionBar = getBinding().actionBar;
        actionBar.okButton.setOnClickListener(new SelectionMenuClickListener(this, 1));
        // The cut action has no use on this page and is hidden.
        actionBar.cutButton.setVisibility(8);
        actionBar.allSelectButton.setOnClickListener(new SelectionMenuClickListener(this, 2));
        actionBar.deleteAllButton.setOnClickListener(new SelectionMenuClickListener(this, 3));
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        final DownloadTaskManager downloadTaskManager = FileTarget.MAX_POOL;
        PageRegistry.pages.remove(this);
    }
    
    public final DownloadingAdapter getAdapter() {
        return (DownloadingAdapter) this.adapter.getValue();
    }
    
    public final DownloadPageBinding getBinding() {
        return (DownloadPageBinding) this.binding.getValue();
    }
    
    public final void reloadData() {
        // Resetting pageNo before launching makes load-more continue from the first page again.
        this.pageNo = 1;
        StringUtils.launch(new DownloadPageTask(1, null, this));
    }
    
    public final void setSearchVisible(final boolean expandSearch) {
        this.isSearching = expandSearch;
        // true shows the action bar (0 = VISIBLE) and false hides it (8 = GONE). The adapter is
        // then refreshed so rows redraw for the new mode.
        this.getBinding().actionBar.rootView.setVisibility((expandSearch ? 1 : 0) != 0 ? 0 : 8);
        this.getAdapter().refresh();
    }
    
    /**
     * Shows a delete confirmation with a "delete file too" checkbox, preset from
     * downloadDelItemSelectDelFile. The confirm button passes the dialog binding to onConfirm
     * through DialogClickAction. missingId follows which view lookup is in progress, so a missing
     * cb or t view is reported by name instead of showing the dialog.
     */
    public final void showDeleteDialog(final int message, final Function1 onConfirm) {
        final View dialogView = LayoutInflater.from(this.getContext())
                .inflate(R.layout.download_delete_file_dialog, null, false);
        int missingId = R.id.cb;
        final MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(dialogView, R.id.cb);
        if (checkBox != null) {
            missingId = R.id.t;
            if ((MyMaterialTextView) ViewBindings.findChildViewById(dialogView, R.id.t) != null) {
                final DownloadDeleteFileDialogBinding dialogBinding = new DownloadDeleteFileDialogBinding((LinearLayoutCompat) dialogView, checkBox);
                checkBox.setChecked((Boolean) SettingsKeys.downloadDelItemSelectDelFile.get());
                final DialogBuilder dialogHelper = new DialogBuilder(this.getContext(), 14);
                final androidx.appcompat.app.AlertDialog.Builder builder = dialogHelper.builder;
                if (builder != null) {
                    final View root = dialogBinding.getRoot();
                    builder.setView(root);
                }
                dialogHelper.setMessage(message);
                final Integer confirm = R.string.confirm;
                // Confirm sits on the neutral button slot; cancel only closes the dialog.
                dialogHelper.setNeutralButton(new DialogClickAction(12, onConfirm, dialogBinding), confirm);
                dialogHelper.setNegativeButton(R.string.cancel, null, null);
                dialogHelper.show();
                return;
            }
        }
        Logger2.failMissing("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
    }
}
