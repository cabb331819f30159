/*
 * Defines every main menu entry as an enum constant. Each constant carries a title resource and,
 * optionally, a click action and an on/off state. Both constructors derive key from the constant's
 * own name. Callers iterate entries to build the menu, and read getTitle and getLogo to draw each
 * row.
 */
package unnamed;

import com.obtezo.bbrowser.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The entries of the browser's main menu (MenuController.showMainMenu pages them, MenuItemAdapter2
 * shows one each). key names the entry (MenuItemAdapter2 gives "add_bookmark" and "add_fav" their
 * own titles), titleRes is its label, icon its picture (a drawable id, or null), highlighted
 * (when set) tells whether it shows as switched on, enabledRule (when set) whether it applies to
 * the current page, and action (when set) what a click runs on the current page
 * (BrowserMenuHelper.runIfSupported: the page and its web tab).
 * Listed: the entries the program names (add_bookmark opens the bookmark dialog for the page,
 * AddBookmarkAction; add_fav adds the page to the home icons, AddHomeIconAction), the bookmarks
 * and history page (MenuPageAction) and the page tools of PageToolAction (find in page, desktop mode, full screen).
 */
public enum MenuEntry {
    add_bookmark(R.string.add_bookmark, new AddBookmarkAction(), null),
    // Adds the current page to the home page icons, or removes it when it is there.
    add_fav(R.string.add_fav, new AddHomeIconAction(), null),
    // The bookmarks and history page (BookmarkHistoryPage), opened in the current tab.
    book_mark_and_history(R.string.book_mark_and_history, new MenuPageAction(Destination.bookmark_and_history), null),
    // The page tools (PageToolAction); desktop mode and full screen show as switched on while set.
    page_search(R.string.page_search, new PageToolAction(PageToolAction.FIND_IN_PAGE), null),
    /**
     * One PageToolAction class serves both as the click action and as the switched-on query; each
     * role gets its own instance of the same tool kind.
     */
    pc_mode(R.string.pc_mode, new PageToolAction(PageToolAction.DESKTOP), new PageToolAction(PageToolAction.DESKTOP)),
    full_screen(R.string.full_screen, new PageToolAction(PageToolAction.FULL_SCREEN), new PageToolAction(PageToolAction.FULL_SCREEN)),
    // The account (user center, or the login form), the cloud center and the update check.
    user_center(R.string.user_center, new AccountMenuAction(0), null),
    /**
     * AccountMenuAction picks its behaviour by index: 0 user center, 1 cloud center, 2 update
     * check.
     */
    cloud_sync(R.string.cloud_sync, new AccountMenuAction(1), null),
    check_update(R.string.check_update, new AccountMenuAction(2), null),
    // The local ad rule files page (AdLocalRuleListPage).
    ad_local_rule_list(R.string.ad_local_rule_list, new MenuPageAction(Destination.ad_local_rule_list), null),
    // The settings page (b://set, SettingsPages), opened in the current tab.
    setting(R.string.setting, new MenuPageAction(Destination.setting), null),
    // The user agent picker and the site dialog of the page (SiteToolAction), as the toolbar's ua and site_set items open them.
    user_agent(R.string.user_agent, new SiteToolAction(SiteToolAction.USER_AGENT), null),
    site_info(R.string.site_info, new SiteToolAction(SiteToolAction.SITE), null),
    // The user script list page (Destination.gm_list), opened in the current tab.
    user_scripts(R.string.user_scripts, new MenuPageAction(Destination.gm_list), null),
    // The resources the page loaded (the network log page, Destination.sniff_list; SiteToolAction).
    sniff_res(R.string.sniff_res, new SiteToolAction(SiteToolAction.RESOURCES), null),
    // The ad-rule subscriptions page (AdSubscribeRuleListPage): update, switch on and off, delete.
    ad_subscribe_rule_list(R.string.ad_subscribe_rule_list, new MenuPageAction(Destination.ad_subscribe_rule_list), null);

    /**
     * Built once from values(), so the list follows declaration order; add_bookmark comes first.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Always the constant's identifier, for example "pc_mode", so renaming a constant changes its
     * key.
     */
    public final String key;
    public final int titleRes;
    /**
     * Both constructors set this to null, so getLogo returns null for every listed entry.
     */
    public final Object icon;
    public final Function0 highlighted;
    /**
     * Both constructors leave this null. A caller must treat null as "always applies".
     */
    public final EnabledRule enabledRule;
    public final Function2 action;

    MenuEntry(int titleRes) {
        this.key = name();
        this.titleRes = titleRes;
        this.icon = null;
        this.highlighted = null;
        this.enabledRule = null;
        this.action = null;
    }

    /**
     * The highlighted argument is null for entries that have no on/off state.
     */
    MenuEntry(int titleRes, Function2 action, Function0 highlighted) {
        this.key = name();
        this.titleRes = titleRes;
        this.icon = null;
        this.highlighted = highlighted;
        this.enabledRule = null;
        this.action = action;
    }

    /** The entry's label (titleRes) and icon, under the names the other version's menu pages read. */
    public final String getTitle() {
        // The string is looked up on every call rather than stored.
        return AppContext.getString(titleRes);
    }

    public final Object getLogo() {
        return icon;
    }

    /** Whether an entry applies to a page: predicate (page, key) gives a Boolean. */
    public static final class EnabledRule {
        /**
         * It is called with the page and the key, and must return a Boolean.
         */
        public final Function2 predicate;

        public EnabledRule(Function2 predicate) {
            this.predicate = predicate;
        }
    }
}
