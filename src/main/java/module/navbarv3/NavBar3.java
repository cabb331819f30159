/*
 * A configurable toolbar: a RecyclerView of NavItem entries laid out by a GridLayoutManager,
 * placed inside a NavGestureView2 that turns swipes over the bar into actions. bind copies a
 * NavBarItem's items, span count and padding into the bar, creating the gesture view on first use
 * and putting the list inside it, so the list has no layout manager and is not in the view tree
 * until bind runs. Callbacks and the preview listener arrive through the static bind; a non-null
 * preview listener marks preview mode, which attaches an ItemTouchHelper and makes performSwipe
 * skip running actions. NavBarSupplier objects built with this bar and a case number supply the
 * gesture view's lookups and actions.
 */
package module.navbarv3;

import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.APP;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.BaseRecord;
import unnamed.DensityUtil;
import unnamed.DragEnabledCallback;
import unnamed.DragMoveCallback;
import unnamed.NavBarItem;
import unnamed.MenuClickListener;
import unnamed.NavBarAdapter;
import unnamed.BrowserTab;
import unnamed.NavBarSupplier;
import unnamed.NavItem;
import unnamed.OutlineProvider;
import unnamed.NavBarAdapter2;
import unnamed.PreviewListener;
import unnamed.SettingsKeys;
import unnamed.BrowserMenuHelper;
import unnamed.StringUtils;
import unnamed.Supplier2;
import unnamed.TaskRunner3;
import unnamed.ThemeOptions;
import unnamed.ToolbarItemAction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import view.BrowserViewGroup;

public final class NavBar3 extends FrameLayout {
    public static final int ZERO;
    /** The bar's shared state value (the same as ZERO). */
    public static int currentState;
    /**
     * Non-null only in preview mode; getPreMode tests exactly this.
     */
    public PreviewListener previewListener;
    public Supplier2 onClickAction;
    public Supplier2 onLongClickAction;
    public Supplier2 onChangeAction;
    /**
     * Last config passed to bind; while it is null, getScrollYNavBarItemEnum3 returns null.
     */
    public NavBarItem cfg;
    /**
     * Created by the first bind and reused afterwards; it becomes the parent of rec.
     */
    public NavGestureView2 navGestureView;
    public boolean enableScroll;
    public int iconColor;
    public final RecyclerView rec;
    public final Lazy adapterLazy;
    /**
     * The adapter's item list, owned by the bar: bind clears and refills it, and addItem inserts
     * into it.
     */
    public final ArrayList<NavItem> data;
    /**
     * Kept as a field so bind and setMaxWeight can change the span count later; its SpanSizeLookup
     * is a NavBarAdapter built with this bar.
     */
    public final GridLayoutManager _layoutManager;

    static {
        ZERO = 0;
        currentState = ZERO;
    }

    public NavBar3(Context context, AttributeSet attrs) {
        super(Objects.requireNonNull(context), attrs);
        enableScroll = true;
        // The icon colour starts from the stored "icon_color" value; setIconColor replaces it and
        // redraws.
        iconColor = BaseRecord.getInt("icon_color");


        RecyclerView _rec = new RecyclerView(getContext(), null);
        // 2 is OVER_SCROLL_NEVER, so the list shows no edge glow; children are not clipped, so
        // they can draw past its bounds.
        _rec.setOverScrollMode(2);
        _rec.setClipChildren(false);
        this.rec = _rec;

        NavBarSupplier l = new NavBarSupplier(this, 0);
        // Built on the first getAda call, which happens a few lines below when the adapter is set.
        adapterLazy = LazyKt.lazy(l::get);


        // Queued with post, so the TaskRunner3 task runs later on the UI thread instead of during
        // construction.
        post(new TaskRunner3(13, this));
        _rec.setAdapter(getAda());
        setClipChildren(false);
        // 1dp of elevation plus half a pixel: 3.5px at density 3.
        setElevation(1 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        setClipToOutline(false);
        setOutlineProvider(new OutlineProvider(2));

        RecyclerView.ItemAnimator itemAnimator = _rec.getItemAnimator();
        DefaultItemAnimator translateItemAnimator = null;
        // Change animations are turned off only when the list uses DefaultItemAnimator; any
        // other animator is left as it is.
        if (itemAnimator instanceof DefaultItemAnimator) {
            translateItemAnimator = (DefaultItemAnimator) itemAnimator;
        }
        if (translateItemAnimator != null) {
            translateItemAnimator.setSupportsChangeAnimations(false);
        }


        this.data = new ArrayList<>();

        getContext();
        GridLayoutManager _layoutManager = new GridLayoutManager(getContext(), 10);
        // 10 spans is only the starting value; bind replaces it with cfg.maxWeight.
        _layoutManager.setSpanSizeLookup(new NavBarAdapter(this));
        this._layoutManager = _layoutManager;

    }

    /**
     * Static bridges to the private getters, so code outside the class can call them.
     */
    public static BrowserTab accessScrollYNavBarItemEnum3(NavBar3 bar) {
        return bar.getScrollYNavBarItemEnum3();
    }

    public static final boolean accessPreMode(NavBar3 bar) {
        return bar.getPreMode();
    }

    // Each set bit of mask leaves the matching optional argument unset
    public static void bind(NavBar3 bar, NavBarItem cfg, Supplier2 onClickAction, Supplier2 onLongClickAction,
            Supplier2 onChangeAction, PreviewListener previewListener, int mask) {
        // Bit 1 is not tested; bits 2, 4, 8 and 0x10 null the click, long-click, change and
        // preview arguments. Example: mask 0x18 keeps both click handlers and drops the change
        // action and the preview listener.
        if ((mask & 2) != 0) {
            onClickAction = null;
        }
        if ((mask & 4) != 0) {
            onLongClickAction = null;
        }
        if ((mask & 8) != 0) {
            onChangeAction = null;
        }
        if ((mask & 0x10) != 0) {
            previewListener = null;
        }
        // A disabled config hides the bar (8 is GONE) and returns before cfg or any callback is
        // stored, so the earlier ones stay in place.
        if (!cfg.status) {
            bar.setVisibility(8);
            return;
        }
        bar.setVisibility(0);
        bar.onClickAction = onClickAction;
        bar.previewListener = previewListener;
        bar.onLongClickAction = onLongClickAction;
        bar.onChangeAction = onChangeAction;
        // Preview mode attaches an ItemTouchHelper to the list, whose callback is built from
        // NavBarSupplier cases 4 and 5 and a DragMoveCallback.
        if (bar.getPreMode()) {
            NavBarSupplier first = new NavBarSupplier(bar, 4);
            NavBarSupplier second = new NavBarSupplier(bar, 5);
            DragMoveCallback move = new DragMoveCallback(5);
            DragEnabledCallback callback = new DragEnabledCallback(first, second, move);
            new ItemTouchHelper(callback).attachToRecyclerView(bar.rec);
        }
        // The instance bind stores cfg, refills the list and applies span count and padding.
        bar.bind(cfg);
    }

    // Runs the swipe action with the given id, or offers to open the settings when none is set
    public static final void performSwipe(NavBar3 bar, String s, Integer integer) {
        // A null id means no action is configured: a snackbar appears over the main activity's
        // container, with its action handled by MenuClickListener(5).
        if (integer == null) {
            BrowserViewGroup group = StringUtils.getMainActivity().getBinding().container;
            BrowserMenuHelper.showSnackbar(group, "\u672a\u8bbe\u7f6e" + s + "\u6ed1\u52a8\u4f5c ~", "\u524d\u5f80\u8bbe\u7f6e",
                    new MenuClickListener(5), 8);
            return;
        }
        // In preview mode, or when the id matches no BrowserTab, nothing runs and no hint is
        // shown.
        if (!bar.getPreMode()) {
            int intValue = integer;
            BrowserTab item = BrowserTab.fromId(intValue);
            if (item != null) {
                ToolbarItemAction.run(item, bar);
                // After the action runs, a hint with the item's label is shown over the bar.
                BrowserMenuHelper.showHint(bar, item.label, new NavBarSupplier(bar, 3), 4);
                return;
            }
        }
    }

    // A fixed theme choice wins; otherwise the system night mode decides
    public static boolean isDarkMode() {
        int intValue = ((Number) SettingsKeys.nightMode.get()).intValue();
        if (intValue != ThemeOptions.DARK.value) {
            if (intValue != ThemeOptions.LIGHT.value) {
                Context context = APP.context;
                // 0x30 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so with no fixed theme
                // only a system night setting returns true.
                if ((context.getResources().getConfiguration().uiMode & 0x30) == 32) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private final boolean getPreMode() {
        return previewListener != null;
    }

    private final BrowserTab getScrollYNavBarItemEnum3() {
        NavBarItem cfg = this.cfg;
        if (cfg != null) {
            Integer location = cfg.location;
            Integer value;
            // Location 0 uses sb; a null or any other location uses st. Example: location 1 with
            // st = 5 returns the BrowserTab with id 5, or null if no tab has that id.
            if (location == null || location.intValue() != 0) {
                value = cfg.st;
            } else {
                value = cfg.sb;
            }
            if (value != null) {
                int intValue = value;
                BrowserTab item = BrowserTab.fromId(intValue);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    // Each set bit of mask leaves the matching padding unchanged
    public static void setPaddingDpDefault(NavBar3 bar, Integer left, Integer right, Integer top, Integer bottom,
            int mask) {
        // Bits 1, 2, 4 and 8 map to left, right, top and bottom. Example: mask 5 passes null for
        // left and top, so only right and bottom change.
        bar.setPaddingDp((mask & 1) != 0 ? null : left, (mask & 2) != 0 ? null : right,
                (mask & 4) != 0 ? null : top, (mask & 8) != 0 ? null : bottom);
    }

    public final void addItem(int index, BrowserTab item) {
        // The new entry takes the tab's id and span, with 28 and null as the last two arguments.
        // index must lie between 0 and data.size(), as ArrayList.add requires, and the whole list
        // is rebound afterwards.
        NavItem navItem = new NavItem(item.id, item.span, 28, null);
        data.add(index, navItem);
        getAda().notifyDataSetChanged();
    }

    /** Shows the toolbar with layout cfg (the toolbar settings' preview). */
    public final void bindItem(NavBarItem cfg) {
        bind(cfg);
    }

    public final void bind(NavBarItem cfg) {
        this.cfg = cfg;
        NavGestureView2 gestureView = this.navGestureView;
        RecyclerView recycler = rec;
        // Only the first bind builds the gesture view; later calls keep it and just refresh its
        // icon for the new config.
        if (gestureView != null) {
            gestureView.refreshIcon();
        } else {
            NavGestureView2 newGestureView = new NavGestureView2(Objects.requireNonNull(getContext()));
            newGestureView.setEnable(new NavBarSupplier(this, 6));
            this.navGestureView = newGestureView;
            newGestureView.setCfg3(new NavBarSupplier(this, 7));
            newGestureView.setOnSwipeLeft(new NavBarSupplier(this, 8));
            newGestureView.setOnSwipeRight(new NavBarSupplier(this, 9));
            newGestureView.setOnSwipeUp(new NavBarSupplier(this, 10));
            newGestureView.setOnSwipeDown(new NavBarSupplier(this, 1));
            // setToolbar adds rec to the gesture view unless it is already there, so rec ends up
            // inside the gesture view, which is itself added to the bar.
            newGestureView.setToolbar(recycler);
            newGestureView.setScrollYNavBarItemEnum3(new NavBarSupplier(this, 2));
            addView(newGestureView);
        }
        ArrayList<NavItem> list = data;
        if (!list.isEmpty()) {
            list.clear();
        }
        // Items are copied into the bar's own list, so later edits to cfg.data do not reach it
        // until the next bind.
        list.addAll(cfg.data);
        GridLayoutManager manager = _layoutManager;
        // RecyclerView ignores setting the same layout manager again, so repeated binds do not
        // reset it.
        recycler.setLayoutManager(manager);
        // maxWeight becomes the grid's span count.
        manager.setSpanCount(cfg.maxWeight);
        // Null padding fields in cfg keep the bar's current padding on that side.
        setPaddingDp(cfg.pl, cfg.pr, cfg.pt, cfg.pb);
        getAda().notifyDataSetChanged();
    }

    public final NavBarAdapter2 getAda() {
        return (NavBarAdapter2) adapterLazy.getValue();
    }

    public final NavBarItem getCfg() {
        return cfg;
    }

    /**
     * Returns the live list, not a copy; changes made through it are drawn only after refresh or
     * another notify.
     */
    public final List<NavItem> getData() {
        return data;
    }

    public final boolean getEnableScroll() {
        return enableScroll;
    }

    public final int getIconColor() {
        return iconColor;
    }

    public final NavGestureView2 getNavGestureView() {
        return navGestureView;
    }

    public final RecyclerView getRec() {
        return rec;
    }

    public final GridLayoutManager get_layoutManager() {
        return _layoutManager;
    }

    public final void refresh() {
        getAda().notifyDataSetChanged();
    }

    // Null keeps the current padding; other values are in dp
    public final void setPaddingDp(Integer left, Integer right, Integer top, Integer bottom) {
        // Clipping is turned off so children can draw into the padding area instead of being cut
        // at it.
        setClipChildren(false);
        setClipToPadding(false);
        int leftPx = left != null ? DensityUtil.dp2px(left.intValue()) : getPaddingLeft();
        int rightPx = right != null ? DensityUtil.dp2px(right.intValue()) : getPaddingRight();
        setPadding(leftPx, top != null ? DensityUtil.dp2px(top.intValue()) : getPaddingTop(), rightPx,
                bottom != null ? DensityUtil.dp2px(bottom.intValue()) : getPaddingBottom());
    }

    public final void setCfg(NavBarItem e) {
        this.cfg = e;
    }

    public final void setEnableScroll(boolean e) {
        this.enableScroll = e;
    }

    /**
     * The colour is stored and then applied through refresh, which rebinds every item.
     */
    public final void setIconColor(int e) {
        this.iconColor = e;
        refresh();
    }

    /**
     * Changes only the grid; the next bind resets it to cfg.maxWeight.
     */
    public final void setMaxWeight(int i) {
        get_layoutManager().setSpanCount(i);
    }

    public final void setNavGestureView(NavGestureView2 e) {
        this.navGestureView = e;
    }
}
