/*
 * Binds one toolbar item's tap and long press to an action and carries the actions out. Both
 * listeners turn the item's stored id into a BrowserTab with fromId and pass it to run, together
 * with the tapped view. run reads the tab manager, the current tab and the current web content
 * once, then dispatches on the action. Each branch checks what it needs and does nothing when that
 * is missing, and actions with no branch fall to default and do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.obtezo.bbrowser.BrowserActivity;

import module.navbarv3.NavBar3;

/**
 * Tap (longPress false) or long press (longPress true) on a toolbar item (NavBarAdapter2): runs the
 * BrowserTab action of the item (item.type; a long press runs item.longPressAction, and is not
 * taken when the item has none). On a toolbar shown as a preview in the settings, a tap goes to
 * the bar's previewListener instead.
 * Each action is the program's own: back/forward/home on the current tab, reload of the page, the
 * page manager, a new tab, the main menu (as the menu key opens it), the search view (also for the
 * search boxes), the site's settings dialog, the download page, the user agent picker, the
 * page's source menu and its cookies. The program holds no code for in_page_list, gm_menu,
 * ad_mark, console and web_menu here, and stub is a spacer: they do nothing.
 */
public final class ToolbarItemAction implements View.OnClickListener, View.OnLongClickListener {
    public final int position;
    public final NavBarAdapter2 adapter;
    public final NavItem item;
    public final NavBar3 bar;

    public ToolbarItemAction(int position, NavBarAdapter2 adapter, NavItem item, NavBar3 bar) {
        this.position = position;
        this.adapter = adapter;
        this.item = item;
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        PreviewListener preview = this.bar.previewListener;
        // A preview listener on the bar takes every tap, so items on a preview bar never run their
        // actions.
        if (preview != null) {
            preview.invoke(view, this.item, Integer.valueOf(this.position));
            return;
        }
        run(BrowserTab.fromId(this.item.type), view);
    }

    @Override
    public boolean onLongClick(View view) {
        Integer action = this.item.longPressAction;
        // Returning false leaves the long press unconsumed, both on a preview bar and for an item
        // with no long-press action.
        if (this.bar.previewListener != null || action == null) {
            return false;
        }
        run(BrowserTab.fromId(action.intValue()), view);
        return true;
    }

    /** Runs one toolbar action; view is the item tapped (anchor of popups). */
    public static void run(BrowserTab action, View view) {
        if (action == null) {
            return;
        }
        TabManager manager = TabManager.instance;
        // With no manager, tab and page stay null, and every branch that needs them does nothing.
        TabManager2 tab = manager != null ? (TabManager2) manager.currentTab : null;
        WebContent page = manager != null ? manager.getCurrentWebContent() : null;
        switch (action) {
            case go_back:
                if (tab != null) {
                    tab.goBack();
                }
                return;
            case go_forward:
                if (tab != null) {
                    tab.goForward();
                }
                return;
            case home:
                if (tab != null) {
                    tab.addHomeTab(true);
                }
                return;
            case refresh:
                if (page != null) {
                    page.reload();
                }
                return;
            case page_manage:
                new MenuClickListener(12).onClick(view);
                return;
            case new_tab:
                if (manager != null) {
                    TabManager.addNewTab(manager, null, 3);
                }
                return;
            case menu: {
                MultiTaskRunner2 menuHolder = CompatUtils.sharedMaterialTheme;
                // A main menu kept from an earlier press is dismissed first, and the new one is
                // stored in its place. A second press therefore replaces the menu rather than
                // stacking another.
                if (menuHolder != null && menuHolder.value instanceof MenuController) {
                    ((MenuController) menuHolder.value).dismissDialog();
                }
                MenuController mainMenu = new MenuController(view.getContext());
                CompatUtils.sharedMaterialTheme = new MultiTaskRunner2(12, mainMenu);
                return;
            }
            case last_tab:
                // Index 0 has no tab before it. Likewise, with three tabs, next_tab at index 2
                // does nothing.
                if (manager != null && manager.currentTabIndex() > 0) {
                    manager.selectTab(manager.currentTabIndex() - 1);
                }
                return;
            case next_tab:
                if (manager != null && manager.currentTabIndex() < ((java.util.List) manager.tabList).size() - 1) {
                    manager.selectTab(manager.currentTabIndex() + 1);
                }
                return;
            case open_search_view:
            case search_box_1:
            case search_box_2:
            case search_box_3:
            case search_box_4:
                new MenuClickListener(3).onClick(view);
                return;
            case site_set:
                // Only BrowserTab2 content has a site dialog or a source menu; other content
                // ignores these actions.
                if (page instanceof BrowserTab2) {
                    new SiteInfoDialog((BrowserTab2) page);
                }
                return;
            case download:
                OptionsResolver.navigate(Destination.download, null, null, 3);
                return;
            case ua: {
                Context context = view.getContext();
                // The picker needs the BrowserActivity, so a view inside any other context does
                // nothing.
                if (context instanceof BrowserActivity) {
                    new UaPickerDialog((BrowserActivity) context);
                }
                return;
            }
            case view_source:
                if (page instanceof BrowserTab2) {
                    ((BrowserTab2) page).showMenu(null, view);
                }
                return;
            case see_cookie:
                new MenuClickListener(18).onClick(view);
                return;
            default:
                return;
        }
    }
}
