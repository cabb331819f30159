/*
 * Robolectric tests of the home page shown in the first tab: its icon grid, loaded from and saved
 * to the home Room database. Icons are loaded and stored off the main thread, so settle and
 * waitFor alternate idling the main looper with short sleeps. home, card, dao, titles,
 * storedTitles, settle and waitFor are static so HomeIconListTest can use them too. titles reads
 * the adapter (what is shown, add card excluded) and storedTitles reads the DAO (what is kept), so
 * tests can tell display from storage.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import module.home.localhome.homebar.HomeView;
import module.home.localhome.room.HomeItemDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.CachedPage;
import unnamed.HomeItemRepository;
import unnamed.LocalHomeController;
import unnamed.PrefsHolder;
import unnamed.TabManager;

/** The home page in the first tab: its icon grid, kept in its Room database. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // Cleared and committed synchronously before the activity starts, so no setting carries
        // over from an earlier test.
        PrefsHolder.get().preferences.edit().clear().commit();
    }

    @After
    public void leave() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Lets the background loads of the icons finish and their results reach the main thread. */
    static void settle() throws InterruptedException {
        // Twenty rounds of an idle and a 50 ms sleep, about one second, give worker threads time
        // to post; the final idle runs anything posted during the last sleep.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (the icons come from background loads). */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds; on timeout it returns without failing,
        // so callers assert afterwards, and the last idle runs whatever the final wait let be
        // posted.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    static HomeView home() {
        Object page = TabManager.instance.getCurrentWebContent();
        // Fails with the current content in the message if the tab is not showing
        // LocalHomeController.
        assertTrue("the first tab shows the home page: " + page, page instanceof LocalHomeController);
        return ((LocalHomeController) page).getHolder().homeView;
    }

    /** The shown card of the icon with this title, after the grid has been laid out. */
    static View card(HomeView home, String title) {
        // The index in getData is taken as the adapter position; the grid must already be laid
        // out, or the holder is null and the assertion fails.
        RecyclerView rec = home.getVb().recyclerView;
        List<?> data = home.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (title.equals(((CachedPage) data.get(i)).title)) {
                RecyclerView.ViewHolder holder = rec.findViewHolderForAdapterPosition(i);
                assertNotNull("the card of " + title + " is shown", holder);
                return holder.itemView;
            }
        }
        throw new AssertionError("no icon " + title + " among " + data.size());
    }

    static HomeItemRepository dao() {
        // The DAO is reached through the database held by HomeItemDB's Companion.
        return ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
    }

    @Test
    public void tappingAnIconOpensItsSite() throws Exception {
        activity = BrowseScreen.start();
        settle();
        // Inserted straight into the database without reloading the page, so waitFor depends on
        // the shown grid picking up the new row by itself.
        HomeItemRepository.createItem(dao(), "Example", "http://127.0.0.1:9/icon", null, null, 0, null,
                0L, null, 8188);
        waitFor(() -> titles(home()).contains("Example"));
        card(home(), "Example").performClick();
        settle();
        // The tap loads the icon's URL in the same tab, which now shows a web page instead of the
        // home page.
        assertEquals("http://127.0.0.1:9/icon", BrowseScreen.tab().getUrl());
        assertTrue(BrowseScreen.page() instanceof BrowserPage);
    }

    /**
     * The menu's "Add to favourites" on a web page adds the page to the home page's icons; a long
     * press on an icon puts the grid in edit mode, its delete button takes it off, and leaving edit
     * mode deletes its row. On the next start the home page shows what was added and not deleted.
     */
    @Test
    public void addedIconIsKeptAndOneIsDeletedThroughItsLongPress() throws Exception {
        activity = BrowseScreen.start();
        settle();
        for (String name : new String[] {"Keep", "Gone"}) {
            // Each name becomes a loopback URL and a page title; add_fav adds the page as an icon,
            // and the icon_created toast confirms it.
            BrowseScreen.type("http://127.0.0.1:9/" + name.toLowerCase());
            BrowserPage page = (BrowserPage) BrowseScreen.page();
            BrowseScreen.webViewLoads(page, name, true);
            tapMenuEntry(openMenu(page), activity.getString(R.string.add_fav));
            assertEquals(activity.getString(R.string.icon_created), ShadowToast.getTextOfLatestToast());
            // The bar's back button goes from the page back to the home page of the tab.
            View back = BrowseScreen.navItem(page.getBinding().bottomNav, BrowserTab.go_back);
            assertNotNull("the bottom bar has a back button", back);
            back.performClick();
            settle();
            assertTrue(BrowseScreen.page() instanceof LocalHomeController);
        }
        // Both new icons reach the grid only after their background inserts.
        waitFor(() -> titles(home()).containsAll(java.util.Arrays.asList("Keep", "Gone")));
        HomeView home = home();
        assertTrue(titles(home).containsAll(java.util.Arrays.asList("Keep", "Gone")));

        // The long press must be consumed and put the grid in edit mode, which shows menuButton
        // and the card's del button.
        assertTrue(card(home, "Gone").performLongClick());
        settle();
        assertTrue(home.getEdmode());
        assertEquals(View.VISIBLE, home.getVb().menuButton.getVisibility());
        View delete = card(home, "Gone").findViewById(R.id.del);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        settle();
        // This checks only the shown grid; the stored row goes later, when menuButton ends edit
        // mode.
        assertFalse(titles(home).contains("Gone"));
        assertTrue(titles(home).contains("Keep"));
        home.getVb().menuButton.performClick();
        // Leaving edit mode stores the grid in the background.
        waitFor(() -> !storedTitles().contains("Gone"));
        assertFalse(home.getEdmode());

        // The next start: a new screen loads the icons from the database.
        activity.finish();
        // A new activity reloads the grid from the database, so the absence of Gone shows that the
        // delete was stored.
        activity = BrowseScreen.start();
        waitFor(() -> titles(home()).contains("Keep"));
        assertFalse(titles(home()).contains("Gone"));
        assertTrue(titles(home()).contains("Keep"));
    }

    /** Taps the menu button of the page's bottom bar; the menu sheet it opens. */
    private static Dialog openMenu(BrowserPage page) {
        // navItem finds the bottom bar's menu item; the sheet it opens is the latest dialog and
        // must be showing.
        View button = BrowseScreen.navItem(page.getBinding().bottomNav, BrowserTab.menu);
        assertNotNull("the bottom bar has a menu button", button);
        button.performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static void tapMenuEntry(Dialog menu, String title) throws InterruptedException {
        // The entry's label is set by a launched task.
        waitFor(() -> findText(menu.getWindow().getDecorView(), title) != null);
        // The found label may not be clickable itself; the loop climbs to the ancestor that has a
        // click listener.
        View view = findText(menu.getWindow().getDecorView(), title);
        assertNotNull("menu entry " + title, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Exact-text depth-first search over the view tree, returning the first match in child order,
     * or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> storedTitles() {
        // Keeps the order returned by getAllItems, which the reorder test compares as a list.
        List<String> titles = new java.util.ArrayList<>();
        for (Object item : dao().getAllItems()) {
            titles.add(((CachedPage) item).title);
        }
        return titles;
    }

    static List<String> titles(HomeView home) {
        List<String> titles = new java.util.ArrayList<>();
        for (Object item : home.adapter.getData()) {
            // The add card is a data item too; skipping it leaves only real icons in the result.
            if (!((CachedPage) item).addButton) {
                titles.add(((CachedPage) item).title);
            }
        }
        return titles;
    }
}
