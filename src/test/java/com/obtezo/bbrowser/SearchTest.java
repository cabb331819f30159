/*
 * Drives the browser activity through BrowseScreen to type searches, then reopens the search bar
 * with an empty box and checks what its history list and engine row show. Views are found by
 * walking the view tree: collect gathers shown RecyclerViews, historyList picks the one whose
 * adapter is the history helper, and sortedHistory, historyRow and historyClearRow read that
 * list's rows through their record text view. Database work runs off the main thread, so waitIdle
 * alternates main-looper idling, a fixed 1080×2340 layout and short sleeps before anything is
 * asserted. Each test keeps its activity in one field so that leave can finish it and stop Koin,
 * while firstStart empties the preferences and the history store first.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.MenuClickListener;
import unnamed.PrefsHolder;
import unnamed.SearchBar;
import unnamed.SearchViewHolder;
import unnamed.TabManager;

/** The search bar's history and default engine. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The activity the running test started; leave finishes it, so each test must assign it from
     * BrowseScreen.start.
     */
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // Emptying all stored preferences starts every test with the default engine and settings;
        // commit writes them synchronously, before the activity reads them.
        PrefsHolder.get().preferences.edit().clear().commit();
        // The search history database outlives a test: start each with none.
        androidx.room.util.DBUtil.performBlocking(unnamed.SearchDbProvider.getSearchHisDb(), false, true, new unnamed.ResultMapper3(8));
    }

    @After
    public void leave() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // Koin refuses to start twice, so it is stopped here to let the next test's activity start
        // it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Searches are listed under the empty search bar when it opens again; one is deleted, then all. */
    @Test
    public void searchHistoryIsShownDeletedAndCleared() throws Exception {
        activity = BrowseScreen.start();
        BrowseScreen.type("first words");
        BrowseScreen.type("second words");

        // The history is read only after the bar has been reopened and emptied, so the rows come
        // from storage and not from the typing just done.
        openEmpty();
        // sortedHistory sorts the texts, so the order the list shows its rows in does not matter.
        assertEquals(list("first words", "second words"), sortedHistory());

        View second = historyRow("second words");
        // A long click on a history row opens a popup menu, and tapPopup picks its entry by the
        // localized delete string.
        second.performLongClick();
        ShadowLooper.idleMainLooper();
        tapPopup(activity.getString(R.string.delete));
        // The deletion runs on a database thread, so the list shows its result only after
        // waitIdle.
        waitIdle();
        assertEquals(list("first words"), sortedHistory());
        // Hiding the bar and opening it again proves the row is gone from storage, not only from
        // the visible list.
        SearchBar.instance.hide();
        ShadowLooper.idleMainLooper();
        openEmpty();
        assertEquals(list("first words"), sortedHistory());

        View clearAll = historyClearRow();
        // The dialog shown before the click is kept so the check below proves that a new dialog
        // opened, rather than an older one still showing.
        Dialog before = ShadowDialog.getLatestDialog();
        clearAll.performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != before && confirm.isShowing());
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitIdle();
        // With no history the list may not be shown at all, and sortedHistory then returns an
        // empty list instead of failing.
        assertEquals(list(), sortedHistory());
        SearchBar.instance.hide();
        ShadowLooper.idleMainLooper();
        openEmpty();
        assertEquals(list(), sortedHistory());
    }

    /** An engine chosen on the search bar's engine row is the one the search bar searches with. */
    @Test
    public void engineChosenOnTheEngineRowSearches() throws Exception {
        activity = BrowseScreen.start();
        // Typing a URL-like text loads a web page, whose web view URL the later searches are read
        // from.
        BrowseScreen.type("example.org/page");
        BrowserPage page = (BrowserPage) BrowseScreen.page();
        // The engine in use before any choice; the engine picked below must have a different host.
        String first = unnamed.AppContainer.get().getCurrentEngine().url;

        openEmpty();
        RecyclerView row = ((SearchViewHolder) SearchBar.instance.binding).recList;
        unnamed.SearchEngineAdapter engines = (unnamed.SearchEngineAdapter) row.getAdapter();
        int chosen = -1;
        // The scan stops at the first engine that has a bound view holder (so it can be tapped), a
        // URL, and a host other than the current engine's; for example, if items 0 and 1 share the
        // current host and item 2 does not, chosen is 2.
        for (int i = 0; i < engines.getItemCount() && chosen < 0; i++) {
            String url = ((unnamed.HomeItem) engines.items.get(i)).url;
            if (row.findViewHolderForAdapterPosition(i) != null && url != null
                    && !android.net.Uri.parse(url).getHost().equals(android.net.Uri.parse(first).getHost())) {
                chosen = i;
            }
        }
        assertTrue("another engine on the row", chosen >= 0);
        String engineUrl = ((unnamed.HomeItem) engines.items.get(chosen)).url;
        ((SearchViewHolder) SearchBar.instance.binding).getSvEd().setText("first words");
        ShadowLooper.idleMainLooper();
        // The text is set first, then the engine is tapped, then the search action is fired from
        // the box.
        row.findViewHolderForAdapterPosition(chosen).itemView.performClick();
        ShadowLooper.idleMainLooper();
        ((SearchViewHolder) SearchBar.instance.binding).getSvEd().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        // Only the host, the path and the percent-encoded words are checked, so the engine's query
        // parameters need not be known.
        assertSearchedWith(engineUrl, page.webView.getUrl(), "first%20words");

        // A second search typed the usual way still goes to the chosen engine, so the choice
        // outlasts a single search.
        BrowseScreen.type("second words");
        assertSearchedWith(engineUrl, page.webView.getUrl(), "second%20words");

        // The engine row's settings button offers all engines in a dialog: the one tapped there
        // is the engine of the next search.
        openEmpty();
        Dialog before = ShadowDialog.getLatestDialog();
        ((SearchViewHolder) SearchBar.instance.binding).moreIcon.performClick();
        waitIdle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser != before && chooser.isShowing());
        // The dialog's decor is measured 1080 wide and at most 2340 high, then laid out, so its
        // RecyclerView binds the view holders that findViewHolderForAdapterPosition returns.
        View decor = chooser.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        List<RecyclerView> grids = new ArrayList<>();
        collect(decor, grids);
        // The first shown RecyclerView in the dialog, in depth-first order, is taken as the grid
        // of engines.
        RecyclerView grid = grids.get(0);
        unnamed.BaseAdapter2 all = (unnamed.BaseAdapter2) grid.getAdapter();
        int other = -1;
        // The same scan as on the engine row, but now excluding the host of the engine chosen
        // there.
        for (int i = 0; i < all.items.size() && other < 0; i++) {
            String url = ((unnamed.HomeItem) all.items.get(i)).url;
            if (grid.findViewHolderForAdapterPosition(i) != null && url != null
                    && !android.net.Uri.parse(url).getHost().equals(android.net.Uri.parse(engineUrl).getHost())) {
                other = i;
            }
        }
        assertTrue("another engine in the dialog", other >= 0);
        String otherUrl = ((unnamed.HomeItem) all.items.get(other)).url;
        grid.findViewHolderForAdapterPosition(other).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping an engine in the grid must also close the chooser.
        assertFalse(chooser.isShowing());
        EditText edit = ((SearchViewHolder) SearchBar.instance.binding).getSvEd();
        edit.setText("third words");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertSearchedWith(otherUrl, page.webView.getUrl(), "third%20words");
    }

    private static void assertSearchedWith(String engine, String searched, String words) {
        android.net.Uri e = android.net.Uri.parse(engine);
        android.net.Uri s = android.net.Uri.parse(searched);
        assertEquals(searched, e.getHost(), s.getHost());
        assertEquals(searched, e.getPath(), s.getPath());
        assertTrue(searched, searched.contains(words));
    }

    /**
     * Builds the expected lists; List equality compares elements in order, which is why the shown
     * history is sorted first.
     */
    private static List<String> list(String... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    /** Opens the search bar as the user does and empties its box. */
    private void openEmpty() throws Exception {
        // On a web page the search box in its top bar is tapped; on any other page a
        // MenuClickListener built with 3 is clicked on the tab stack's container.
        if (BrowseScreen.page() instanceof BrowserPage) {
            View box = BrowseScreen.navItem(((BrowserPage) BrowseScreen.page()).getBinding().topNav, BrowserTab.search_box_3);
            assertNotNull(box);
            box.performClick();
        } else {
            new MenuClickListener(3).onClick(TabManager.instance.getTabStack().container);
        }
        ShadowLooper.idleMainLooper();
        ((SearchViewHolder) SearchBar.instance.binding).getSvEd().setText("");
        waitIdle();
    }

    /**
     * Lays the window out at exactly 1080×2340 so that RecyclerViews create child views for the
     * rows that loading added.
     */
    private void layout() {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
    }

    /** Lets the database tasks (IO threads) finish and the main thread show their result. */
    private void waitIdle() throws Exception {
        // Ten rounds with 50 ms sleeps give the background tasks about half a second to post their
        // results; the final idle, layout, idle runs whatever the last layout posted.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            layout();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        layout();
        ShadowLooper.idleMainLooper();
    }

    /** The history list under the search bar (the recycler of the search history rows). */
    private RecyclerView historyList() {
        SearchViewHolder holder = (SearchViewHolder) SearchBar.instance.binding;
        List<RecyclerView> found = new ArrayList<>();
        // Only shown recyclers under searchRec are searched, and the history list is told apart
        // from the others by its adapter type.
        collect(holder.searchRec, found);
        for (RecyclerView rec : found) {
            if (rec.getAdapter() instanceof unnamed.SearchHistoryHelper) {
                return rec;
            }
        }
        throw new AssertionError("no search history list under the search bar");
    }

    private static void collect(View view, List<RecyclerView> out) {
        // isShown leaves out recyclers that are hidden or sit in hidden parents; the walk goes on
        // into the children even after a match, so nested recyclers are collected too, in
        // depth-first order.
        if (view instanceof RecyclerView && view.isShown()) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The searches shown (the visible texts of the history rows), sorted. */
    private List<String> sortedHistory() {
        List<String> shown = new ArrayList<>();
        RecyclerView rec;
        try {
            rec = historyList();
        } catch (AssertionError none) {
            return shown;
        }
        // Only attached children are read, which after layout are the rows that fit in the
        // 2340-pixel window.
        for (int i = 0; i < rec.getChildCount(); i++) {
            TextView text = rec.getChildAt(i).findViewById(R.id.recordTextView);
            // Rows whose record text is not visible, such as the clear-all row, are left out.
            if (text != null && text.getVisibility() == View.VISIBLE) {
                shown.add(text.getText().toString());
            }
        }
        java.util.Collections.sort(shown);
        return shown;
    }

    private View historyRow(String text) {
        RecyclerView rec = historyList();
        for (int i = 0; i < rec.getChildCount(); i++) {
            TextView view = rec.getChildAt(i).findViewById(R.id.recordTextView);
            // contentEquals compares with the shown CharSequence, which need not be a String.
            if (view != null && view.getVisibility() == View.VISIBLE && text.contentEquals(view.getText())) {
                return rec.getChildAt(i);
            }
        }
        throw new AssertionError("no history row " + text);
    }

    private View historyClearRow() {
        RecyclerView rec = historyList();
        for (int i = 0; i < rec.getChildCount(); i++) {
            TextView view = rec.getChildAt(i).findViewById(R.id.recordTextView);
            // The clear-all row is recognized as a row whose record text view exists but is not
            // visible; the first such row is returned.
            if (view != null && view.getVisibility() != View.VISIBLE) {
                return rec.getChildAt(i);
            }
        }
        throw new AssertionError("no clear-all row");
    }

    private void tapPopup(String title) {
        // Robolectric records the latest popup window shown, which here is the menu the long click
        // opened.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup menu", popup);
        View content = popup.getContentView();
        // The content is measured and laid out first so the ListView has child views to pass to
        // performItemClick.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        android.widget.ListView list = find(content);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The entries are MenuItems matched by title; child i is passed for position i, so the
            // list is expected to be laid out from its first entry.
            if (title.contentEquals(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no popup entry " + title);
    }

    /**
     * Depth-first search for the first ListView; returns null when there is none.
     */
    private static android.widget.ListView find(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
