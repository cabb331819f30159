/*
 * Builds the two default bars once, at class load. From BOTTOM's items it also builds the bar
 * items for NavBarView, so both keep the same order and spans.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * The toolbars a page shows until the user lays out its own (the defaults of the *_top_navbar_v3
 * and *_bottom_navbar_v3 settings), the first two toolbar templates (TaggedWrapper2): TOP holds
 * the site settings, the search box and reload; BOTTOM back, forward, home, the tab manager and
 * the menu. Swipes on a bar switch to the previous/next tab or open the search view.
 */
public final class NavBarDefaults {
    /**
     * The spans 2 + 12 + 2 add up to the width 16. Swipes left and right go to last_tab and
     * next_tab, a downward swipe opens the search view, and an upward swipe does nothing.
     */
    public static final NavBarItem TOP = new NavBarItem(16, CollectionsKt.listOf(new NavItem[] {
            new NavItem(BrowserTab.site_set.id, 2, 28, null),
            new NavItem(BrowserTab.search_box_3.id, 12, 24, BrowserTab.web_menu.id),
            new NavItem(BrowserTab.refresh.id, 2, 28, null)}),
            BrowserTab.last_tab.id, BrowserTab.next_tab.id, null, BrowserTab.open_search_view.id, 29944);

    /**
     * Five items of span 2 fill the width 10. On this bar the upward swipe opens the search view
     * and the downward swipe does nothing.
     */
    public static final NavBarItem BOTTOM = new NavBarItem(10, CollectionsKt.listOf(new NavItem[] {
            new NavItem(BrowserTab.go_back.id, 2, 24, BrowserTab.in_page_list.id),
            new NavItem(BrowserTab.go_forward.id, 2, 24, BrowserTab.in_page_list.id),
            new NavItem(BrowserTab.home.id, 2, 28, null),
            new NavItem(BrowserTab.page_manage.id, 2, 24, BrowserTab.new_tab.id),
            new NavItem(BrowserTab.menu.id, 2, 24, BrowserTab.refresh.id)}),
            BrowserTab.last_tab.id, BrowserTab.next_tab.id, BrowserTab.open_search_view.id, null, 30968);

    /**
     * The BOTTOM bar's actions as the other version's bar items (NavBarView): code is the action's
     * name, weight its span, the text its label and the icon its drawable (read when shown).
     */
    public static final java.util.List<com.obtezo.bbrowser.module.navbarv2.NavBarAssemblyVO> defaultNav = new java.util.ArrayList<>();

    static {
        for (Object data : BOTTOM.data) {
            // fromId turns each stored type id back into its BrowserTab, whose name becomes the
            // item's code.
            BrowserTab action = BrowserTab.fromId(((NavItem) data).type);
            com.obtezo.bbrowser.module.navbarv2.NavBarAssemblyVO item = new com.obtezo.bbrowser.module.navbarv2.NavBarAssemblyVO();
            item.setCode(action.name());
            item.setWeight(((NavItem) data).span);
            item.setGetDynamicText(() -> action.label);
            // A null icon becomes 0.
            item.setGetDynamicIcon(() -> action.getIcon() == null ? 0 : action.getIcon());
            defaultNav.add(item);
        }
    }

    private NavBarDefaults() {
    }
}
