/*
 * Builds and drives the bookmark list page. The constructor inflates the layout, binds its action
 * bar, list and breadcrumb navigation, and sets up a lazily created adapter and search toolbar.
 * setup then registers weak event-bus listeners, wires the RecyclerView, starts the first load on
 * the task runner and hooks up the selection buttons. Back handling works in layers: a visible
 * search panel closes first, then selection mode ends, then the breadcrumb steps back.
 * setSelectionMode switches the action bar, the breadcrumb bar, pager swiping and tag scrolling
 * together.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView;

import view.Column;
import view.Rec;

public final class BookmarkView extends Lifecycled {
    public final BookmarkHistoryPage presenter;
    public final ViewState listener;
    /**
     * Built by the PageAction with code 0 on first access; getAdapter is the reader.
     */
    public final LazyValue adapterLazy;
    /**
     * Lazily gives the SearchLayoutBinding, whose container hosts the search panel and whose tag
     * bar follows selection mode.
     */
    public final LazyValue toolbarLazy;
    public final LinearLayoutManager layoutManager;
    /**
     * In this class it is written only by setSelectionMode, which keeps the dependent views in
     * step with it.
     */
    public boolean selectionMode;
    /**
     * Null until showSearch first runs; canGoBack and goBack check its root visibility to tell
     * whether the panel is showing.
     */
    public SearchPanelController popup;
    /**
     * Holds the inflated root plus its action bar, list and breadcrumb views. It can stay final
     * because the constructor never returns without setting it.
     */
    public final ProgressBinding binding;

    public BookmarkView(BrowserActivity activity, BookmarkHistoryPage bookmarkHistoryPage, ViewState viewState) {
        super(activity);
        activity.getClass();
        viewState.getClass();
        this.presenter = bookmarkHistoryPage;
        this.listener = viewState;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(activity);
        layoutInflaterFrom.getClass();
        View viewInflate = layoutInflaterFrom.inflate(R.layout.bookmark_child_view, (ViewGroup) null, false);
        // i follows the ID being looked up, so the failure message below names the first view that
        // was not found.
        int i = R.id.ee;
        View viewFindViewByIdRecursive = CaptureUtils.findViewByIdRecursive(viewInflate, R.id.ee);
        if (viewFindViewByIdRecursive != null) {
            ActionBarBinding actionBarBindingBind = ActionBarBinding.bind(viewFindViewByIdRecursive);
            i = R.id.rec;
            Rec rec = (Rec) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.rec);
            if (rec != null) {
                i = R.id.searchtip;
                BaseBreadCrumbsNavigationView baseBreadCrumbsNavigationView = (BaseBreadCrumbsNavigationView) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.searchtip);
                if (baseBreadCrumbsNavigationView != null) {
                    // Reached only when all three views exist, so the other final fields are set
                    // only on this path.
                    this.binding = new ProgressBinding((Column)viewInflate, actionBarBindingBind, rec, baseBreadCrumbsNavigationView, 1);
                    PageAction bookmarkViewAction = new PageAction(this, 0);
                    this.adapterLazy = new LazyValue(bookmarkViewAction);
                    PageAction bookmarkViewAction2 = new PageAction(this, 3);
                    this.toolbarLazy = new LazyValue(bookmarkViewAction2);
                    // Orientation 1 is vertical, and the list is not reversed.
                    this.layoutManager = new LinearLayoutManager(activity, 1, false);
                    return;
                }
            }
        }
        // Any missing view ends up here. If fail returns, throw null still aborts construction
        // with a NullPointerException.
        Logger2.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        throw null;
    }

    // Selected entries whose flag is false.
    public static final ArrayList getSelectedBookmarks(BookmarkView bookmarkView) {
        // Walks the adapter items in list order. An entry is kept only if it is marked selected,
        // so folders are skipped even when selected. Unboxing a null isFolder would throw.
        ArrayList list = new ArrayList<>();
        for (BookmarkEntity entity : (List<BookmarkEntity>) bookmarkView.getAdapter().items) {
            if (entity.selected) {
                Boolean isFolder = entity.isFolder;
                if (!isFolder) {
                    list.add(entity);
                }
            }
        }
        return list;
    }

    @Override
    public final boolean canGoBack() {
        SearchPanelController searchPanelController = this.popup;
        // Visibility 0 is View.VISIBLE. While the search panel is shown, back is taken to hide it.
        if (searchPanelController != null && ((ViewHolder) searchPanelController.searchBinding).root.getVisibility() == 0) {
            return true;
        }
        // Back is also handled in selection mode or when the breadcrumb has an earlier tab; goBack
        // checks the same cases in the same order.
        return this.selectionMode || ((BaseBreadCrumbsNavigationView)this.binding.nav).hasPreviousTab();
    }

    @Override
    public final void onClose() {
        super.onClose();
    }

    @Override
    public final boolean requiresAuth() {
        FlagValue key = SettingsKeys.tabRecord;
        // Auth is required when the stored bookmark auth setting has its enable flag set.
        return ((BookmarkAuth) SettingsKeys.bookmarkAuth.get()).bookmarkAuthEnable;
    }

    @Override
    public final View getContentView() {
        Column root = (Column) binding.root;
        root.getClass();
        return root;
    }

    @Override
    public final void goBack() {
        SearchPanelController searchPanelController = this.popup;
        // Taken when there is no panel or it is not VISIBLE. Selection mode takes priority over
        // breadcrumb navigation.
        if (searchPanelController == null || ((ViewHolder) searchPanelController.searchBinding).root.getVisibility() != 0) {
            if (this.selectionMode) {
                setSelectionMode(false);
                return;
            } else if (((BaseBreadCrumbsNavigationView)this.binding.nav).hasPreviousTab()) {
                // Step back to the previous breadcrumb.
                BaseBreadCrumbsNavigationView navigationView = (BaseBreadCrumbsNavigationView) this.binding.nav;
                // Post-decrement: index keeps the old position, which gets refreshed, and the new
                // lower index is selected. Example: at index 2, item 2 is refreshed and tab 1 is
                // selected.
                int index = navigationView.selectedIndex--;
                navigationView.adapter.refreshItem(index);
                navigationView.selectTab(navigationView.selectedIndex);
                return;
            } else {
                return;
            }
        }
        SearchPanelController searchPanelController2 = this.popup;
        // The panel is hidden with GONE (8) rather than removed, so showSearch can show it again.
        if (searchPanelController2 != null) {
            ((ViewHolder) searchPanelController2.searchBinding).root.setVisibility(8);
        }
    }

    @Override
    public final void setup() {
        // Each listener holds only a weak reference to this view plus the event class it accepts,
        // so the bus does not keep the page alive. Three event types are routed to separate
        // MenuAction handlers.
        MenuAction qpHandler = new MenuAction(this, 7);
        LazyValue bus = AppEventBus.lazyInstance;
        AppEventBus.getInstance().listeners.add(new WeakClassRef(new WeakReference<>(this), BookmarkEvent.class, new TaskDispatcher2(2, qpHandler)));
        MenuAction searchHandler = new MenuAction(this, 11);
        AppEventBus.getInstance().listeners.add(new WeakClassRef(new WeakReference<>(this), BookmarkCutEvent.class, new TaskDispatcher2(3, searchHandler)));
        MenuAction actionBarThemeHandler = new MenuAction(this, 12);
        AppEventBus.getInstance().listeners.add(new WeakClassRef(new WeakReference<>(this), BookmarkChangedEvent.class, new TaskDispatcher2(4, actionBarThemeHandler)));
        ((Rec) binding.list).setLayoutManager(this.layoutManager);
        // The layout manager is set before the adapter, and both are in place before the fast
        // scroller and touch helper attach to the same list.
        RecyclerView recyclerView = (Rec) binding.list;
        recyclerView.setAdapter(getAdapter());
        FastScrollerBuilder listEnhancer = new FastScrollerBuilder(recyclerView);
        listEnhancer.useDefaultStyle();
        listEnhancer.build();
        // Drag and swipe gestures on rows go to BookmarkTouchCallback, and scrolling goes to
        // BookmarkScrollListener.
        new ItemTouchHelper(new BookmarkTouchCallback(this)).attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new BookmarkScrollListener(this));
        ((BaseBreadCrumbsNavigationView)binding.nav).setOnSelectTab(new Listener(15, this));
        LazyValue runnerLazy = TaskRunners.lazyInstance;
        TaskRunners taskRunner = TaskRunners.get();
        MenuAction loadCallback = new MenuAction(this, 13);
        // First load: PageAction code 6 is the work handed to the task runner, and MenuAction code
        // 13 is passed as its callback.
        taskRunner.run(new PageAction(this, 6), loadCallback);
        ActionBarBinding actionBar = (ActionBarBinding) binding.bar;
        // The four selection-bar buttons share one listener class and are told apart by the codes
        // 0 to 3.
        actionBar.cutButton.setOnClickListener(new BookmarkActionListener(this, 1));
        actionBar.deleteAllButton.setOnClickListener(new BookmarkActionListener(this, 2));
        actionBar.allSelectButton.setOnClickListener(new BookmarkActionListener(this, 3));
        actionBar.okButton.setOnClickListener(new BookmarkActionListener(this, 0));
    }

    @Override
    public final void showMoreMenu(View anchorView) {
        anchorView.getClass();
        MenuController menu = new MenuController(anchorView, null, 6);
        // Selection mode gets the two open actions. Otherwise three hard-coded items appear: clear
        // all, import and export.
        if (selectionMode) {
            menu.addMenuItem(Preconditions2.getString(R.string.backend_open), new MenuAction(this, 1));
            menu.addMenuItem(Preconditions2.getString(R.string.new_tab_open), new MenuAction(this, 2));
        } else {
            menu.addMenuItem("清空所有书签", new MenuAction(this, 3));
            menu.addMenuItem(Preconditions2.getString(R.string.import_bookmark), new MenuAction(this, 4));
            menu.addMenuItem("导出书签", new ActionDispatcher2(14));
        }
        // The add-folder and add-bookmark items appear in both modes, the extra item appears only
        // while selecting, and the hard-coded refresh item always comes last.
        menu.addMenuItem(Preconditions2.getString(R.string.add_folder), new MenuAction(this, 5));
        menu.addMenuItem(Preconditions2.getString(R.string.add_bookmark), new MenuAction(this, 6));
        if (selectionMode) {
            menu.addMenuItem(Preconditions2.getString(R.string.add_fav), new MenuAction(this, 8));
        }
        menu.addMenuItem("刷新", new MenuAction(this, 9));
        menu.showOrDismissPopup();
    }

    @Override
    public final synchronized void showSearch() {
        SearchPanelController searchPanelController = this.popup;
        if (searchPanelController == null) {
            // First call: the panel is built in the toolbar container, its root is added there,
            // and it is shown and focused. Later calls only show and focus the existing panel.
            this.popup = new SearchPanelController(((SearchLayoutBinding) toolbarLazy.getValue()).container, new PageAction(this, 1));
            ViewGroup viewGroup = ((SearchLayoutBinding) toolbarLazy.getValue()).container;
            SearchPanelController panel = this.popup;
            viewGroup.addView(panel != null ? ((ViewHolder) panel.searchBinding).root : null);
            SearchPanelController createdPanel = this.popup;
            if (createdPanel != null) {
                createdPanel.showAndFocus();
            }
        } else {
            searchPanelController.showAndFocus();
        }
    }

    @Override
    public final void showSortMenu(View anchorView) {
        anchorView.getClass();
        MenuController menu = new MenuController(anchorView, Integer.valueOf(R.menu.bookmark_sort_menu), 4);
        // The stored sort-type string chooses which sort item starts checked.
        String key3 = (String) SettingsKeys.bookmarkSortType.get();
        HashMap<String, Integer> map = new HashMap<>();
        map.put("weight_desc", Integer.valueOf(R.id.bookmark_sort_weight_desc));
        map.put("weight_asc", Integer.valueOf(R.id.bookmark_sort_weight_asc));
        map.put("time_desc", Integer.valueOf(R.id.bookmark_sort_time_desc));
        map.put("time_asc", Integer.valueOf(R.id.bookmark_sort_time_asc));
        // A missing or unknown value falls back to the weight_desc item. Example: "time_asc"
        // checks bookmark_sort_time_asc.
        Integer valueOf = map.get(key3);
        menu.findMenuItem(valueOf != null ? valueOf.intValue() : R.id.bookmark_sort_weight_desc).setChecked(true);
        DispatchLambda dispatchHelper = new DispatchLambda(2, menu, this);
        // Each of the four map entries is passed to the DispatchLambda, which holds this menu and
        // this view.
        map.forEach(new EntryConsumer(0, dispatchHelper));
        // The show-URL and folder-on-top items are bound to their settings, each with its own
        // PageAction.
        menu.bindMenuItemCheck(R.id.bookmark_show_url, SettingsKeys.bookmarkShowUrl, new PageAction(this, 4));
        menu.bindMenuItemCheck(R.id.folder_top, SettingsKeys.bookmarkFolderTop, new PageAction(this, 5));
        menu.showOrDismissPopup();
    }

    public final BookmarkAdapter getAdapter() {
        return (BookmarkAdapter) this.adapterLazy.getValue();
    }

    public final ContentHolder getCurrentTab() {
        // Content of the breadcrumb's current tab; getClass throws if it is null.
        ContentHolder content = ((BaseBreadCrumbsNavigationView)binding.nav).getNowTab().content;
        content.getClass();
        return content;
    }

    public final void addBookmark(String title, String url) {
        // url must not be null; getClass throws otherwise.
        url.getClass();
        // Pushes a new breadcrumb with the title. Its content carries the url in folderId and is
        // then passed to openBookmark with a new ServiceProvider.
        BreadCrumb crumb = new BreadCrumb();
        crumb.title = title;
        ((BaseBreadCrumbsNavigationView)binding.nav).addTab(crumb);
        ContentHolder webTab = new ContentHolder();
        webTab.folderId = url;
        crumb.content = webTab;
        openBookmark(webTab, new ServiceProvider(0));
    }

    public final void openBookmark(ContentHolder webTab, Supplier2 supplier) {
        LazyValue runnerLazy = TaskRunners.lazyInstance;
        TaskRunners taskRunner = TaskRunners.get();
        MenuAction onDone = new MenuAction(this, 0);
        // MultiTaskRunner gets this view, the content and the supplier as the work, and MenuAction
        // code 0 is passed as the callback.
        taskRunner.run(new MultiTaskRunner(this, webTab, supplier, 2), onDone);
    }

    public final void setSelectionMode(boolean b) {
        selectionMode = b;
        TabManager instance = TabManager.instance;
        TabManager2 activeTab = (TabManager2) instance.currentTab;
        // Pager swiping is off while selecting; otherwise it follows the slideBack setting.
        boolean value = selectionMode ? false : ((Boolean) SettingsKeys.slideBack.get()).booleanValue();
        activeTab.getPager().viewPager.setUserInputEnabled(value);
        View viewB = ((ActionBarBinding) binding.bar).rootView;
        View navigation = (BaseBreadCrumbsNavigationView) binding.nav;
        // The selection action bar is VISIBLE (0) in selection mode and GONE (8) otherwise. The
        // breadcrumb bar does the opposite further down.
        viewB.setVisibility(b ? 0 : 8);
        if (selectionMode) {
            // Entering selection clears each item's selected flag and refreshes its row, so no
            // earlier selection carries over.
            Iterator itIterator = getAdapter().items.iterator();
            int i = 0;
            while (itIterator.hasNext()) {
                Object item = itIterator.next();
                int i2 = i + 1;
                // Stops the index from going negative after more than Integer.MAX_VALUE items.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((BookmarkEntity) item).selected = false;
                getAdapter().refreshItem(i);
                i = i2;
            }
            navigation.setVisibility(8);
            ((SearchLayoutBinding) toolbarLazy.getValue()).tagBar.setCanScrollTag(false);
            return;
        }
        // Leaving selection only refreshes each row; the selected flags are not reset here.
        Iterator itIterator2 = getAdapter().items.iterator();
        int i3 = 0;
        while (itIterator2.hasNext()) {
            Object item = itIterator2.next();
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BookmarkEntity entity = (BookmarkEntity) item;
            getAdapter().refreshItem(i3);
            i3 = i4;
        }
        // Shows the breadcrumb again and turns tag scrolling back on.
        navigation.setVisibility(0);
        ((SearchLayoutBinding) toolbarLazy.getValue()).tagBar.setCanScrollTag(true);
    }


    /** After the first load and on the events it listens to, the list is redrawn in its order. */
    public final Object handleEvent() {
        // Returns Unit so this can serve as the result of a Kotlin-style callback.
        getAdapter().refreshList();
        return kotlin.Unit.INSTANCE;
    }
}
