/*
 * Manages one stack of pages shown in a ViewPager2: an ordered page list, a lazily built adapter
 * and pager, and the pager's current item as the selected page. openTab, addHomeTab and routeTo
 * usually discard the pages after the current one first, then append the new page and select the
 * last index, so the list works like a forward history. activate wires the pager once, rebuilds
 * pages from pendingState (saved WebRequestInfo entries) and clears it. Until then, title, url,
 * icon and id are answered from the saved entry at pendingState.count.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebResourceRequest;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import module.qrcode.SaomaActivity;
import module.webpage.website.WebSiteSetDB;
import module.tab.view.VPItemFraglayout;

public final class TabManager2 implements ListOwner {
    public final BrowserActivity activity;
    /**
     * Saved pages to restore. It stays non-null until the first activate, and while it is set the
     * getters read the entry at its count index.
     */
    public ItemList3 pendingState;
    public final PageTransformerImpl pageTransformer;

    /**
     * Built on first use and read through getAdapter, getTabs and getPager as a TabAdapter, a
     * ListenerList and a PagerHolder.
     */
    public final LazyValue adapterLazy;
    public final LazyValue tabsLazy;
    public final LazyValue pagerLazy;
    /**
     * Becomes true on the first activate and never resets here. resetTabViews does nothing while
     * it is false.
     */
    public boolean active;
    public TabManager2 parentManager;
    public final PagerPageListener pageChangeListener;
    public Bitmap previewBitmap;
    /**
     * Holds the last non-blank referrer given to openTab.
     */
    public String lastUrl;

    public TabManager2(BrowserActivity browserActivity, ItemList3 itemList3) {
        this.activity = browserActivity;
        this.pendingState = itemList3;
        PageTransformerImpl pageTransformer = new PageTransformerImpl();
        FlagValue tabRecord = SettingsKeys.tabRecord;
        // The transformer's smooth type is read from the setting once, when the manager is built.
        pageTransformer.smoothType = ((Number) SettingsKeys.pageSmoothType.get()).intValue();
        this.pageTransformer = pageTransformer;
        this.adapterLazy = new LazyValue(new LazyInitializer(this, 0));
        this.tabsLazy = new LazyValue(new LazyInitializer(this, 1));
        this.pagerLazy = new LazyValue(new LazyInitializer(this, 2));
        this.pageChangeListener = new PagerPageListener(this);
    }

    public static void ensureHomeTab(TabManager2 tabManager2) {
        tabManager2.addHomeTab(true);
    }

    public static BrowserPage openTab(
            TabManager2 tabManager2,
            String tabId,
            String str2,
            String str3,
            Map map,
            Message createWindowMessage,
            boolean z,
            int i) {
        // i is a mask of defaulted arguments: bit 1 clears the URL, 2 the referrer, 4 the view
        // source, 16 the headers and 32 the message. For example, 382 (2+4+8+16+32+64+256) keeps
        // only the URL, leaves selection to z, leaves needLongClick false and sets privateJsApi
        // true.
        if ((i & 1) != 0) {
            tabId = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        String str4 = (i & 4) == 0 ? str3 : null;
        Map map2 = (i & 16) != 0 ? null : map;
        Message resultMsg = (i & 32) != 0 ? null : createWindowMessage;
        // Bit 128 forces selection whatever z says. Bit 512 sets needLongClick, and a clear bit
        // 1024 sets privateJsApi.
        boolean z2 = (i & 128) != 0 ? true : z;
        boolean z3 = (i & 512) != 0;
        boolean z4 = (i & 1024) == 0;
        // Forward pages are closed before the reuse check below, so they are discarded even when
        // the current page is then reused.
        if (z2) {
            WebContent currentTab = tabManager2.getCurrentTab();
            if (currentTab != null) {
                tabManager2.closeTabsAfter(currentTab);
            }
        }
        // Reuse the current web page for the new URL unless a site setting says otherwise
        if (tabId != null
                && !StringsKt.startsWith(tabId, "file:///android_asset", false)) {
            // Reuse applies only to a BrowserPage that is not showing an asset URL, and only when
            // the target host's site setting is not 3.
            WebContent currentTab2 = tabManager2.getCurrentTab();
            if (currentTab2 != null
                    && (currentTab2 instanceof BrowserPage)
                    && !ViewHost.isAndroidAssetUrl(((BrowserPage) currentTab2).url)
                    && ((WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue())
                            .getWebSite(ViewHost.extractHost(tabId)).forceNewTabOpen != 3) {
                BrowserTab2 browserTab2 = (BrowserTab2) currentTab2;
                View view = browserTab2.getWebView();
                // With no web view, the current page is returned and nothing is loaded.
                if (view == null) {
                    return (BrowserPage) currentTab2;
                }
                // The URL and headers go to a task posted on the view's message queue, so they are
                // handled later on the UI thread. The same page is returned without appending
                // anything.
                view.post(new TaskRunner2(tabId, null, browserTab2, map2, 6));
                return (BrowserPage) currentTab2;
            }
        }
        BrowserActivity browserActivity = tabManager2.activity;
        // A new page gets its route state under fixed keys, and the title always starts as an
        // empty string.
        ViewState tabRouteState = new ViewState();
        tabRouteState.put(tabId, "url");
        tabRouteState.put("", "title");
        tabRouteState.put(map2, "headerMap");
        tabRouteState.put(str4, "viewSource");
        tabRouteState.put(resultMsg, "createWindowMessage");
        tabRouteState.put(Boolean.valueOf(z3), "needLongClick");
        tabRouteState.put(Boolean.valueOf(z4), "privateJsApi");
        // Built-in asset pages hide the scrollbar and choose a nav bar: "home" when the URL
        // contains /pages/home2, otherwise "set".
        if (tabId != null
                && StringsKt.startsWith(tabId, "file:///android_asset", false)) {
            tabRouteState.put(Boolean.FALSE, "wvScrollbar");
            if (StringsKt.contains(tabId, "/pages/home2", false)) {
                tabRouteState.put("home", "navBarType");
            } else {
                tabRouteState.put("set", "navBarType");
            }
        }
        BrowserPage browserPage = new BrowserPage(browserActivity, tabManager2, tabRouteState);
        browserPage.referrer = str2;
        // The referrer is stored on the page even when blank, but lastUrl only changes for a
        // non-blank one.
        if (str2 != null && !StringsKt.isBlank(str2)) {
            tabManager2.lastUrl = str2;
        }
        tabManager2.getTabs().addItem(browserPage);
        if (z2) {
            // The new page is the last index, so it is selected without animation.
            tabManager2.selectPage(
                    tabManager2.getPager().viewPager, tabManager2.getTabs().size() - 1, false);
            // Selecting a page dismisses every showing Dialog2 in the registry, and failures from
            // dismiss are ignored.
            ArrayList instances = ViewRegistry.instances;
            if (instances.size() > 0) {
                int count = instances.size();
                int index = 0;
                while (index < count) {
                    Dialog2 dialog2 = (Dialog2) instances.get(index);
                    index++;
                    if (dialog2.dialog.isShowing()) {
                        try {
                            dialog2.dialog.dismiss();
                        } catch (Throwable th) {
                        }
                    }
                }
            }
        }
        return browserPage;
    }

    /**
     * The home page type setting picks one of three modes. LOCAL and H5 append a native home page,
     * and URL opens the configured address in a web page. With z false, the page is appended after
     * any forward pages and is not selected.
     */
    public final void addHomeTab(boolean z) {
        FlagValue homePageType = SettingsKeys.homePageType;
        if (((Number) homePageType.get()).intValue() == HomePageMode.LOCAL.value) {
            WebContent currentTab = getCurrentTab();
            // With z set, an existing home page as current page ends the call. Otherwise the pages
            // after it are closed so the new home becomes last.
            if (currentTab != null && z) {
                if (currentTab.getPageType() == Destination.home.id) {
                    return;
                } else {
                    closeTabsAfter(currentTab);
                }
            }
            LocalHomeController localHomeController = new LocalHomeController(this, new ViewState());
            getTabs().addItem(localHomeController);
            if (z) {
                selectPage(getPager().viewPager, getTabs().size() - 1, false);
                return;
            }
            return;
        }
        if (((Number) homePageType.get()).intValue() == HomePageMode.H5.value) {
            WebContent currentTab2 = getCurrentTab();
            // H5 mode does nothing when the current page is already a HomePageFragment, whatever z
            // is.
            if (!(currentTab2 instanceof HomePageFragment)) {
                WebContent currentTab3 = getCurrentTab();
                if (currentTab3 != null && z) {
                    if (currentTab3.getPageType() == Destination.home2.id) {
                        return;
                    } else {
                        closeTabsAfter(currentTab3);
                    }
                }
                HomePageFragment homePageFragment = new HomePageFragment(this, new ViewState());
                getTabs().addItem(homePageFragment);
                if (z) {
                    selectPage(getPager().viewPager, getTabs().size() - 1, false);
                    return;
                }
                return;
            }
            return;
        }
        if (((Number) homePageType.get()).intValue() == HomePageMode.URL.value) {
            WebContent currentTab4 = getCurrentTab();
            FlagValue htmlHomeUrl = SettingsKeys.htmlHomeUrl;
            // The home URL is opened only when it differs from the current page's URL, or when
            // there is no current page.
            if (!StringUtils.isEqual(
                    currentTab4 != null ? currentTab4.getUrl() : null,
                    (String) htmlHomeUrl.get())) {
                // Flags 382 keep only the URL, so selection and closing of forward pages follow z.
                openTab(
                        this,
                        (String) htmlHomeUrl.get(),
                        null,
                        null,
                        null,
                        null,
                        z,
                        382);
            }
        }
    }

    /**
     * Routing finds a Destination for the route state, then either starts an activity, opens an H5
     * asset page, or builds a page to append. The call does nothing when the current page already
     * has the route's id.
     */
    public final void routeTo(ViewState routeState, boolean z) {
        WebContent currentTab = getCurrentTab();
        if (currentTab == null || currentTab.getPageType() != routeState.id) {
            String query = null;
            WebContent tabPage = null;
            Destination destination;
            // With a key, destinations are matched on the URI authority of their url. Without one,
            // they are matched on id. Either way the first match wins, and no match leaves null.
            if (routeState.key != null) {
                RouteIterator it = new RouteIterator(0, Destination.entries);
                while (true) {
                    Object next;
                    if (it.hasNext()) {
                        next = it.next();
                        String authority = Uri.parse(((Destination) next).url).getAuthority();
                        String str = routeState.key;
                        str.getClass();
                        if (!StringUtils.isEqual(authority, Uri.parse(str).getAuthority())) {
                            continue;
                        }
                    } else {
                        next = null;
                    }
                    destination = (Destination) next;
                    break;
                }
            } else {
                RouteIterator it2 = new RouteIterator(0, Destination.entries);
                while (true) {
                    Object next2;
                    if (it2.hasNext()) {
                        next2 = it2.next();
                        if (((Destination) next2).id != routeState.id) {
                            continue;
                        }
                    } else {
                        next2 = null;
                    }
                    destination = (Destination) next2;
                    break;
                }
            }
            // A destination with an activity class only starts that activity, and no page is
            // added.
            if ((destination != null ? destination.record : null) != null) {
                this.activity.startActivity(new Intent(this.activity, destination.record));
                return;
            }
            Function2 viewFactory = null;
            if (destination != null) {
                viewFactory = destination.viewFactory;
            }
            if (viewFactory == null && destination != null) {
                String reasonString = destination.h5Path;
                // H5 destinations open a page under the asset index. They are skipped when the
                // current URL already contains the H5 path.
                if (reasonString != null && reasonString.length() > 0) {
                    WebContent currentTab2 = getCurrentTab();
                    if (currentTab2 != null) {
                        String reasonString2 = currentTab2.getUrl();
                        if (reasonString2 != null
                                && StringsKt.contains(reasonString2, reasonString, false)) {
                            return;
                        }
                    }
                    String joinPath =
                            StringFormat.joinPath("file:///android_asset/h5/index.html#/pages", reasonString);
                    HashMap map = routeState.values;
                    // Route values become a query in HashMap iteration order. For example, {a=1,
                    // b=2} gives "a=1&b=2" appended after "?".
                    if (map != null && !map.isEmpty()) {
                        HashMap values = routeState.values;
                        if (values != null) {
                            ArrayList arrayList = new ArrayList(values.size());
                            for (Object item : values.entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
                                arrayList.add(entry.getKey() + "=" + entry.getValue());
                            }
                            query = CollectionsKt.joinToString(arrayList, "&", "", "", -1, "...", null);
                        }
                        joinPath = AppendUtil.appendQuery(joinPath, "?", query);
                    }
                    // Flags 1790 set bit 128, so this page is always selected and its forward
                    // pages closed, even when z is false. They also set needLongClick and clear
                    // privateJsApi.
                    openTab(this, joinPath, null, null, null, null, false, 1790);
                    return;
                }
            }
            // A view factory yields a BrowserTabsPage with the destination's nav bar. Otherwise a
            // content factory, if present, creates the page.
            if (viewFactory != null) {
                NavBarType navBarType = destination.navBar;
                navBarType.getClass();
                tabPage = new BrowserTabsPage(this, routeState, viewFactory, navBarType, destination);
            } else if (destination != null) {
                PageFactory contentFactory = destination.contentFactory;
                if (contentFactory != null) {
                    tabPage = (WebContent) contentFactory.create(this, routeState);
                }
            }
            // With no page built yet, a fixed set of ids is handled by id: the scanner and three
            // UI activities open without a page, and the download and bookmark pages are built
            // here.
            if (tabPage == null) {
                int i = routeState.id;
                if (i == Destination.saoma.id) {
                    this.activity.startActivity(
                            new Intent(this.activity, SaomaActivity.class));
                    // Passing 0 and 0 disables the activity transition animation.
                    this.activity.overridePendingTransition(0, 0);
                } else {
                    if (i == Destination.navbar_layout.id) {
                        TextLayoutCompat.startUiActivity(
                                this.activity, 0, new IntentExtrasFiller(routeState, 0));
                    } else if (i == Destination.navbar_gesture.id) {
                        TextLayoutCompat.startUiActivity(
                                this.activity, 1, new IntentExtrasFiller(routeState, 1));
                    } else if (i == Destination.menu_setting.id) {
                        TextLayoutCompat.startUiActivity(
                                this.activity, 2, new IntentExtrasFiller(routeState, 2));
                    } else {
                        if (i == Destination.download.id) {
                            tabPage = new DownloadPage(this, routeState);
                        } else if (i == Destination.bookmark_and_history.id) {
                            tabPage = new BookmarkHistoryPage(this, routeState);
                        } else if (i == Destination.bookmark.id) {
                            // The bookmark, history and offline routes reuse one page type and
                            // differ only by a marker key stored with an empty value.
                            routeState.put("", "GOTO_BOOKMARK");
                            tabPage = new BookmarkHistoryPage(this, routeState);
                        } else if (i == Destination.history.id) {
                            routeState.put("", "GOTO_HISTORY");
                            tabPage = new BookmarkHistoryPage(this, routeState);
                        } else if (i == Destination.offline.id) {
                            routeState.put("", "GOTO_MHTML");
                            tabPage = new BookmarkHistoryPage(this, routeState);
                        }
                    }
                }
            }
            // A route that produced no page, or an unknown id, adds nothing.
            if (tabPage != null) {
                if (z) {
                    WebContent currentTab3 = getCurrentTab();
                    if (currentTab3 != null) {
                        closeTabsAfter(currentTab3);
                    }
                }
                getTabs().addItem(tabPage);
                // Only with z is the page selected, animated as the open-animation setting says.
                // Without z it is appended after any forward pages.
                if (z) {
                    selectPage(
                            getPager().viewPager,
                            getTabs().size() - 1,
                            ((Boolean) SettingsKeys.slideOpenAnimationV3.get()).booleanValue());
                }
            }
        }
    }

    /**
     * The page list is created lazily on first access and shared by every method here.
     */
    public final ListenerList getTabs() {
        return (ListenerList) this.tabsLazy.getValue();
    }

    /** The pages of this tab (its WebContents), the same list as getTabs(). */
    public final ListenerList getPages() {
        return getTabs();
    }

    public final TabAdapter getAdapter() {
        return (TabAdapter) this.adapterLazy.getValue();
    }

    public final PagerHolder getPager() {
        return (PagerHolder) this.pagerLazy.getValue();
    }

    /**
     * Returns null for an empty list or when the pager index is out of range. For example, item 3
     * with three pages gives null rather than an exception.
     */
    public final WebContent getCurrentTab() {
        if (getTabs().isEmpty()) {
            return null;
        }
        if (getPager().viewPager.getCurrentItem() < 0
                || getPager().viewPager.getCurrentItem() >= getTabs().size()) {
            return null;
        }
        ListenerList tabs = getTabs();
        int intValue = getPager().viewPager.getCurrentItem();
        return (WebContent) CollectionsKt.elementAt(tabs, intValue);
    }

    /** The page the tab shows (the browser view group's insets listener passes the keyboard to it). */
    public final WebContent getWebview() {
        return getCurrentTab();
    }

    /**
     * The last remaining page is never closed, and a page not in the list is ignored.
     */
    public final void closeTab(WebContent browserTab) {
        browserTab.getClass();
        if (getTabs().size() == 1) {
            return;
        }
        int indexOf = getTabs().indexOf(browserTab);
        if (indexOf >= 0) {
            // The previous index is selected before removal, so the pager does not stay on the
            // removed position.
            selectPage(getPager().viewPager, indexOf - 1, false);
            getTabs().removeItem(browserTab);
            browserTab.onDestroy();
            resetTabViews();
        }
    }

    /**
     * Discards every page after the given one. For example, with five pages and the page at index
     * 1, indices 2 to 4 are destroyed and one range removal of (2, 3) is announced. A page not in
     * the list gives index -1, so all pages are removed.
     */
    public final void closeTabsAfter(WebContent browserTab) {
        browserTab.getClass();
        int size = getTabs().size();
        int indexOf = getTabs().indexOf(browserTab);
        if (indexOf == size - 1 || size <= 1) {
            return;
        }
        // The pages are copied first because removing from the list while indexing it would shift
        // the positions.
        ArrayList arrayList = new ArrayList();
        int i = indexOf + 1;
        for (int i2 = i; i2 < size; i2++) {
            Object obj = getTabs().get(i2);
            obj.getClass();
            arrayList.add(obj);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            WebContent webContent = (WebContent) it.next();
            getTabs().remove(webContent);
            webContent.onDestroy();
        }
        // One range notification follows the plain list removals so the adapter learns of all of
        // them at once.
        getAdapter().notifyItemRangeRemoved(i, size - i);
    }

    /**
     * True when the pager is not on the last page.
     */
    public final boolean getHasNextTab() {
        return getPager().viewPager.getCurrentItem() < getTabs().size() - 1;
    }

    /**
     * Reads the saved entry's cached icon while restoration is pending, otherwise the current
     * page's icon, or null when there is no page.
     */
    public final Object getIcon() {
        Object cachedOrFallback;
        ItemList3 itemList3 = this.pendingState;
        if (itemList3 != null) {
            LazyValue lazy = WebIconCache.cacheLazy;
            // A null url becomes "" so the cache lookup always gets a key; R.mipmap.log2 is the
            // fallback icon.
            String str = ((WebRequestInfo) itemList3.items.get(itemList3.count)).url;
            if (str == null) {
                str = "";
            }
            cachedOrFallback = WebIconCache.getCachedOrFallback(str, R.mipmap.log2);
        } else {
            WebContent currentTab = getCurrentTab();
            if (currentTab == null) {
                return null;
            }
            cachedOrFallback = currentTab.getIcon();
        }
        return cachedOrFallback;
    }

    /**
     * While restoration is pending, a non-null errorCode of the saved entry wins. Otherwise the
     * current page's type is used, or null when there is no page.
     */
    public final Integer getTabId() {
        Integer num;
        ItemList3 itemList3 = this.pendingState;
        if (itemList3 != null) {
            WebRequestInfo webRequestInfo = (WebRequestInfo) itemList3.items.get(itemList3.count);
            if (webRequestInfo != null && (num = webRequestInfo.errorCode) != null) {
                return Integer.valueOf(num.intValue());
            }
        }
        WebContent currentTab = getCurrentTab();
        if (currentTab != null) {
            return Integer.valueOf(currentTab.getPageType());
        }
        return null;
    }

    /**
     * Takes the saved entry's title first, then the current page's title, and ends with an empty
     * string.
     */
    public final String getTitle() {
        String str;
        ItemList3 itemList3 = this.pendingState;
        if (itemList3 != null) {
            WebRequestInfo webRequestInfo = (WebRequestInfo) itemList3.items.get(itemList3.count);
            if (webRequestInfo != null && (str = webRequestInfo.title) != null) {
                return str;
            }
        }
        WebContent currentTab = getCurrentTab();
        if (currentTab != null) {
            String title = currentTab.getTitle();
            if (title != null) {
                return title;
            }
        }
        return "";
    }

    /**
     * Follows the same order as getTitle, so it never returns null.
     */
    public final String getUrl() {
        String str;
        ItemList3 itemList3 = this.pendingState;
        if (itemList3 != null) {
            WebRequestInfo webRequestInfo = (WebRequestInfo) itemList3.items.get(itemList3.count);
            if (webRequestInfo != null && (str = webRequestInfo.url) != null) {
                return str;
            }
        }
        WebContent currentTab = getCurrentTab();
        if (currentTab != null) {
            String url = currentTab.getUrl();
            if (url != null) {
                return url;
            }
        }
        return "";
    }

    /**
     * Page history is used first. Only at its start does the pager move to the previous page,
     * animated per the back-animation setting.
     */
    public final void goBack() {
        WebContent currentTab = getCurrentTab();
        if (currentTab != null && currentTab.canGoBack()) {
            currentTab.goBack();
            return;
        }
        if (getPager().viewPager.getCurrentItem() > 0) {
            selectPage(
                    getPager().viewPager,
                    getPager().viewPager.getCurrentItem() - 1,
                    ((Boolean) SettingsKeys.slideBackAnimation.get()).booleanValue());
        }
    }

    /**
     * Mirrors goBack, moving to the next page with the open-animation setting when the page cannot
     * go forward.
     */
    public final void goForward() {
        WebContent currentTab = getCurrentTab();
        if (currentTab != null && currentTab.canGoForward()) {
            currentTab.goForward();
        } else if (getPager().viewPager.getCurrentItem() < getTabs().size() - 1) {
            selectPage(
                    getPager().viewPager,
                    getPager().viewPager.getCurrentItem() + 1,
                    ((Boolean) SettingsKeys.slideOpenAnimationV3.get()).booleanValue());
        }
    }

    /**
     * Restores every page view to an untransformed state after the pager transformer has moved,
     * scaled or rotated it. The pivot goes back to the centre and any running animations are
     * cancelled.
     */
    public final void resetTabViews() {
        if (this.active) {
            Iterator it = getTabs().iterator();
            while (it.hasNext()) {
                TabAdapter.Holder fragment = ((WebContent) it.next()).target;
                if (fragment != null) {
                    VPItemFraglayout vPItemFraglayout = (VPItemFraglayout) fragment.getView();
                    vPItemFraglayout.setAlpha(1.0f);
                    vPItemFraglayout.setTranslationX(0.0f);
                    vPItemFraglayout.setTranslationY(0.0f);
                    vPItemFraglayout.setTranslationZ(0.0f);
                    vPItemFraglayout.setScaleX(1.0f);
                    vPItemFraglayout.setScaleY(1.0f);
                    vPItemFraglayout.setRotation(0.0f);
                    vPItemFraglayout.setRotationX(0.0f);
                    vPItemFraglayout.setRotationY(0.0f);
                    vPItemFraglayout.setCameraDistance(Float.MAX_VALUE);
                    vPItemFraglayout.setPivotX(vPItemFraglayout.getWidth() / 2.0f);
                    vPItemFraglayout.setPivotY(vPItemFraglayout.getHeight() / 2.0f);
                    vPItemFraglayout.setElevation(0.0f);
                    vPItemFraglayout.setClipToOutline(false);
                    vPItemFraglayout.setClipBounds(null);
                    vPItemFraglayout.setScrollX(0);
                    vPItemFraglayout.setScrollY(0);
                    vPItemFraglayout.setClickable(true);
                    vPItemFraglayout.setFocusable(true);
                    vPItemFraglayout.setFocusableInTouchMode(true);
                    Animation animation = vPItemFraglayout.getAnimation();
                    if (animation != null) {
                        animation.cancel();
                    }
                    vPItemFraglayout.clearAnimation();
                    vPItemFraglayout.animate().cancel();
                    vPItemFraglayout.invalidate();
                }
            }
        }
    }

    /**
     * An animated change returns right after setCurrentItem. A jump also updates the page-change
     * listener and applies the transformer at offset 0 to the current view at once.
     */
    public final void selectPage(ViewPager2 viewPager, int i, boolean z) {
        viewPager.setCurrentItem(i, z);
        if (z) {
            return;
        }
        PagerPageListener listener = this.pageChangeListener;
        listener.pendingPosition = Integer.valueOf(i);
        listener.hidePendingView();
        // ViewPager2 hosts its pages in a RecyclerView as child 0, so the current item's view is
        // looked up through its view holder.
        View childAt = getPager().viewPager.getChildAt(0);
        RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
        View view = null;
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(getPager().viewPager.getCurrentItem());
            if (holder != null) {
                view = holder.itemView;
            }
        }
        if (view != null) {
            this.pageTransformer.transformPage(view, 0.0f);
        }
    }

    /**
     * The first call wires the pager and restores saved pages, or adds a selected home page when
     * nothing was saved. Later calls resume the current page and save the tabs. Every call shows
     * the pager container and brings it to the front.
     */
    public final void activate() {
        if (!this.active) {
            this.active = true;
            getPager().viewPager.setAdapter(getAdapter());
            // An offscreen limit of 99 keeps up to 99 pages on each side of the current one
            // attached.
            getPager().viewPager.setOffscreenPageLimit(99);
            getPager().viewPager.setPageTransformer(this.pageTransformer);
            getPager().viewPager.registerOnPageChangeCallback(this.pageChangeListener);
            // Mode 2 is View.OVER_SCROLL_NEVER on the pager's inner RecyclerView.
            getPager().viewPager.getChildAt(0).setOverScrollMode(2);
            if (this.pendingState == null) {
                addHomeTab(true);
            }
            ItemList3 itemList3 = this.pendingState;
            if (itemList3 != null) {
                ArrayList items = itemList3.items;
                int size = items.size();
                int index = 0;
                while (index < size) {
                    WebRequestInfo webRequestInfo = (WebRequestInfo) items.get(index);
                    index++;
                    Integer num = webRequestInfo.errorCode;
                    String str3 = webRequestInfo.url;
                    // Entries with both errorCode and URL are replayed by kind: 1 opens a web page
                    // with flags 1918, which never select, 2 is skipped, the home id adds an
                    // unselected home page, and any other value is routed by host.
                    if (num != null && str3 != null) {
                        Destination destination = Destination.bookmark_and_history;
                        if (num.intValue() == 1) {
                            openTab(this, webRequestInfo.url, null, null, null, null, false, 1918);
                        } else if (num.intValue() != 2) {
                            int i = Destination.home.id;
                            if (num.intValue() != i) {
                                // Restore the route whose base URL has the saved URL's host
                                Destination[] destinations = Destination.values();
                                int length = destinations.length;
                                int i2 = 0;
                                ViewState destinationFromUrl;
                                while (true) {
                                    if (i2 >= length) {
                                        destinationFromUrl = null;
                                        break;
                                    }
                                    Destination candidate = destinations[i2];
                                    Uri uri = Uri.parse(str3);
                                    // The first destination whose url host equals the saved URL's
                                    // host wins. Each query parameter of the saved URL is copied
                                    // into the route state, and the full URL becomes its key.
                                    if (!StringUtils.isEqual(uri.getHost(), Uri.parse(candidate.url).getHost())) {
                                        i2++;
                                        continue;
                                    }
                                    destinationFromUrl = new ViewState(candidate.id);
                                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                                    if (!queryParameterNames.isEmpty()) {
                                        for (String name : queryParameterNames) {
                                            destinationFromUrl.put(uri.getQueryParameter(name), name);
                                        }
                                    }
                                    destinationFromUrl.key = str3;
                                    break;
                                }
                                if (destinationFromUrl != null) {
                                    // Restored routes pass z false, so they are appended in order
                                    // and are not selected.
                                    routeTo(destinationFromUrl, false);
                                }
                            } else {
                                addHomeTab(false);
                            }
                        }
                    } else {
                        // Entries missing a code or URL reopen from their window message (flags
                        // 1887, URL cleared) or from their request URL and headers (flags 1902).
                        // Neither flag set selects the page.
                        Message message = webRequestInfo.resultMessage;
                        if (message != null) {
                            openTab(this, null, null, null, null, message, false, 1887);
                        } else {
                            WebResourceRequest webResourceRequest = webRequestInfo.request;
                            if (webResourceRequest != null) {
                                openTab(
                                        this,
                                        webResourceRequest.getUrl().toString(),
                                        null,
                                        null,
                                        webRequestInfo.headers,
                                        null,
                                        false,
                                        1902);
                            }
                        }
                    }
                }
                // The saved count picks the page to select. For example, count 2 with five
                // restored pages selects index 2, and count 7 selects the last page.
                if (itemList3.count < getTabs().size()) {
                    Object obj = getTabs().get(itemList3.count);
                    obj.getClass();
                    selectTab((WebContent) obj);
                } else if (!getTabs().isEmpty()) {
                    Object obj2 = getTabs().get(getTabs().size() - 1);
                    obj2.getClass();
                    selectTab((WebContent) obj2);
                }
            }
            // Clearing the saved state switches the title, url, icon and id getters to reading the
            // live pages.
            this.pendingState = null;
        } else {
            WebContent currentTab = getCurrentTab();
            if (currentTab != null) {
                currentTab.onResume();
            }
            // The else branch resumes the visible page and saves all tabs through the TabManager
            // singleton.
            TabManager tabManager = TabManager.instance;
            tabManager.getClass();
            tabManager.saveTabsIfEnabled();
        }
        getPager().container.setVisibility(0);
        getPager().container.bringToFront();
    }

    /** The tab's pages, its current page, selecting and closing one, and its pager adapter, under the other version's names. */
    @SuppressWarnings("unchecked")
    public final java.util.List<WebContent> getMPageList() {
        return (java.util.List<WebContent>) getPages();
    }

    public final WebContent currentPage() {
        return getCurrentTab();
    }

    public final void selectPage(WebContent page) {
        selectTab(page);
    }

    public final void closePage(WebContent page) {
        closeTab(page);
    }

    public final TabAdapter getPageAdapter() {
        return getAdapter();
    }

    /**
     * Selection is by list index without animation, and a page not in the list gives index -1.
     */
    public final void selectTab(WebContent browserTab) {
        browserTab.getClass();
        selectPage(getPager().viewPager, getTabs().indexOf(browserTab), false);
    }
}
