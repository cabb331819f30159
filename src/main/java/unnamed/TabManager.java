/*
 * Keeps the browser's tabs (a list of TabManager2, the current one, and the container view that
 * shows their pager roots) and turns typed text into an action. navigate sends b: addresses to
 * openInternalPage and runs javascript: or js: input on a BrowserPage. Other input becomes either
 * a search or an address, which loads in a new tab or the current one. addTab and selectTab hide
 * the previous tab's page and root before activating the new tab, and addTab and closeTab start a
 * save when saving is enabled. build reads the same Object fields as video configuration values
 * instead.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import android.net.Uri;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.ValueCallback;

import com.obtezo.bbrowser.BrowserActivity;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import module.searchengine.SearchEngineDB;

import view.BrowserViewGroup;

public final class TabManager implements CoroutineScope {
    /**
     * As a tab manager these Object fields hold the BrowserActivity, the BrowserViewGroup
     * container, a CopyOnWriteArrayList of TabManager2 tabs, the current TabManager2 and a
     * LazyValue of the TabStack, each cast on use; build reads the same fields as video
     * configuration values.
     */
    public Object activity;
    public Object container;
    public Object tabList;
    public Object currentTab; // TabManager2
    public Object tabStackLazy;
    public Object options;
    public Object zslDisabled;
    /**
     * While false, saveTabsIfEnabled starts no save.
     */
    public static boolean saveEnabled;
    /**
     * Static handle read by openInternalPage, addLocalPage and BookmarkMenuListener; it must be
     * set before they run.
     */
    public static TabManager instance;

    public static TabManager getInstance() {
        return instance;
    }
    /** The app-wide scope for work that outlives the screen (a bookmark write that is not awaited). */
    public static final CoroutineScope shared = CoroutineScopeHolder.scope;
    /** The scope of the browser screen's work (page scripts, saving the tabs): main thread. */
    public final CoroutineContext scopeContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scopeContext;
    }


    /** Opens url as navigate does, with the given load type and flags. */
    public static void openUrlDefault(TabManager manager, String url, int loadType, int flags) {
        navigate(manager, url, loadType, flags);
    }

    /**
     * Turns url into an action, returning early for a null url or a current tab with no page.
     * currentTab must be set, because requireCurrentTab does not check it.
     */
    public static void navigate(TabManager manager, String url, int loadType, int flags) {
        // Flag bit 8 forces load type 0, the guessing path, and a clear bit 0x10 opens the result
        // in a new tab. So flags 30 (bits 2, 4, 8 and 16) give load type 0 in the current tab.
        int finalLoadType = (flags & 8) != 0 ? 0 : loadType;
        boolean useNewTab = (flags & 0x10) == 0;

        if (url == null) {
            return;
        }

        TabManager2 current = manager.requireCurrentTab();
        WebContent curPage = current.getCurrentTab();
        if (curPage == null) return;

        // 处理内部协议
        if (StringsKt.startsWith(url, "b://", false) || StringsKt.startsWith(url, "b:", false)) {
            TabManager.openInternalPage(url);
            return;
        }

        // JS 注入
        if (curPage instanceof BrowserPage &&
                (StringsKt.startsWith(url, "javascript:", false) || StringsKt.startsWith(url, "js:", false))) {
            // The program's result callback here (ResultCallback kind 1) is not in the tree; the
            // result of the script is not used.
            // Strips the 11-character "javascript:" or the 3-character "js:" prefix, so
            // "js:alert(1)" runs "alert(1)".
            String jsContent = StringsKt.startsWith(url, "javascript:", false) ? url.substring(11) : url.substring(3);
            BrowserPage hp = (BrowserPage) curPage;
            ValueCallback<String> callback = null;
            WebView webView = hp.webView;
            // Without a WebView the script is skipped, and navigate still returns without loading
            // anything.
            if (webView != null) {
                webView.evaluateJavascript(jsContent, callback);
            }
            // The script ran on the page: it is neither loaded nor searched for.
            return;
        }

        // javascript: or js: input also reaches this point when the page is not a BrowserPage, and
        // it is then treated as an address or search.
        String targetUrl = url;
        // Only http and https are matched ignoring case; a url with any of the four schemes skips
        // the switch and loads unchanged.
        if (!StringsKt.startsWith(url, "http://", true) && !StringsKt.startsWith(url, "https://", true)
                && !StringsKt.startsWith(url, "file://", false) && !StringsKt.startsWith(url, "content://", false)) {
            switch (finalLoadType) {
                case 1:
                    targetUrl = "http://" + url;
                    break;

                case 2:
                    // Load type 2 always searches.
                    searchOrOpen(url, current);
                    return;

                default:
                    // Smart load type - validate if it's a proper domain name
                    String processedUrl = StringsKt.trim(url).toString();
                    // Blank input, or input containing a space, is searched, e.g. "weather today".
                    if (processedUrl.isEmpty() || StringsKt.contains(processedUrl, " ", false)) {
                        searchOrOpen(url, current);
                        return;
                    }
                    
                    // Check if it's already a complete URL
                    if (!StringsKt.startsWith(processedUrl, "http://", true) && !StringsKt.startsWith(processedUrl, "https://", true)) {
                        // Extract domain part
                        String domainPart = StringsKt.substringBefore(processedUrl, "/", processedUrl);
                        // The host part is what comes before the first "/" and then before the
                        // first ":", so "example.com:8080/a" gives "example.com".
                        domainPart = StringsKt.substringBefore(domainPart, ":", domainPart);
                        
                        // Require a dot that is neither leading nor trailing
                        if (!StringsKt.contains(domainPart, ".", false) || StringsKt.startsWith(domainPart, ".", false) || 
                            StringsKt.endsWith(domainPart, ".", false)) {
                            // Input whose host part lacks such a dot is searched, e.g. "foo" or
                            // ".com".
                            searchOrOpen(url, current);
                            return;
                        }
                        
                        // IPv4 address validation using regex
                        Pattern ipv4Pattern = Pattern.compile("^(25[0-5]|2[0-4]\\d|[01]?\\d\\d?)\\.(25[0-5]|2[0-4]\\d|[01]?\\d\\d?)\\.(25[0-5]|2[0-4]\\d|[01]?\\d\\d?)\\.(25[0-5]|2[0-4]\\d|[01]?\\d\\d?)$");
                        
                        // IPv6 address validation using regex
                        Pattern ipv6Pattern = Pattern.compile("^\\[?[0-9a-fA-F:]+\\]?$");
                        
                        // Domain name validation using regex
                        Pattern domainPattern = Pattern.compile("^((?!-)[A-Za-z0-9-]{1,63}(?<!-)\\.)+[A-Za-z]{2,}$");
                        
                        if (ipv4Pattern.matcher(domainPart).matches() || ipv6Pattern.matcher(processedUrl).matches() || 
                            domainPattern.matcher(domainPart).matches() || domainPart.equalsIgnoreCase("localhost")) {
                            targetUrl = "http://" + url;
                        } else {
                            // A dotted host that fits no pattern is searched, e.g. "v1.2", whose
                            // last label is not letters.
                            searchOrOpen(url, current);
                            return;
                        }
                    } else {
                        targetUrl = url;
                    }
                    break;
            }
        }

        // A new tab gets an item built from targetUrl; the current tab is given both targetUrl and
        // the original url.
        if (useNewTab) {
            Destination bookmark_and_history = Destination.bookmark_and_history;
            // Flag 2 leaves bit 1 clear, so addNewTab keeps the item and addTab opens it with no
            // parent.
            addNewTab(manager, ItemListFactory.create("", targetUrl, null, null, null, 44), 2);
        } else {
            TabManager2.openTab(current, targetUrl, url, null, null, null, false, 2044);
        }
    }

    /** Opens url (an address or a search) in the current tab (navigate). */
    public static void navigateToTab(TabManager manager, String url, int loadType, int flags) {
        navigate(manager, url, loadType, flags);
    }

    /** Opens the internal page of another version's page constant, by its address. */
    public static void openPage(com.obtezo.bbrowser.module.constant.PageConstantEnum page) {
        openInternalPage(page.url);
    }

    /**
     * Routes the current tab to the first Destination whose url has the same host as url, copying
     * every query parameter into the ViewState. With no match it shows an "invalid path:" toast.
     */
    public static void openInternalPage(String url) {
        String path;
        if (StringsKt.startsWith(url, "b:", false) && !StringsKt.contains(url, "//", false)) {
            path = StringsKt.replace(url, ":", "://", false);
        } else {
            path = url;
        }

        List entries = Destination.entries;
        RouteIterator iterator = new RouteIterator(0, entries);
        while (iterator.hasNext()) {
            Destination p = (Destination) iterator.next();
            var uri = Uri.parse(path);
            var host = Uri.parse(p.url).getHost();
            if (StringUtils.areEqual(uri.getHost(), host)) {
                var viewState = new ViewState(p.id);
                
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                if (!queryParameterNames.isEmpty()) {
                    for (String key : queryParameterNames) {
                        String value = uri.getQueryParameter(key);
                        // put takes the value first and the key second, the same order
                        // searchOrOpen uses for engineId.
                        viewState.put(value, key);
                    }
                }

                // key holds the rewritten path, not the url as given.
                viewState.key = path;
                TabManager.instance.requireCurrentTab().routeTo(viewState, true);
                return;
            }
        }
        AppendUtil.toast("invalid path:" + url, AppContext.mainHandler);
    }

    public static void addNewTab(TabManager manager, ItemList3 item, int flag) {
        // Bit 1 of flag drops the item: flag 3 from closeTab gives a tab with no item, while flag
        // 2 from navigate keeps it.
        manager.addTab((flag & 1) != 0 ? null : item, null);
    }

    /**
     * Searches url with the current engine. In the default display mode the engine url, with null
     * read as empty, goes through replaceKeyword with url and loads in the current tab. In VERSION
     * mode closeTabsAfter runs on the current page, and a SearchTabPage carrying the engine's
     * rowId and the query is then appended and selected. Any other mode does nothing.
     */
    public static void searchOrOpen(String url, TabManager2 current) {
        kotlin.Lazy engineLiveData = SearchEngineDB.engineLazy;
        HomeItem engine = AppContainer.get().getCurrentEngine();
        int displayMode = engine.displayMode;
        if (displayMode == HomeItem.DEFAULT_DISPLAY_MODE) {
            String i0 = engine.url;
            var keyword = SearchKeywordUtil.replaceKeyword(i0 == null ? "" : i0, url);
            TabManager2.openTab(current, keyword, url, null, null, null, false, 2044);
            return;
        }
        if (displayMode == HomeItem.VERSION) {
            Long engineId = engine.rowId;
            WebContent curPage = current.getCurrentTab();
            if (curPage != null) {
                current.closeTabsAfter(curPage);
            }
            ViewState state = new ViewState();
            state.put(engineId, "engineId");
            WebContent searchPage = new SearchTabPage(current, state);
            searchPage.query = url;
            // Blank text leaves current.lastUrl unchanged.
            if (!StringsKt.isBlank(url)) {
                current.lastUrl = url;
            }
            current.getTabs().addItem(searchPage);
            // Index size - 1 is the search page just appended.
            current.selectPage(current.getPager().viewPager, current.getTabs().size() - 1, false);
        }
    }

    /**
     * Hides the current tab's page and pager root, then creates a TabManager2 for item and appends
     * it to the list and to the container. The new tab is activated, made current and followed by
     * a save. An exception is printed and not rethrown, and the steps done before it stay done.
     */
    public void addTab(ItemList3 item, TabManager2 parent) {
        try {
            Object currentTab = this.currentTab;
            if (currentTab != null) {
                WebContent curPage = ((TabManager2) currentTab).getCurrentTab();
                if (curPage != null) {
                    curPage.onHide();
                }
                ((TabManager2) currentTab).getPager().root.setVisibility(View.GONE);
            }

            TabManager2 newTab = new TabManager2((BrowserActivity) this.activity, item);
            // closeTab reads parentManager to pick the next tab when this one is closed while
            // current.
            newTab.parentManager = parent;
            ((CopyOnWriteArrayList) this.tabList).add(newTab);
            ((BrowserViewGroup) this.container).addView(newTab.getPager().root);
            newTab.activate();
            this.currentTab = newTab;
            
            saveTabsIfEnabled();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * index must be valid, since get throws otherwise, and no save is started. Selecting the tab
     * that is already current hides its page and root and then activates it again.
     */
    public void selectTab(int index) {
        TabManager2 newTab = (TabManager2) ((CopyOnWriteArrayList) this.tabList).get(index);
        var currentTab = this.currentTab;
        if (currentTab != null) {
            var curPage = ((TabManager2) currentTab).getCurrentTab();
            if (curPage != null) {
                curPage.onHide();
            }
            ((TabManager2) currentTab).getPager().root.setVisibility(View.GONE);
        }

        this.currentTab = newTab;
        newTab.activate();
    }

    /**
     * Adds a tab behind the others without selecting it. Its root goes in at container index 0 and
     * the current tab's root is brought to the front; neither activate nor a save runs.
     */
    public void addBackgroundTab(ItemList3 item) {
        TabManager2 newTab = new TabManager2((BrowserActivity) this.activity, item);
        ((CopyOnWriteArrayList) this.tabList).add(newTab);
        
        ((BrowserViewGroup) this.container).addView(newTab.getPager().root, 0);
        
        Object currentTab = this.currentTab;
        if (currentTab != null) {
            ((TabManager2) currentTab).getPager().root.bringToFront();
        }
    }

    // When used as a builder, the fields hold the stream configuration values.
    public VideoConfig build() {
        // Collects, with a leading space each, the name of every required field that is null;
        // options may be null. With dynamicRange and sessionType unset the message is "Missing
        // required properties: dynamicRange sessionType".
        String missing;
        if ((Size) this.activity == null) {
            missing = " resolution";
        } else {
            missing = "";
        }
        if ((Size) this.container == null) {
            missing = missing.concat(" originalConfiguredResolution");
        }
        if ((DynamicRange) this.tabList == null) {
            missing = missing.concat(" dynamicRange");
        }
        if ((Integer) this.currentTab == null) {
            missing = missing.concat(" sessionType");
        }
        if ((Range) this.tabStackLazy == null) {
            missing = missing.concat(" expectedFrameRateRange");
        }
        if ((Boolean) this.zslDisabled == null) {
            missing = missing.concat(" zslDisabled");
        }
        if (missing.isEmpty()) {
            return new VideoConfig((Size) this.activity, (Size) this.container, (DynamicRange) this.tabList,
                    (Integer) this.currentTab, (Range) this.tabStackLazy, (ExtraSettings) this.options,
                    (Boolean) this.zslDisabled);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Adds a tab with no item and makes it current, without hiding the previous tab or starting a
     * save.
     */
    public void addEmptyTab() {
        TabManager2 newTab = new TabManager2((BrowserActivity) this.activity, null);
        ((CopyOnWriteArrayList) this.tabList).add(newTab);
        ((BrowserViewGroup) this.container).addView(newTab.getPager().root);
        this.currentTab = newTab;
        newTab.activate();
    }

    public void closeAllTabs() {
        CopyOnWriteArrayList tabList = (CopyOnWriteArrayList) this.tabList;
        // Iterates a copy while removing from tabList; afterwards one empty tab is added so the
        // list is not left empty.
        ArrayList snapshot = new ArrayList((java.util.Collection) tabList);
        for (Object item : snapshot) {
            TabManager2 tab = (TabManager2) item;
            ((BrowserViewGroup) this.container).removeView(tab.getPager().root);
            tabList.remove(tab);
        }

        this.addEmptyTab();
    }

    /**
     * Closes the tab at index; an out-of-range index finds no tab and does nothing. Any exception
     * is silently dropped.
     */
    public void closeTab(int index) {
        ViewGroup container = (BrowserViewGroup) this.container;
        CopyOnWriteArrayList tabList = (CopyOnWriteArrayList) this.tabList;

        try {
            TabManager2 tab = (TabManager2) CollectionsKt.getOrNull((java.util.List) tabList, index);
            if (tab != null) {
                boolean isCurrentTab = tab.equals((TabManager2) this.currentTab);
                // With two or more tabs, closing current B in [A, B, C] with no parent selects
                // index 1, now C. Closing current C selects the last tab, B, because index 2 is
                // past the new end.
                if (tabList.size() >= 2) {
                    container.removeView(tab.getPager().root);

                    tabList.remove(tab);

                    if (isCurrentTab) {
                        TabManager2 parent = tab.parentManager;

                        // The lazy value is used as a tab index: when parent is set and the value
                        // is 0 or more, that tab is selected.
                        MultiProvider parentIndexProvider = new MultiProvider(7, this, parent);
                        LazyValue lazy = new LazyValue(parentIndexProvider);
                        if (parent != null && ((Number) lazy.getValue()).intValue() >= 0) {
                            this.selectTab(((Number) lazy.getValue()).intValue());
                        } else if (index <= tabList.size() - 1) {
                            this.selectTab(index);
                        } else {
                            this.selectTab(tabList.size() - 1);
                        }
                    } else if (getCurrentWebContent() instanceof BrowserTab2) {
                        // The current page's bars show the new tab count.
                        ((BrowserTab2) getCurrentWebContent()).showNavBar();
                    }
                } else {
                    // The only tab is removed by index and replaced with a new tab holding no
                    // item, which addTab makes current.
                    container.removeView(tab.getPager().root);
                    tabList.remove(index);
                    int defaultPageId = Destination.home.id;
                    addNewTab(this, null, 3);
                }

                saveTabsIfEnabled();
            }
        } catch (Exception _ex) {
        }
    }

    public void saveTabsIfEnabled() {
        // No save starts when the closeSaveTab setting is 2 or saveEnabled is false; otherwise
        // DownloadStartTask kind 8 is launched with this manager.
        if (((Number) SettingsKeys.closeSaveTab.get()).intValue() == 2 || !saveEnabled) {
            return;
        }

        StringUtils.launch(new DownloadStartTask(this, null, 8));
    }

    public int currentTabIndex() {
        // -1 when currentTab is null or not in tabList.
        return ((CopyOnWriteArrayList) this.tabList).indexOf((TabManager2) this.currentTab);
    }

    /** The current page of the current tab (getCurrentWebContent). */
    public WebContent currentTab() {
        return getCurrentWebContent();
    }

    /** Loads the request's entry (a page address) in the current tab, as typed input is (navigate). */
    public void openPage(ItemList3 request) {
        // Reads the entry at index count of items; flags 30 mean load type 0 in the current tab.
        WebRequestInfo info = (WebRequestInfo) request.items.get(request.count);
        navigate(this, info.url, 0, 30);
    }

    /** Opens page (its destination, with its values) in the current tab (TabManager2.routeTo). */
    public void openPage(ViewState page, boolean newPage) {
        requireCurrentTab().routeTo(page, newPage);
    }

    /** Opens the destination page in the current tab with the values that configure puts. */
    public static void addLocalPage(com.obtezo.bbrowser.module.constant.PageConstantEnum page, kotlin.jvm.functions.Function1<ViewState, kotlin.Unit> configure) {
        ViewState state = new ViewState(page.code);
        configure.invoke(state);
        instance.openPage(state, true);
    }

    /** A new tab with the request after parent (addTab). */
    public void addPage(ItemList3 request, TabManager2 parent) {
        addTab(request, parent);
    }

    public WebContent getCurrentWebContent() {
        // null when no tab is current; otherwise the current tab's page, which may itself be null,
        // as navigate checks.
        var ct = this.currentTab;
        if (ct != null) {
            return ((TabManager2) ct).getCurrentTab();
        }
        return null;
    }

    public TabManager2 requireCurrentTab() {
        // Returns currentTab cast with no null check; navigate, openInternalPage and getPanel
        // dereference the result.
        var ct = this.currentTab;
        return (TabManager2) ct;
    }

    public int getTopInset() {
        // Reads the top inset from the container's root insets, then from the activity's decor
        // view. It returns 0 when neither gives insets, e.g. before the views are attached.
        BrowserViewGroup view = (BrowserViewGroup) this.container;
        WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(view);
        if (windowInsetsCompat != null) {
            Insets insets = windowInsetsCompat.getInsets(519);
            if (insets != null) {
                return insets.top;
            }
        }

        View decorView = ((BrowserActivity) this.activity).getWindow().getDecorView();
        windowInsetsCompat = ViewCompat.getRootWindowInsets(decorView);
        if (windowInsetsCompat != null) {
            Insets insets = windowInsetsCompat.getInsets(519);
            if (insets != null) {
                return insets.top;
            }
        }
        return 0;
    }

    public int getBottomInset() {
        // Same lookup order and mask 519 as getTopInset, for the bottom edge.
        BrowserViewGroup view = (BrowserViewGroup) this.container;
        WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(view);
        if (windowInsetsCompat != null) {
            Insets insets = windowInsetsCompat.getInsets(519);
            if (insets != null) {
                return insets.bottom;
            }
        }

        View decorView = ((BrowserActivity) this.activity).getWindow().getDecorView();
        windowInsetsCompat = ViewCompat.getRootWindowInsets(decorView);
        if (windowInsetsCompat != null) {
            Insets insets = windowInsetsCompat.getInsets(519);
            if (insets != null) {
                return insets.bottom;
            }
        }
        return 0;
    }

    /**
     * The browser's page panel: the pager adapter of the current tab, whose pages are shown again
     * (update) after the current tab navigated (the page long-press menu's "open").
     */
    public TabAdapter getPanel() {
        return requireCurrentTab().getAdapter();
    }

    public TabStack getTabStack() {
        // The TabStack comes from the LazyValue in tabStackLazy; BookmarkMenuListener inflates the
        // SearchBar into its container.
        return (TabStack) ((LazyValue) this.tabStackLazy).getValue();
    }

}
