/*
 * A single click listener whose action code, fixed at construction, picks what a click does. The
 * actions are navigating to an OptionsResolver destination, restarting the app, showing the search
 * bar, showing the current page's intercept log, closing the current tab, adding a tab from the
 * page manager, opening the page manager or its layout popup, launching a permission intent, and
 * running the SSL or cookie menu actions. Code 0 and codes outside 0 to 18 do nothing. Cases 13,
 * 17 and 18 call view.getClass(), so they need a non-null view.
 */
package unnamed;
import kotlin.enums.EnumEntries;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.error.ErrorActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import module.home.localhome.homebar.HomeView;
import module.navbarv3.NavBar3;

import view.BrowserViewGroup;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Several codes share behavior: 6, 7 and 8 are identical, 14 and 15 both open offline, and 5
     * and 9 both open navbar_gesture.
     */
    public final int action;

    public MenuClickListener(int action) {
        this.action = action;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        TabManager tabManager;
        WebContent webContent;
        String str;
        int code;
        // Fetched before the switch, though only cases 11 and 12 read it.
        ImageReaderWrapper companion = ImageReaderWrapper.getInstance();
        switch (action) {
            case 0:
                break;
            case 1:
                OptionsResolver.navigate(Destination.menu_setting, null, null, 3);
                break;
            case 2: {
                // Restart the app through its launcher activity
                code = ErrorActivity.defaultCode;
                String str2 = AppContext.getApplication().getPackageName();
                str2.getClass();
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.setPackage(str2);
                // Looks up launcher activities of this app's own package and takes the first
                // match's class name for the restart intent.
                List<ResolveInfo> queryIntentActivities = AppContext.getApplication().getPackageManager().queryIntentActivities(intent, 0);
                if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                    str = queryIntentActivities.get(0).activityInfo.name;
                    str.getClass();
                } else {
                    str = "";
                }
                Intent restartIntent = new Intent("android.intent.action.MAIN");
                restartIntent.addCategory("android.intent.category.LAUNCHER");
                restartIntent.setClassName(str2, str);
                Intent intent2 = restartIntent.addFlags(268435456);
                if (intent2 == null) {
                    return;
                }
                intent2.addFlags(335577088);
                AppContext.getApplication().startActivity(intent2);
                // Killing the process right after startActivity makes the launcher activity come
                // up in a fresh process. System.exit backs this up, and Logger2.fail runs only if
                // exit returns.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                Logger2.fail("System.exit returned normally, while it was supposed to halt JVM.");
                return;
            }
            case 3: {
                boolean enabled = HomeView.enabledByDefault;
                // The search bar is created once and attached to the current tab stack's
                // container, and later clicks reuse SearchBar.instance. The getClass calls throw
                // NullPointerException if TabManager.instance or the container is null.
                if (SearchBar.instance == null) {
                    TabManager tabManagerInstance = TabManager.instance;
                    tabManagerInstance.getClass();
                    BrowserViewGroup browserViewGroup = tabManagerInstance.getTabStack().container;
                    browserViewGroup.getClass();
                    SearchBar.instance = EntityInserter.attachSearchBar(browserViewGroup);
                }
                SearchBar searchBar = SearchBar.instance;
                searchBar.getClass();
                SearchBar.show(searchBar, null, 3);
                return;
            }
            case 4: {
                boolean enabled2 = HomeView.enabledByDefault;
                OptionsResolver.navigate(Destination.bookmark_and_history, null, null, 3);
                return;
            }
            case 5: {
                int barMode = NavBar3.ZERO;
                OptionsResolver.navigate(Destination.navbar_gesture, null, null, 3);
                return;
            }
            case 6:
                // Does nothing when there is no TabManager or the current content is not a
                // BrowserPage.
                tabManager = TabManager.instance;
                if (tabManager != null) {
                    webContent = tabManager.getCurrentWebContent();
                    if (webContent != null && (webContent instanceof BrowserPage)) {
                        ((BrowserPage) webContent).showInterceptLog();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                tabManager = TabManager.instance;
                if (tabManager != null) {
                    webContent = tabManager.getCurrentWebContent();
                    if (webContent != null && (webContent instanceof BrowserPage)) {
                        ((BrowserPage) webContent).showInterceptLog();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                tabManager = TabManager.instance;
                if (tabManager != null) {
                    webContent = tabManager.getCurrentWebContent();
                    if (webContent != null && (webContent instanceof BrowserPage)) {
                        ((BrowserPage) webContent).showInterceptLog();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                OptionsResolver.navigate(Destination.navbar_gesture, null, null, 3);
                return;
            case 10: {
                TabManager manager = TabManager.instance;
                manager.getClass();
                // currentTab is cast to TabManager2 and must be non-null, because getClass throws
                // otherwise.
                TabManager2 tabs = (TabManager2) manager.currentTab;
                tabs.getClass();
                TabManager manager1 = TabManager.instance;
                manager1.getClass();
                try {
                    // If the tab is not in tabList, indexOf yields -1 and that value is passed on.
                    // Any exception from closeTab is swallowed.
                    manager1.closeTab(((CopyOnWriteArrayList) manager1.tabList).indexOf(tabs));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 11: {
                ImageReaderWrapper wrapper = companion;
                // Clears paused, then dismisses the dialog held in lock and ignores any Throwable
                // from dismiss.
                wrapper.paused = false;
                Dialog2 currentDialog2 = (Dialog2) wrapper.lock;
                if (currentDialog2 != null) {
                    try {
                        currentDialog2.dialog.dismiss();
                    } catch (Throwable th2) {
                    }
                }
                TabManager current = TabManager.instance;
                current.getClass();
                // The index is captured before addNewTab so that the previously current tab's row
                // is the one refreshed.
                int index2 = current.currentTabIndex();
                TabManager target = TabManager.instance;
                target.getClass();
                TabManager.addNewTab(target, null, 3);
                PageManageAdapter index = (PageManageAdapter) wrapper.target;
                if (index != null) {
                    index.refreshItem(index2);
                }
                PageManageAdapter pageCallback = (PageManageAdapter) wrapper.target;
                if (pageCallback != null) {
                    TabManager last = TabManager.instance;
                    last.getClass();
                    // Selects position size − 1, so with 4 tabs after the add it selects 3.
                    pageCallback.selectItem(((CopyOnWriteArrayList) last.tabList).size() - 1);
                    return;
                }
                return;
            }
            case 12:
                companion.showPageManager();
                return;
            case 13: {
                view.getClass();
                // Builds a popup menu with one item per PageManageLayout entry, using each entry's
                // id, and routes item clicks to SwitchLambda3(3, provider).
                DependencyProvider provider = new DependencyProvider(4);
                MenuController menuController = new MenuController(view, null, 6);
                EnumEntries entries;
                // collectionSizeOrDefault sizes the list from the entries, and 10 is the fallback
                // capacity.
                ArrayList menuItemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries = PageManageLayout.entries, 10));
                for (PageManageLayout item : (Iterable<PageManageLayout>) entries) {
                    menuItemIds.add(Integer.valueOf(item.id));
                }
                SwitchLambda3 clickListener = new SwitchLambda3(3, provider);
                menuController.addMenuIds(menuItemIds, clickListener);
                menuController.showOrDismissPopup();
                return;
            }
            case 14:
                OptionsResolver.navigate(Destination.offline, null, null, 3);
                return;
            case 15:
                OptionsResolver.navigate(Destination.offline, null, null, 3);
                return;
            case 16: {
                BrowserActivity activity = StringUtils.currentActivity();
                // The intent is built with an empty list and started for result with request code
                // 1025 through TaggedWrapper(12, activity).
                Intent result2 = PermissionIntents.build(activity, new ArrayList<>(0));
                TaggedWrapper launcher3 = new TaggedWrapper(12, activity);
                CompatUtils.startActivityForResultSafely(launcher3, result2, 1025);
                return;
            }
            case 17:
                view.getClass();
                // Cases 17 and 18 differ only in the action key, see_ssl or see_cookie, passed
                // with null and 12.
                BrowserMenuHelper.handleMenuActionDefault(view, "see_ssl", null, 12);
                return;
            case 18:
                view.getClass();
                BrowserMenuHelper.handleMenuActionDefault(view, "see_cookie", null, 12);
                return;
            default:
                return;
        }
    }
}
