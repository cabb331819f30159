/*
 * Types into the browser screen's search bar through the BrowseScreen helpers under Robolectric,
 * then checks where the current tab's web view and the tab itself go. Each test starts a fresh
 * BrowserActivity. The @Before step clears the stored preferences so each test begins like a first
 * start. The @After step finishes the activity and stops Koin, so the next start can create its
 * context again.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.BrowserPage;
import unnamed.PrefsHolder;
import unnamed.SearchBar;
import unnamed.SearchViewHolder;
import unnamed.TabManager2;

/** The browser screen's search bar: an address opens in the current tab, other text is searched. */
@RunWith(RobolectricTestRunner.class)
public class SearchBarTest {
    /**
     * Set by each test so leave() can finish it even when an assertion fails midway.
     */
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        PrefsHolder.get().preferences.edit().clear().commit();
    }

    @After
    public void leave() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // Koin's global context outlives the test in this process; stopping it lets the next
        // test's activity start its own.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void typedAddressOpensInTheTabAndOtherTextIsSearched() {
        activity = BrowseScreen.start();
        TabManager2 tab = BrowseScreen.tab();
        // The count before typing; each entry below must reuse the current tab, so the count is
        // compared again after it.
        int tabs = BrowseScreen.tabCount();

        BrowseScreen.type("example.org/page");
        BrowserPage page = (BrowserPage) BrowseScreen.page();
        assertEquals("http://example.org/page", page.webView.getUrl());
        assertEquals("http://example.org/page", tab.getUrl());
        assertEquals(tabs, BrowseScreen.tabCount());

        BrowseScreen.type("hello world");
        // Host and path are compared with the current engine's URL; the query is not, because it
        // carries the typed words.
        Uri searched = Uri.parse(page.webView.getUrl());
        Uri engine = Uri.parse(AppContainer.get().getCurrentEngine().url);
        assertEquals(engine.getHost(), searched.getHost());
        assertEquals(engine.getPath(), searched.getPath());
        // The space is expected in the URL as %20, so the words are percent-encoded rather than
        // written with a plus sign.
        assertTrue(searched.toString(), searched.getQueryParameterNames().size() > 0
                && searched.toString().contains("hello%20world"));
        // The tab's URL is read only after the load is reported through webViewLoads with a title.
        BrowseScreen.webViewLoads(page, "hello world - search", true);
        assertEquals(searched.toString(), tab.getUrl());
        assertEquals(tabs, BrowseScreen.tabCount());
    }

    /** An address typed with its scheme in capitals opens as typed, without a second scheme. */
    @Test
    public void typedAddressWithItsSchemeInCapitalsOpensAsTyped() {
        activity = BrowseScreen.start();
        BrowseScreen.type("HTTPS://example.org/page");
        BrowserPage page = (BrowserPage) BrowseScreen.page();
        assertEquals("HTTPS://example.org/page", page.webView.getUrl());
        assertEquals("HTTPS://example.org/page", BrowseScreen.tab().getUrl());
    }

    /** A script typed on a web page (js: or javascript:) runs on the page and is not searched for. */
    @Test
    public void typedScriptRunsOnThePageWithoutLoadingAnything() {
        activity = BrowseScreen.start();
        BrowseScreen.type("example.org/page");
        BrowserPage page = (BrowserPage) BrowseScreen.page();
        // The page is reported loaded first, so the script is typed while a web page is showing.
        BrowseScreen.webViewLoads(page, "Page", true);

        BrowseScreen.type("js:document.title='x'");
        // Robolectric's WebView shadow records the last script evaluated; the js: prefix must be
        // gone from it.
        assertEquals("document.title='x'", shadowOf(page.webView).getLastEvaluatedJavascript());
        // An unchanged URL on the view and the tab shows the script loaded nothing.
        assertEquals("http://example.org/page", page.webView.getUrl());
        assertEquals("http://example.org/page", BrowseScreen.tab().getUrl());
    }

    /** The bar's lists, inflated from its layout, take MyRecyclerViewStyle (a vertical scroll bar). */
    @Test
    public void searchBarListsTakeTheirStyle() {
        activity = BrowseScreen.start();
        BrowseScreen.type("example.org/page");
        // The bar's binding is cast to SearchViewHolder to reach its two lists after they have
        // been inflated by typing.
        SearchViewHolder bar = (SearchViewHolder) SearchBar.instance.binding;
        assertTrue(bar.getRecInputTip().isVerticalScrollBarEnabled());
        assertTrue(bar.recList.isVerticalScrollBarEnabled());
    }
}
