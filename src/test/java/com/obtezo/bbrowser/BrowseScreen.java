/*
 * Static helpers the browse tests share on the browser screen. Read helpers go through
 * TabManager.instance for the current tab, page and tab list. Action helpers press views or play
 * WebView callbacks through the Robolectric shadows, then idle the main looper so posted work has
 * run before the caller checks anything.
 */
package com.obtezo.bbrowser;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import module.navbarv3.NavBar3;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.MenuClickListener;
import unnamed.NavItem;
import unnamed.SearchBar;
import unnamed.SearchViewHolder;
import unnamed.TabManager;
import unnamed.TabManager2;
import unnamed.WebContent;

import static org.robolectric.Shadows.shadowOf;

/** What the browse tests do on the browser screen, as a user and as the WebView would. */
final class BrowseScreen {
    private BrowseScreen() {
    }

    /**
     * A MAIN and LAUNCHER intent aimed at BrowserActivity, taken through resume by setup(); the
     * extra idle runs whatever the start posted.
     */
    static BrowserActivity start() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static TabManager2 tab() {
        // The cast holds only when the current tab is a TabManager2.
        return (TabManager2) TabManager.instance.currentTab;
    }

    static WebContent page() {
        return TabManager.instance.getCurrentWebContent();
    }

    static int tabCount() {
        // tabList is read as a raw list, and only its size is used.
        return ((List<?>) TabManager.instance.tabList).size();
    }

    /**
     * Opens the search bar (on a web page by tapping the address box of its top bar, elsewhere as
     * the bars' search items do), types text into sv_ed and sends the keyboard's search action.
     */
    static void type(String text) {
        // A web page has its own top bar, so its address box is clicked; any other page uses
        // MenuClickListener(3) on the tab stack's container.
        if (page() instanceof BrowserPage) {
            View box = navItem(((BrowserPage) page()).getBinding().topNav, BrowserTab.search_box_3);
            org.junit.Assert.assertNotNull("the address box of the page's top bar", box);
            box.performClick();
        } else {
            new MenuClickListener(3).onClick(TabManager.instance.getTabStack().container);
        }
        ShadowLooper.idleMainLooper();
        EditText edit = ((SearchViewHolder) SearchBar.instance.binding).getSvEd();
        edit.setText(text);
        // Sending IME_ACTION_SEARCH submits the text as the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The web page's WebView loads what it was given: the callbacks a WebView makes on a load (a
     * new page, not one of its history, also becomes its history's current entry).
     */
    static void webViewLoads(BrowserPage page, String title, boolean newPage) {
        WebView view = page.webView;
        String url = view.getUrl();
        if (newPage) {
            // Only a new page is pushed into the shadow's history, so moving through existing
            // history adds no entries.
            shadowOf(view).pushEntryToHistory(url);
        }
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        // Progress 100 is reported before onPageFinished, in the order a finished load gives them.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        // Robolectric's WebView gives its address as its title: the page's title is received last.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, title);
        ShadowLooper.idleMainLooper();
    }

    /** The shown view of a toolbar item of the given kind in a bar, or null. */
    static View navItem(NavBar3 bar, BrowserTab kind) {
        List<NavItem> items = bar.getData();
        RecyclerView rec = bar.getRec();
        for (int i = 0; i < items.size(); i++) {
            // Items are matched by comparing their type with the kind's id, and the first match
            // decides.
            if (items.get(i).type == kind.id) {
                RecyclerView.ViewHolder holder = rec.findViewHolderForAdapterPosition(i);
                // Null also when the item exists but its row has no view holder because it is not
                // laid out.
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }
}
