/*
 * Robolectric tests of the browser's history: each starts the activity, clears the databases,
 * loads pages in the tab through BrowseScreen, and polls the Room history table until the visits
 * land. They then open the bookmarks and history page and check its list, search panel, row
 * actions and menu against the rows stored in that table. Preferences are reset before each test,
 * and the activity and Koin are torn down after it, so no test sees another's state.
 */
package com.obtezo.bbrowser;

import static com.obtezo.bbrowser.BookmarkScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import module.bookmark_and_history.history.room.HistoryDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BookmarkHistoryPage;
import unnamed.BrowserPage;
import unnamed.PrefsHolder;
import unnamed.TabManager;

/** History on the bookmarks and history page: pages visited in a tab, opened, searched, deleted. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Kept so leave can finish it; it stays null when a test fails before start.
     */
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // Wipes settings that an earlier test may have changed and sets read_private to true.
        // commit writes synchronously, so the values are stored before start reads them.
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
    }

    @After
    public void leave() {
        // Only a live activity is finished. Koin is stopped so that the next test's start can
        // begin a fresh Koin context instead of hitting one that is already running.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Visits Alpha, Beta and Alpha again in the tab, then shows the history tab of the page. */
    private View visitedAndShown() {
        activity = start("https://example.org/alpha");
        // Cleared after start, so the only rows come from the visits below.
        clearDatabases();
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        BrowseScreen.webViewLoads(page, "Alpha Page", true);
        BrowseScreen.type("https://example.org/beta");
        BrowseScreen.webViewLoads(page, "Beta Page", true);
        BrowseScreen.type("https://example.org/alpha");
        BrowseScreen.webViewLoads(page, "Alpha Page", true);
        // Up to 100 settle passes give the visits time to reach the table before the page is
        // opened. Three loads (Alpha, Beta, Alpha) are expected to leave two rows.
        for (int i = 0; i < 100 && rows() < 2; i++) {
            settle(activity.getWindow().getDecorView());
        }
        BookmarkHistoryPage bah = openPage();
        tapTab(bah, "History");
        // The current page's root view is the tree searched for row titles.
        View list = bah.getCurrentPage().getRootView();
        waitForText(list, "Alpha Page");
        waitForText(list, "Beta Page");
        return list;
    }

    private static int rows() {
        // Reads the table directly, not the list adapter, so assertions check what was stored.
        // COUNT(*) always yields one row, so moveToFirst succeeds and gives 0 on an empty table.
        try (Cursor cursor = HistoryDB.getDb().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM history")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * The cast holds only once the current tab shows the bookmarks and history page, that is,
     * after openPage or navigate.
     */
    private static BookmarkHistoryPage bah() {
        return (BookmarkHistoryPage) TabManager.instance.getCurrentWebContent();
    }

    /** A page visited again the same day keeps its one row. */
    @Test
    public void pagesVisitedInATabAreRecordedOncePerDay() {
        visitedAndShown();
        // Alpha was loaded twice, but its second visit on the same day adds no row.
        assertEquals(2, rows());
    }

    /** The list, inflated from its layout, takes MyRecyclerViewStyle (a vertical scroll bar). */
    @Test
    public void historyListTakesItsStyle() {
        assertTrue(visitedAndShown().findViewById(R.id.recyclerView).isVerticalScrollBarEnabled());
    }

    @Test
    public void aTappedRowOpensInTheTab() {
        View list = visitedAndShown();
        tap(waitForText(list, "Beta Page"));
        assertEquals("https://example.org/beta", BrowseScreen.tab().getUrl());
    }

    @Test
    public void historyIsSearchedOnThePage() {
        visitedAndShown();
        // Idling the main looper lets the click add the search panel before the container's
        // children are read.
        bah().getBinding().centerButton.performClick();
        ShadowLooper.idleMainLooper();
        android.view.ViewGroup container = bah().getBinding().container;
        // The search panel is the last view added over the page.
        View panel = container.getChildAt(container.getChildCount() - 1);
        ((EditText) panel.findViewById(R.id.seachView)).setText("beta");
        View results = panel.findViewById(R.id.rec_search);
        View row = waitForText(results, "Beta Page");
        assertNull(findText(results, "Alpha Page"));
        tap(row);
        assertEquals("https://example.org/beta", BrowseScreen.tab().getUrl());
    }

    @Test
    public void aRowIsDeletedFromItsActions() {
        View list = visitedAndShown();
        longPress(waitForText(list, "Beta Page"));
        // The long press shows an AlertDialog whose list holds the row's actions.
        Dialog sheet = nextDialog(null);
        ListView items = ((AlertDialog) sheet).getListView();
        // The delete entry is found by its string resource rather than a fixed position, so it
        // matches whatever order the actions come in.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (activity.getString(R.string.delete).contentEquals((CharSequence) items.getAdapter().getItem(i))) {
                items.performItemClick(null, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
        // Beta must vanish while Alpha stays, leaving one of the two rows.
        waitForNoText(list, "Beta Page");
        waitForText(list, "Alpha Page");
        assertEquals(1, rows());
    }

    @Test
    public void allHistoryIsDeletedFromThePageMenu() {
        View list = visitedAndShown();
        bah().getBinding().endButton.performClick();
        ShadowLooper.idleMainLooper();
        // The popup item is matched by its literal label.
        tapPopup("清空历史记录");
        Dialog confirm = nextDialog(null);
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        waitForNoText(list, "Alpha Page");
        assertNull(findText(list, "Beta Page"));
        // The list can empty before the table does, so the table is polled until no rows are left.
        for (int i = 0; i < 100 && rows() > 0; i++) {
            settle(list);
        }
        assertEquals(0, rows());
    }

    /** The history page opened for one site (the site dialog's history button) shows that site's pages. */
    @Test
    public void aSitesHistoryOpensSearchedForItsHost() {
        activity = start("https://example.org/alpha");
        clearDatabases();
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        BrowseScreen.webViewLoads(page, "Alpha Page", true);
        BrowseScreen.type("https://example.com/other");
        BrowseScreen.webViewLoads(page, "Other Site", true);
        for (int i = 0; i < 100 && rows() < 2; i++) {
            settle(activity.getWindow().getDecorView());
        }
        // What the site dialog's history button runs (ClickHandler kind 9).
        unnamed.OptionsResolver.navigate(unnamed.Destination.bookmark_and_history, null,
                new unnamed.DbTask(17, "https://example.com/other"), 1);
        ShadowLooper.idleMainLooper();
        android.view.ViewGroup container = bah().getBinding().container;
        View panel = container.getChildAt(container.getChildCount() - 1);
        assertEquals("example.com", ((EditText) panel.findViewById(R.id.seachView)).getText().toString());
        View results = panel.findViewById(R.id.rec_search);
        waitForText(results, "Other Site");
        assertNull(findText(results, "Alpha Page"));
    }

    /** Visits leave no row in private (no trace) mode or with history off; with both off they are recorded again. */
    @Test
    public void privateModeAndHistoryOffRecordNoVisits() {
        activity = start("https://example.org/start");
        clearDatabases();
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        // With noTrace on, the Private Page load must leave no row, and with saveHistory off,
        // neither must Unsaved Page.
        unnamed.SettingsKeys.noTrace.set(true);
        BrowseScreen.type("https://example.org/private");
        BrowseScreen.webViewLoads(page, "Private Page", true);
        unnamed.SettingsKeys.noTrace.set(false);
        unnamed.SettingsKeys.saveHistory.set(false);
        BrowseScreen.type("https://example.org/unsaved");
        BrowseScreen.webViewLoads(page, "Unsaved Page", true);
        unnamed.SettingsKeys.saveHistory.set(true);
        BrowseScreen.type("https://example.org/saved");
        BrowseScreen.webViewLoads(page, "Saved Page", true);
        // Waits for the Saved Page row. The extra settle then gives any late write from the
        // earlier visits a chance to show before the count must be exactly 1.
        for (int i = 0; i < 100 && rows() < 1; i++) {
            settle(activity.getWindow().getDecorView());
        }
        settle(activity.getWindow().getDecorView());
        assertEquals(1, rows());
        // Checks that the single row belongs to the saved page's URL.
        try (Cursor cursor = HistoryDB.getDb().getOpenHelper().getReadableDatabase().query("SELECT url FROM history")) {
            cursor.moveToFirst();
            assertEquals("https://example.org/saved", cursor.getString(0));
        }
    }
}
