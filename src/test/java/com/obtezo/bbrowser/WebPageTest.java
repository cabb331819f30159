/*
 * Robolectric tests that stand in for a real WebView by calling the page's clients by hand, then
 * check what the page shows. They check the title in the top bar's address box, the favicon on the
 * tab, the progress bar while loading, and the nav items for back, forward and reload. Each test
 * starts the activity through BrowseScreen, types an address and casts the current page to
 * BrowserPage. Setup wipes stored preferences first; teardown finishes the activity and stops
 * Koin, so the next test can start the global context again. The tap helper clicks a nav item from
 * the bottom bar, or else the top bar, and lets posted work run.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.PrefsHolder;
import unnamed.SearchBar;
import unnamed.SearchViewHolder;
import unnamed.TabManager2;

/** The web page of a tab: its clients, what it shows while loading, and the bar's page tools. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // Clearing and committing synchronously makes every test begin as a first start, whatever
        // an earlier test stored.
        PrefsHolder.get().preferences.edit().clear().commit();
    }

    @After
    public void leave() {
        // Activity stays null when a test fails before starting it, and an activity already
        // finishing is not finished twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pageShowsTitleIconAndProgressAndTheBarsGoBackForwardAndReload() {
        activity = BrowseScreen.start();
        TabManager2 tab = BrowseScreen.tab();
        BrowseScreen.type("example.org/a");
        BrowserPage page = (BrowserPage) BrowseScreen.page();
        WebView view = page.webView;
        // The shadow returns the clients the page installed, so the test can drive their callbacks
        // as a WebView would; assertSame proves the page's webViewClient field is the installed
        // one.
        WebViewClient client = shadowOf(view).getWebViewClient();
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        assertSame(page.webViewClient, client);
        assertNotNull(chrome);

        // The page loads, as a WebView reports it.
        shadowOf(view).pushEntryToHistory("http://example.org/a");
        // The history entry is pushed first, so the shadow's back-forward list already holds
        // example.org/a when the page reacts to the callbacks.
        client.onPageStarted(view, "http://example.org/a", null);
        chrome.onProgressChanged(view, 10);
        chrome.onProgressChanged(view, 40);
        // Idling runs whatever the page posted, so after the 40 step the bar must be visible with
        // progress above zero.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        assertTrue(page.progressBar.progress > 0);
        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        shadowOf(view).setFavicon(icon);
        // The icon is both set on the shadow and passed to the chrome client, so the tab must end
        // up holding this same Bitmap instance whichever source the page reads.
        chrome.onReceivedIcon(view, icon);
        chrome.onProgressChanged(view, 100);
        client.onPageFinished(view, "http://example.org/a");
        // Robolectric's WebView gives its address as its title, so the title comes last here.
        chrome.onReceivedTitle(view, "Page A");
        ShadowLooper.idleMainLooper();
        assertEquals("Page A", shownTitle(page));
        assertSame(icon, tab.getIcon());
        // Once progress reaches 100 and the page finishes, either hiding the bar or fading it to
        // alpha 0 passes.
        assertTrue(page.progressBar.getVisibility() != View.VISIBLE || page.progressBar.getAlpha() == 0f);

        BrowseScreen.type("example.org/b");
        // A second typed address reuses the same page object instead of opening a new one.
        assertSame(page, BrowseScreen.page());
        BrowseScreen.webViewLoads(page, "Page B", true);
        assertEquals("http://example.org/b", tab.getUrl());
        assertEquals("Page B", shownTitle(page));

        // Back from b must bring both the tab's URL and the shown title back to a; the WebView
        // itself loads nothing here, so webViewLoads reports the load.
        tap(page, BrowserTab.go_back);
        BrowseScreen.webViewLoads(page, "Page A", false);
        assertEquals("http://example.org/a", tab.getUrl());
        assertEquals("Page A", shownTitle(page));

        tap(page, BrowserTab.go_forward);
        BrowseScreen.webViewLoads(page, "Page B", false);
        assertEquals("http://example.org/b", tab.getUrl());

        tap(page, BrowserTab.refresh);
        // Reload is only counted by the shadow and leaves the tab's URL at b.
        assertEquals(1, shadowOf(view).getReloadInvocations());
        assertEquals("http://example.org/b", tab.getUrl());
    }

    @Test
    public void backKeyGoesBackInThePage() {
        activity = BrowseScreen.start();
        BrowseScreen.type("example.org/a");
        BrowserPage page = (BrowserPage) BrowseScreen.page();
        BrowseScreen.webViewLoads(page, "Page A", true);
        BrowseScreen.type("example.org/b");
        BrowseScreen.webViewLoads(page, "Page B", true);
        // Two typed loads give one step of back history, the precondition for the key check below.
        assertTrue(page.webView.canGoBack());

        // The key goes to the activity, not the WebView, so this checks that the activity passes
        // back to the page.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        // The single back step is spent, and the search bar's view is gone as well.
        assertFalse(page.webView.canGoBack());
        assertEquals(View.GONE, ((SearchViewHolder) SearchBar.instance.binding).getView().getVisibility());
    }

    private static void tap(BrowserPage page, BrowserTab kind) {
        // An item may sit in either bar, so bottomNav is searched before topNav; the kind's name
        // is the failure message when neither has it, and idling lets the click's posted work
        // finish before the caller asserts.
        View item = BrowseScreen.navItem(page.getBinding().bottomNav, kind);
        if (item == null) {
            item = BrowseScreen.navItem(page.getBinding().topNav, kind);
        }
        assertNotNull(kind.name(), item);
        item.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the address box in the page's top bar. */
    private static String shownTitle(BrowserPage page) {
        View box = BrowseScreen.navItem(page.getBinding().topNav, BrowserTab.search_box_3);
        // A missing search_box_3 item fails the test here with an assertion rather than a
        // NullPointerException on the next line.
        assertNotNull(box);
        return ((TextView) box.findViewById(R.id.t)).getText().toString();
    }
}
