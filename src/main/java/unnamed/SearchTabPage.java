/*
 * Browser tab page that shows one search-results WebView for each entry in a search engine's item
 * list, inside a ViewPager with engine tabs and themed top and bottom nav bars. initWebView builds
 * the pages list from the engine found by engineId. The pager adapter, the engine tabs and the
 * offscreen page limit all come from that same list, so their positions line up. currentIndex
 * picks the current page, which pause, resume, reload, getUrl and getTitle act on; theme changes
 * and destroy instead walk every page. All view access goes through the lazily created binding.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import module.navbarv3.NavBar3;
import module.searchengine.SearchEngineDB;
import module.webview.SystemWebView;

import view.Column;

public final class SearchTabPage extends WebContent implements HomeLifecycleCallbacks {
    /**
     * Index into pages. getCurrentPage returns null when it is out of range, so every user of the
     * current page checks for null.
     */
    public int currentIndex;
    public final ArrayList pages;
    /**
     * The binding is created on the first getBinding call, not in the constructor.
     */
    public final Lazy binding;
    /**
     * These three theme values are read at construction and read again by onThemeChanged, which
     * then restyles the bars.
     */
    public boolean darkMode;
    public int barColor;
    public int iconColor;
    /**
     * Comes from the view state and is 0 when the state has no engineId.
     */
    public final long engineId;

    public SearchTabPage(TabManager2 tabManager2, ViewState viewState) {
        super(tabManager2);
        SearchPageSupplier searchPageSupplier = new SearchPageSupplier(this, 6);
        this.binding = LazyKt.lazy(searchPageSupplier::get);
        this.pages = new ArrayList();
        this.darkMode = NavBar3.isDarkMode();
        this.barColor = ChainBase.colorOf("barColor");
        this.iconColor = ChainBase.colorOf("icon_color");
        Long l = (Long) viewState.get("engineId");
        // Unboxed with a 0 fallback, so a missing key cannot throw here.
        this.engineId = l != null ? l.longValue() : 0L;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each page's WebView is destroyed and its client's scope cancelled. Any throwable from
        // cancelling is swallowed so the loop still reaches the remaining pages.
        CloseUtils.release(this);
        Iterator it = this.pages.iterator();
        while (it.hasNext()) {
            SearchTabState searchTabState = (SearchTabState) it.next();
            SystemWebView systemWebView = searchTabState.webView;
            if (systemWebView != null) {
                systemWebView.destroyWebView();
            }
            BrowserWebViewClient browserWebViewClient = searchTabState.webViewClient;
            if (browserWebViewClient != null) {
                try {
                    Dispatcher.cancelScope(browserWebViewClient.scope, null);
                } catch (Throwable unused) {
                }
            }
        }
    }

    @Override
    public final int getPageType() {
        Destination destination = Destination.bookmark_and_history;
        // Returns the constant 2 whatever the page holds.
        return 2;
    }

    @Override
    public final String getUrl() {
        SearchTabState currentPage = getCurrentPage();
        // An empty string stands for no current page.
        return currentPage != null ? currentPage.url : "";
    }

    @Override
    public final void applyBarStyle(StatusBarParams statusBarParams) {
        SearchPageBinding binding = getBinding();
        TabManager tabManager = TabManager.instance;
        // Both stubs are sized to the tab manager's current top and bottom insets, then colored
        // with barColor.
        binding.topBarStub.setXheight(tabManager.getTopInset());
        SearchPageBinding binding2 = getBinding();
        TabManager tabManager2 = TabManager.instance;
        binding2.bottomBarStub.setXheight(tabManager2.getBottomInset());
        getBinding().topBarStub.setBackgroundColor(this.barColor);
        getBinding().bottomBarStub.setBackgroundColor(this.barColor);
        TabManager tabManager3 = TabManager.instance;
        Window window = ((BrowserActivity) tabManager3.activity).getWindow();
        View decorView = window.getDecorView();
        TaggedWrapper taggedWrapper = new TaggedWrapper(decorView);
        // Chooses the insets controller by SDK level: 35 and up, 30 and up, otherwise
        // WindowSystemBars.
        InsetsController controller = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerV35(window, taggedWrapper) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerV30(window, taggedWrapper) : new WindowSystemBars(window, taggedWrapper);
        // darkMode is passed to both edge-to-edge calls, so the status and navigation bars always
        // match.
        controller.setEdgeToEdgeNavigationBar(this.darkMode);
        controller.setEdgeToEdgeStatusBar(this.darkMode);
        getBinding().bottomNavBar.setIconColor(this.iconColor);
        getBinding().bottomNavBar.setBackgroundColor(this.barColor);
        getBinding().topNavBar.setIconColor(this.iconColor);
        getBinding().topNavBar.setBackgroundColor(this.barColor);
    }

    @Override
    public final void setupNavBars() {
        NavBar3 navBar3 = getBinding().topNavBar;
        NavBarType navBarType = NavBarType.web;
        // The top bar gets the item with location 0 and suppliers 0 to 2; the bottom bar below
        // gets location 1 and suppliers 3 to 5, from the same web bar type.
        NavBarItem intHolderC = NavBarItems.forType(navBarType, 0);
        intHolderC.location = 0;
        NavBar3.bind(navBar3, intHolderC, new SearchPageSupplier(this, 0), new SearchPageSupplier(this, 1), new SearchPageSupplier(this, 2), null, 16);
        NavBar3 navBar32 = getBinding().bottomNavBar;
        NavBarItem intHolderC2 = NavBarItems.forType(navBarType, 1);
        intHolderC2.location = 1;
        NavBar3.bind(navBar32, intHolderC2, new SearchPageSupplier(this, 3), new SearchPageSupplier(this, 4), new SearchPageSupplier(this, 5), null, 16);
    }

    @Override
    public final void initWebView() {
        setupNavBars();
        // Reading the holder makes sure the database class is initialized.
        Lazy lazy = SearchEngineDB.engineLazy;
        SearchEngineDB searchEngineDB = AppContainer.getSearchEngineDB();
        long j = this.engineId;
        // An id with no stored engine, including the default 0, falls back to the preset engine.
        HomeItem homeItemE = searchEngineDB.getEngineDao().findById(j);
        if (homeItemE == null) {
            homeItemE = SearchPresets.baiduEngine;
        }
        int i = 1;
        if (homeItemE != null) {
            Iterable iterable = homeItemE.backgroundColor;
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    TabItem tabItem = (TabItem) it.next();
                    String str = tabItem.url;
                    // A null template URL or a null inherited query is treated as an empty string
                    // before the keyword is substituted.
                    String str2 = str == null ? "" : str;
                    String str3 = query;
                    if (str3 == null) {
                        str3 = "";
                    }
                    String strReplaceKeyword = SearchKeywordUtil.replaceKeyword(str2, str3);
                    // Baidu templates are swapped for the preset Baidu engine URL.
                    if (StringsKt.contains(strReplaceKeyword, "www.baidu.com", false) || StringsKt.startsWith(strReplaceKeyword, "https://baidu.com", false) || StringsKt.startsWith(strReplaceKeyword, "m.baidu.com", false) || StringsKt.startsWith(strReplaceKeyword, "http://baidu.com", false)) {
                        String str4 = SearchPresets.baiduEngine.url;
                        if (str4 == null) {
                            str4 = "";
                        }
                        String str5 = query;
                        strReplaceKeyword = SearchKeywordUtil.replaceKeyword(str4, str5 != null ? str5 : "");
                    }
                    ArrayList arrayList = this.pages;
                    Context context2 = getContext();
                    // Pages are added in list order, one per item, each sharing the pager, the tab
                    // and a row binder that points back to this page.
                    arrayList.add(new SearchTabState(strReplaceKeyword, (BrowserActivity) context2, getBinding().viewPager, this.tab, new RowBinder(25, this)));
                }
            }
        }
        View view2 = getBinding().engineSwitch;
        // The engine switch is visible (0) when the setting is true and gone (8) otherwise; its
        // click is handled by an ActionClickListener.
        view2.setVisibility(((Boolean) SettingsKeys.showEngineSwitch.get()).booleanValue() ? 0 : 8);
        view2.setOnClickListener(new ActionClickListener(18, this));
        getBinding().engineTabs.setOnItemClickCallBack(new TaggedWrapper(15, this));
        if (homeItemE != null) {
            List list = homeItemE.backgroundColor;
            if (list != null) {
                // The tabs receive the same list the pages were built from, so tab position n
                // matches page n.
                getBinding().engineTabs.setNewInstance(list);
            }
        }
        ArrayList arrayList2 = this.pages;
        SearchPagerAdapter searchPagerAdapter = new SearchPagerAdapter();
        // The adapter holds the pages list itself, so it sees the page order built above.
        searchPagerAdapter.pages = arrayList2;
        SearchPageListener scrollListener = new SearchPageListener(this);
        getBinding().viewPager.addOnPageChangeListener(scrollListener);
        getBinding().viewPager.setAdapter(searchPagerAdapter);
        getBinding().viewPager.setAda(searchPagerAdapter);
        // Setting the limit to the page count keeps every page's view alive while switching tabs;
        // with three engines, for example, the limit is 3.
        getBinding().viewPager.setOffscreenPageLimit(arrayList2.size());
        // Called directly so the first page is set up as selected without a swipe.
        scrollListener.onPageSelected(0);
    }

    @Override
    public final void setBarsVisible(boolean z) {
        // true hides the bottom nav bar and its stub (8); false shows both (0).
        if (z) {
            getBinding().bottomNavBar.setVisibility(8);
            getBinding().bottomBarStub.setVisibility(8);
        } else {
            getBinding().bottomNavBar.setVisibility(0);
            getBinding().bottomBarStub.setVisibility(0);
        }
    }

    @Override
    public final View getRootView() {
        Column column = getBinding().root;
        return column;
    }

    @Override
    public final void onPause() {
        // Only the current page has its scripts stopped and its WebView paused; other pages are
        // not touched.
        super.onPause();
        SearchTabState currentPage = getCurrentPage();
        if (currentPage != null) {
            // Stop scripts of the current page while it is paused.
            WebView webView = currentPage.webView;
            if (webView != null) {
                WebSettings settings = webView.getSettings();
                if (settings != null) {
                    settings.setJavaScriptEnabled(false);
                }
            }
            WebView webView2 = currentPage.webView;
            if (webView2 != null) {
                webView2.onPause();
            }
        }
    }

    @Override
    public final void reload() {
        SearchTabState currentPage = getCurrentPage();
        if (currentPage != null) {
            WebView webView = currentPage.webView;
            if (webView != null) {
                // Reloads only the current page's WebView, if it has one.
                webView.reload();
            }
        }
    }

    @Override
    public final void onResume() {
        // paused is read before super.onResume runs, and only the current page is resumed.
        if (this.paused) {
            SearchTabState currentPage = getCurrentPage();
            if (currentPage != null) {
                currentPage.resume();
            }
        }
        super.onResume();
        // The bar style is re-applied and both nav bars refreshed on every resume, even one that
        // did not follow a pause.
        applyBarStyle(null);
        getBinding().topNavBar.refresh();
        getBinding().bottomNavBar.refresh();
    }

    public final SearchTabState getCurrentPage() {
        // getOrNull returns null for an empty list or an index out of range instead of throwing.
        return (SearchTabState) CollectionsKt.getOrNull(this.pages, this.currentIndex);
    }

    public final SearchPageBinding getBinding() {
        return (SearchPageBinding) this.binding.getValue();
    }

    @Override
    public final void onThemeChanged() {
        this.darkMode = NavBar3.isDarkMode();
        this.barColor = ChainBase.colorOf("barColor");
        this.iconColor = ChainBase.colorOf("icon_color");
        applyBarStyle(null);
        Iterator it = this.pages.iterator();
        while (it.hasNext()) {
            SystemWebView systemWebView = ((SearchTabState) it.next()).webView;
            if (systemWebView != null) {
                int iIntValue = ((Number) SettingsKeys.nightMode.get()).intValue();
                PairHolder themeOptions = ThemeOptions.DARK;
                boolean z = true;
                // The dark setting gives true and the light setting gives false; any other value
                // follows the system. For example, uiMode 33 masked with 48 gives 32, the night
                // value, so the WebView stays dark.
                if (iIntValue != themeOptions.number) {
                    if (iIntValue != ThemeOptions.LIGHT.number) {
                        // Follow the system night mode.
                        Context context = APP.instance;
                        if ((context.getResources().getConfiguration().uiMode & 48) != 32) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                systemWebView.setDarkMode(z);
            }
        }
    }

    @Override
    public final String getTitle() {
        SearchTabState currentPage = getCurrentPage();
        // Returns an empty string when there is no current page.
        return currentPage != null ? currentPage.getTitle() : "";
    }
}
