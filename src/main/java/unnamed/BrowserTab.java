/*
 * Enumerates toolbar actions with fixed ids. Each constant derives its title, swipe hint and
 * stored key from its label and id. fromId scans values in order to turn a stored id back into an
 * action and returns null for an unknown id. Companion and LOOKUP are one Lookup object that
 * forwards to fromId.
 */
package unnamed;

/**
 * The actions a toolbar item, a long press on it or a swipe on a toolbar can run. The id is what
 * the stored toolbar layouts (NavItem.type, NavBarItem.sl/sr/st/sb) keep, so ids must not change.
 * label names the action in menus and hints; span is the number of grid columns a new item of the
 * action takes.
 */
public enum BrowserTab {
    go_back(0, "后退", 2),
    go_forward(1, "前进", 2),
    home(2, "主页", 2),
    refresh(3, "刷新", 2),
    page_manage(4, "多窗口", 2),
    new_tab(5, "新建窗口", 2),
    menu(6, "菜单", 2),
    web_menu(7, "网页菜单", 2),
    in_page_list(8, "页内历史", 2),
    last_tab(9, "上一个窗口", 2),
    next_tab(10, "下一个窗口", 2),
    open_search_view(11, "搜索", 2),
    site_set(12, "网站设置", 2),
    download(13, "下载", 2),
    /**
     * The search boxes take 3 grid columns; every other action takes 2.
     */
    search_box_1(14, "搜索框1", 3),
    search_box_2(15, "搜索框2", 3),
    search_box_3(16, "搜索框3", 3),
    search_box_4(17, "搜索框4", 3),
    ua(18, "UA", 2),
    gm_menu(19, "脚本菜单", 2),
    ad_mark(20, "标记广告", 2),
    view_source(21, "查看源码", 2),
    console(22, "控制台", 2),
    see_cookie(23, "查看Cookie", 2),
    stub(24, "占位", 2);

    public static final Lookup Companion = new Lookup();
    public static final Lookup LOOKUP = Companion;

    public final int id;
    public final String label;
    /** label under the name the action lists read. */
    public final String title;
    public final int span;
    /** What a gesture setting stores for this action: its id. */
    public final Integer key;
    /** The hint shown while a swipe on the toolbar would run this action. */
    public final String swipeHint;
    /** The icon shown with that hint; no action has one. */
    public final Integer swipeIcon;

    BrowserTab(int id, String label, int span) {
        this.id = id;
        this.label = label;
        this.title = label;
        this.span = span;
        // key boxes the same id, so gesture settings and toolbar layouts store one number for an
        // action.
        this.key = Integer.valueOf(id);
        this.swipeHint = label;
        this.swipeIcon = null;
    }

    /**
     * The toolbar icon of this action: the drawable named nav_ plus the action's name (for example
     * nav_go_back), or null when the app has none (the search boxes, the stub).
     */
    public final Integer getIcon() {
        android.content.Context context = AppContext.getApplication();
        // getIdentifier finds the drawable by name at run time and returns 0 when none exists, so
        // renaming a constant changes which drawable it finds.
        int res = context.getResources().getIdentifier("nav_" + name(), "drawable", context.getPackageName());
        return res == 0 ? null : Integer.valueOf(res);
    }

    /** The icon (getIcon) and label under the names the option lists read. */
    public final Integer getLogo() {
        return getIcon();
    }

    public final String getDesc() {
        return label;
    }

    /**
     * Whether the action is switched on, for the toolbar to tint its icon; null for an action
     * without an on state (no action of this list keeps one).
     */
    public final kotlin.jvm.functions.Function0 getChecked() {
        return null;
    }

    /** The action with this id, or null. */
    public static BrowserTab fromId(int id) {
        // Example: fromId(13) returns download, while fromId(25) matches nothing and returns null.
        for (BrowserTab tab : values()) {
            if (tab.id == id) {
                return tab;
            }
        }
        return null;
    }

    public static final class Lookup {
        public final BrowserTab fromId(int id) {
            return BrowserTab.fromId(id);
        }
    }
}
