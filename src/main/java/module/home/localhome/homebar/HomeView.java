/*
 * Home-page panel that shows the home icons in a RecyclerView from its lazily built binding, along
 * with a bottom button and a menu button. Icons come from HomeItemDB through background tasks
 * started by loadHomeItems or setNewInstance, and they go to the HomeBarAdapter set with setAda.
 * The edmode flag gates two behaviours: while it is true, swiping in the tab pager is off and the
 * pull-down gesture is ignored. Outside edit mode, pulling down at the top of the list scales and
 * fades the content and, past pullThreshold, opens the shared SearchBar.
 */
package module.home.localhome.homebar;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;

import java.util.List;

import module.home.localhome.room.HomeItemDB;

import unnamed.BackgroundWorker;
import unnamed.DragCallback;
import kotlin.jvm.internal.Ref.FloatRef;
import unnamed.HomeBarAdapter;
import unnamed.HomeClickListener;
import unnamed.HomeItemRepository;
import unnamed.HomeLongClickListener;
import unnamed.HomeViewAnimatorUpdater;
import unnamed.HomeViewBinding;
import unnamed.HomeViewCallback;
import unnamed.HomeTouchListener;
import unnamed.EntityInserter;
import unnamed.JsBridgeHandler;
import unnamed.LocalHomeController;
import unnamed.MenuClickListener;
import unnamed.PageCallback;
import unnamed.FlagValue;
import unnamed.PopupItem;
import unnamed.Preconditions2;
import unnamed.SearchBar;
import unnamed.SettingsKeys;
import unnamed.SuspendLambdaTask;
import unnamed.StringUtils;
import unnamed.Supplier2;
import unnamed.TabManager;
import unnamed.TabManager2;
import unnamed.ToolbarStyle;
import unnamed.ActionDispatcher4;
import unnamed.CachedPage;
import unnamed.TouchState;

@SuppressLint({"ClickableViewAccessibility"})
public final class HomeView extends FrameLayout {
    public static boolean enabledByDefault = true;
    // Only stored and returned by the NowLongClickViewHolder accessors.
    public RecyclerView.ViewHolder longClickViewHolder;
    public HomeBarAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    // Set once the current pull has moved more than 10 px downward; handlePullEnd opens the search
    // bar only when it is true.
    public boolean dragging;
    public boolean longPressDragEnabled;
    // Supplies the LocalHomeController whose tab pager setEdmode toggles; while it is null, edit
    // mode changes only the flag.
    public Supplier2 requestHomePage;
    public boolean edmode = false;
    // Pull distance, in raw pixels, that opens the search bar.
    public final int pullThreshold = 260;
    // Raw screen coordinates where the pull started. (0, 0) also means "not recorded yet", so the
    // next move at the top of the list records a start point.
    public float startRawX = 0.0f;
    public float startRawY = 0.0f;
    // The binding is created on the first getVb call and reused after that.
    public final Lazy viewBindingHolder = LazyKt.lazy(new DragCallback(this, 0)::get);

    public HomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.longPressDragEnabled = true;
        setOnLongClickListener(new HomeLongClickListener(this, 1));
        setOnClickListener(new HomeClickListener(this, 1));
        // The one touch listener below captures these three objects, so its state lasts from one
        // event to the next.
        TouchState touchState = new TouchState();
        FloatRef downX = new FloatRef();
        FloatRef downY = new FloatRef();
        HomeViewBinding vb = getVb();
        if (vb != null) {
            vb.recyclerView.setOnTouchListener(new HomeTouchListener(downX, downY, touchState, this));
        }
        getVb().bottomButton.setOnClickListener(new MenuClickListener(4));
        getVb().bottomButton.setOnLongClickListener(new HomeLongClickListener(this, 2));
        getVb().menuButton.setOnClickListener(new HomeClickListener(this, 2));
    }

    public final HomeViewBinding getVb() {
        return (HomeViewBinding) viewBindingHolder.getValue();
    }

    // Removes only a first item marked addButton; with no adapter or an empty list, nothing
    // happens.
    public final void removePlaceholder() {
        HomeBarAdapter homeAdapter = adapter;
        if (homeAdapter != null) {
            CachedPage item = (CachedPage) CollectionsKt.firstOrNull(homeAdapter.items);
            if (item != null && item.addButton) {
                homeAdapter.removeItem(item);
            }
        }
    }

    // Checks only the first item, so calling it again while that item is already the add button
    // adds nothing.
    public final void addPlaceholder() {
        HomeBarAdapter homeAdapter = adapter;
        if (homeAdapter != null) {
            CachedPage item = (CachedPage) CollectionsKt.firstOrNull(homeAdapter.items);
            if (item == null || !item.addButton) {
                CachedPage newItem = new CachedPage();
                newItem.addButton = true;
                homeAdapter.addItem(newItem);
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ev.getX();
        ev.getY();
        return super.onInterceptTouchEvent(ev);
    }

    // Pulling down at the top of the list shrinks the content and opens the search bar past the threshold.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Edit mode, a disabled slide-to-search setting or an open search bar each leave touch
        // handling untouched.
        if (edmode) return super.dispatchTouchEvent(ev);
        if (!((Boolean) SettingsKeys.localHomeSlideOpenSearchV2.get()).booleanValue()) {
            return super.dispatchTouchEvent(ev);
        }
        // The search bar is created on demand, attached to the current tab stack container, and
        // then shared through SearchBar.instance.
        if (SearchBar.instance == null) {
            TabManager tabManager = TabManager.instance;
            SearchBar.instance = EntityInserter.attachSearchBar(tabManager.getTabStack().container);
        }
        SearchBar searchBar = SearchBar.instance;
        if (searchBar.visible) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            // A new gesture clears any drag state left from the last one.
            case MotionEvent.ACTION_DOWN:
                this.dragging = false;
                this.startRawX = 0.0f;
                this.startRawY = 0.0f;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handlePullEnd(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Tracking happens only while the list cannot scroll further up, so normal
                // scrolling is left alone.
                if (!getVb().recyclerView.canScrollVertically(-1)) {
                    if (this.startRawX == 0.0f && this.startRawY == 0.0f) {
                        this.startRawX = ev.getRawX();
                        this.startRawY = ev.getRawY();
                    } else {
                        // Example: a start at raw y 400 and a move to y 515 give dragY 115, so
                        // scale is 1 − 115/2300 = 0.95 and alpha is 1 − 115/250 = 0.54.
                        float dragY = ev.getRawY() - this.startRawY;
                        // At 260 px or more the pull ends at once; handlePullEnd resets the start
                        // point, so a later move starts a new pull.
                        if (dragY >= this.pullThreshold) {
                            handlePullEnd(ev);
                            return super.dispatchTouchEvent(ev);
                        }
                        // Upward moves leave the content unchanged.
                        if (dragY > 0.0f) {
                            float scale = 1 - (dragY / 2300.0f);
                            getVb().contentView.setScaleX(scale);
                            getVb().contentView.setScaleY(scale);
                            getVb().contentView.setAlpha(1.0f - (dragY / 250.0f));
                        }
                        // Only a move that lands between 10 and 260 px sets dragging. If the first
                        // recorded move is already past 260, the pull ends with dragging false,
                        // which restores the content without opening the search bar.
                        if (dragY > 10.0f) {
                            this.dragging = true;
                        }
                    }
                }
                break;
            default:
                return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    // Called on release, on cancel, or when the threshold is reached. It opens the search bar only
    // if the pull was dragging and reached pullThreshold, and in every case it animates the
    // content back.
    public final void handlePullEnd(MotionEvent ev) {
        if (this.dragging) {
            float deltaY = ev.getRawY() - this.startRawY;
            if (deltaY >= this.pullThreshold) {
                if (SearchBar.instance == null) {
                    TabManager tabManager = TabManager.instance;
                    SearchBar.instance = EntityInserter.attachSearchBar(tabManager.getTabStack().container);
                }
                SearchBar searchBar = SearchBar.instance;
                SearchBar.show(searchBar, null, 3);
            }
        }
        // Both animations run for 200 ms from the current scaleX and alpha to 1, and the two
        // HomeViewAnimatorUpdater listeners receive the values.
        ValueAnimator anim1 = ValueAnimator.ofFloat(getVb().contentView.getScaleX(), 1.0f);
        anim1.setDuration(200L);
        anim1.addUpdateListener(new HomeViewAnimatorUpdater(this, 0));
        anim1.start();
        ValueAnimator anim2 = ValueAnimator.ofFloat(getVb().contentView.getAlpha(), 1.0f);
        anim2.setDuration(200L);
        anim2.addUpdateListener(new HomeViewAnimatorUpdater(this, 1));
        anim2.start();
        // Resets the pull so the next move at the top records a new start point.
        this.dragging = false;
        this.startRawX = 0.0f;
        this.startRawY = 0.0f;
    }

    public final void setAda(HomeBarAdapter homeAdapter) {
        this.adapter = homeAdapter;
    }

    public final HomeBarAdapter getAda() {
        return this.adapter;
    }

    public final boolean getEdmode() {
        return this.edmode;
    }

    // Entering edit mode turns off swiping in the tab's ViewPager2; leaving it restores whatever
    // the slideBack setting says.
    public final void setEdmode(boolean edmode) {
        this.edmode = edmode;
        Supplier2 supplier2 = this.requestHomePage;
        if (supplier2 != null) {
            LocalHomeController localHomeController = (LocalHomeController) supplier2.get();
            TabManager2 tabManager = localHomeController != null ? localHomeController.tab : null;
            if (tabManager != null) {
                boolean enabled = edmode ? false : ((Boolean) SettingsKeys.slideBack.get()).booleanValue();
                tabManager.getPager().viewPager.setUserInputEnabled(enabled);
            }
        }
    }

    // Leaves edit mode, clears the adapter, starts a BackgroundWorker task and hides the menu
    // button (8 is View.GONE).
    public final void exitEditMode() {
        setEdmode(false);
        HomeBarAdapter callback = adapter;
        if (callback != null) {
            callback.clear();
        }
        StringUtils.launchTask(new BackgroundWorker(this, null, 8));
        getVb().menuButton.setVisibility(8);
    }

    public final Supplier2 getRequestHomePage$app_release() {
        return this.requestHomePage;
    }

    // Reads the current value of localHomeSetting; the cast assumes it holds a ToolbarStyle.
    public final ToolbarStyle getSetting() {
        FlagValue store = SettingsKeys.localHomeSetting;
        return (ToolbarStyle) SettingsKeys.localHomeSetting.get();
    }

    public final boolean getLongPressDragEnabled() {
        return this.longPressDragEnabled;
    }

    public final void setLongPressDragEnabled(boolean z) {
        this.longPressDragEnabled = z;
    }

    // Runs asynchronously: the list is handed to the task and the method returns at once.
    public final void setNewInstance(List<CachedPage> homeItems) {
        StringUtils.launchTask(new SuspendLambdaTask(16, null, homeItems, this));
    }

    // Fetches the DAO from the lazy HomeItemDB, then loads in a background task whose result goes
    // to an ActionDispatcher4 bound to this view.
    public final void loadHomeItems() {
        Lazy lazy = HomeItemDB.Companion;
        HomeItemRepository dao = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
        StringUtils.launchTask(new SuspendLambdaTask(15, null, dao, new ActionDispatcher4(23, this)));
    }

    public final void showPopupMenu() {
        Context context = getContext();
        Window window = StringUtils.getActivity().getWindow();
        // popupWidth and popupHeight hold the activity's last raw touch coordinates, which is
        // where the popup is anchored.
        int popupWidth = (int) StringUtils.getActivity().touchRawX;
        int popupHeight = (int) StringUtils.getActivity().touchRawY;
        Integer homeSettingTitle = Integer.valueOf(R.string.主页设置);
        PopupItem homeSettingItem = new PopupItem(null, homeSettingTitle, null, 11);
        Integer sortTitle = Integer.valueOf(R.string.图标排序方式);
        PopupItem sortItem = new PopupItem(null, sortTitle, null, 11);
        // The third item's title depends on lockHomeIcon, so it offers the opposite of the current
        // lock state.
        Integer lockTitle = ((Boolean) SettingsKeys.lockHomeIcon.get()).booleanValue() ? Integer.valueOf(R.string.解锁主页图标) : Integer.valueOf(R.string.锁定主页图标);
        PopupItem[] popupItems = new PopupItem[3];
        popupItems[0] = homeSettingItem;
        popupItems[1] = sortItem;
        popupItems[2] = new PopupItem(null, lockTitle, null, 11);
        List<PopupItem> items = CollectionsKt.listOf(popupItems);
        // Titles are resolved from resource ids before the popup is shown; an item without
        // titleRes gets a null title.
        for (PopupItem item : items) {
            Integer titleRes = item.titleRes;
            item.title = titleRes != null ? Preconditions2.getString(titleRes) : null;
        }
        // HomeViewCallback, bound to this view, handles the selected item.
        JsBridgeHandler.showPopupList(context, window, popupWidth, popupHeight, null, items, false, new HomeViewCallback(this, 2), 80);
    }

    // Throws through throwUninitializedProperty until setItemTouchHelper has been called.
    public final ItemTouchHelper getItemTouchHelper() {
        ItemTouchHelper helper = this.itemTouchHelper;
        if (helper != null) {
            return helper;
        }
        StringUtils.throwUninitializedProperty("itemTouchHelper");
        throw null;
    }

    public final void setItemTouchHelper(ItemTouchHelper helper) {
        this.itemTouchHelper = helper;
    }

    public final void setNowLongClickViewHolder(RecyclerView.ViewHolder viewHolder) {
        this.longClickViewHolder = viewHolder;
    }

    public final RecyclerView.ViewHolder getNowLongClickViewHolder() {
        return this.longClickViewHolder;
    }

    public final void setRequestHomePage$app_release(Supplier2 supplier2) {
        this.requestHomePage = supplier2;
    }

    /** Loads the icons from the database again. */
    public final void refreshData() {
        loadHomeItems();
    }

    /** What the home page runs for its settings entry (HomePage hands in opening its HomeViewSet). */
    public kotlin.jvm.functions.Function0 onClickHomeSet;

    public final void setOnClickHomeSet(kotlin.jvm.functions.Function0 onClickHomeSet) {
        this.onClickHomeSet = onClickHomeSet;
    }

    /** HomePage's set-up: loads the icons; the look is read from localHomeSetting (getSetting). */
    public final void initV1(kotlin.jvm.functions.Function0 settingModel) {
        loadHomeItems();
    }

    /** Rebinds the icons so they take the current theme colours. */
    public final void initTheme() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
