/*
 * Robolectric tests of the home page's icon list page and of the long-press menu on the home view.
 * Tests start the browser, wipe the home icon rows through HomePageTest's DAO, then act on the
 * views. A cell is found by laying out the recycler at a fixed size and asking for the holder at
 * the item's adapter position. Icon loads and writes finish in the background, so HomePageTest's
 * settle and waitFor loops poll until the expected state appears. leave() empties the icon table
 * after each test.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import module.home.localhome.homebar.HomeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.CachedPage;
import unnamed.HomeIconListPage;
import unnamed.PrefsHolder;
import unnamed.SettingsKeys;

import static org.robolectric.Shadows.shadowOf;

/** The home page's icon list page (its add card) and its long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeIconListTest {
    /**
     * Set only by tests that start the screen; leave() uses it to decide whether to clear icons
     * and finish.
     */
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // Preferences are cleared and committed synchronously, so settings such as the icon lock
        // start unset.
        PrefsHolder.get().preferences.edit().clear().commit();
    }

    @After
    public void leave() {
        // The home database outlives the test in a run.
        if (activity != null) {
            // Clearing runs before finish and only for tests that started the activity.
            clearIcons();
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void clearIcons() {
        // getAllItems is read once and each returned item is removed, so the table ends empty
        // however many icons a test added.
        for (Object item : HomePageTest.dao().getAllItems()) {
            HomePageTest.dao().removeItem((CachedPage) item, false);
        }
    }

    static void layout(View root) {
        // Measures and lays out at a fixed 1080 by 2340 pixels with EXACTLY specs, so a
        // RecyclerView binds holders for its visible items; without a layout,
        // findViewHolderForAdapterPosition returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
    }

    /** The list page's rows in the order shown. */
    private static List<String> shown(HomeIconListPage page) {
        // Reads the page's items list, not its views, so the order reflects the data right after a
        // move.
        List<String> titles = new ArrayList<>();
        for (CachedPage item : page.items) {
            titles.add(item.title);
        }
        return titles;
    }

    private static View cell(HomeIconListPage page, String title) {
        // Lays out first so the holder exists, then uses the title's index in items as the adapter
        // position; with no such title it fails and lists the shown titles.
        layout(page.getRootView());
        for (int i = 0; i < page.items.size(); i++) {
            if (title.equals(page.items.get(i).title)) {
                RecyclerView.ViewHolder holder = page.recycler.findViewHolderForAdapterPosition(i);
                assertNotNull("the cell of " + title, holder);
                return holder.itemView;
            }
        }
        throw new AssertionError("no icon " + title + " in " + shown(page));
    }

    /** The icon dialog: its title and address typed, then confirm. */
    private static void fillAndConfirm(String title, String url) {
        // The latest dialog is the one just opened by the add button or a cell tap; it must be
        // showing, and it must have closed after the click on b2 and an idle.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText titleInput = dialog.findViewById(R.id.edTitle);
        titleInput.setText(title);
        ((EditText) dialog.findViewById(R.id.edUrl)).setText(url);
        dialog.findViewById(R.id.b2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /**
     * The home page's add card opens the icon list page; there an icon is added through the icon
     * dialog, edited, dragged onto another (the two swap places on the home page too) and deleted.
     */
    @Test
    public void theAddCardOpensTheListWhereIconsAreAddedEditedMovedAndDeleted() throws Exception {
        activity = BrowseScreen.start();
        HomePageTest.settle();
        // Any icons present after start are removed and the grid is reloaded, so the emptiness
        // check holds.
        clearIcons();
        HomeView home = HomePageTest.home();
        home.loadHomeItems();
        HomePageTest.settle();
        assertTrue(HomePageTest.titles(home).isEmpty());
        // A tap on the home page shows its add card.
        home.performClick();
        ShadowLooper.idleMainLooper();
        layout(home.getVb().recyclerView);
        // The add card is a data item flagged addButton; its holder is taken from the laid-out
        // grid and stays null if none is found.
        RecyclerView.ViewHolder addCard = null;
        for (int i = 0; i < home.adapter.getData().size(); i++) {
            if (((CachedPage) home.adapter.getData().get(i)).addButton) {
                addCard = home.getVb().recyclerView.findViewHolderForAdapterPosition(i);
            }
        }
        assertNotNull("the home page shows its add card", addCard);
        addCard.itemView.performClick();
        HomePageTest.settle();
        assertTrue("the add card opens the icon list: " + BrowseScreen.page(),
                BrowseScreen.page() instanceof HomeIconListPage);
        HomeIconListPage page = (HomeIconListPage) BrowseScreen.page();
        assertEquals("b://home_icon_list", BrowseScreen.tab().getUrl());

        // Add two icons.
        for (String name : new String[] {"First", "Second"}) {
            page.addButton.performClick();
            ShadowLooper.idleMainLooper();
            // Each icon's URL is a loopback address built from its lowercased name; waitFor polls
            // until the page's items contain it.
            fillAndConfirm(name, "http://127.0.0.1:9/" + name.toLowerCase());
            HomePageTest.waitFor(() -> shown(page).contains(name));
        }
        // storedTitles reads the DAO, so this checks the rows and not just the view.
        assertTrue(HomePageTest.storedTitles().containsAll(java.util.Arrays.asList("First", "Second")));
        // The newer icon comes first, as on the home page.
        assertEquals(java.util.Arrays.asList("Second", "First"), shown(page));

        // Edit: tap the icon, change its title.
        cell(page, "First").performClick();
        // Tapping a cell opens the icon dialog again; confirming must replace First with Renamed
        // in the database first and then on the page.
        ShadowLooper.idleMainLooper();
        fillAndConfirm("Renamed", "http://127.0.0.1:9/renamed");
        HomePageTest.waitFor(() -> HomePageTest.storedTitles().contains("Renamed"));
        assertFalse(HomePageTest.storedTitles().contains("First"));
        HomePageTest.waitFor(() -> shown(page).contains("Renamed"));

        // Reorder: the dragged icon dropped on the other one (ItemTouchHelper's onMove).
        layout(page.getRootView());
        // Positions 0 and 1 hold Second and Renamed; onMove is called directly instead of
        // simulating a drag, and it must report that the move was made.
        RecyclerView.ViewHolder from = page.recycler.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder to = page.recycler.findViewHolderForAdapterPosition(1);
        assertTrue(page.dragCallback.onMove(page.recycler, from, to));
        // After the swap the page reads Renamed, Second, and the stored order follows once the
        // background write lands.
        assertEquals(java.util.Arrays.asList("Renamed", "Second"), shown(page));
        HomePageTest.waitFor(() -> HomePageTest.storedTitles().equals(java.util.Arrays.asList("Renamed", "Second")));
        assertEquals(java.util.Arrays.asList("Renamed", "Second"), HomePageTest.storedTitles());

        // Delete: the dialog's delete button.
        cell(page, "Second").performClick();
        ShadowLooper.idleMainLooper();
        // The dialog from tapping Second offers del; afterwards only Renamed is left, both stored
        // and shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.del).performClick();
        ShadowLooper.idleMainLooper();
        HomePageTest.waitFor(() -> !shown(page).contains("Second"));
        assertEquals(java.util.Arrays.asList("Renamed"), HomePageTest.storedTitles());
        assertEquals(java.util.Arrays.asList("Renamed"), shown(page));
    }

    /**
     * A long press on the home page opens its menu: locking the icons stops the edit mode, and the
     * home settings entry opens the local home's settings screen.
     */
    @Test
    public void theHomeLongPressMenuLocksIconsAndOpensTheHomeSettings() throws Exception {
        activity = BrowseScreen.start();
        HomePageTest.settle();
        clearIcons();
        // One icon is inserted straight through the repository so a card exists to long-press.
        unnamed.HomeItemRepository.createItem(HomePageTest.dao(), "Pinned", "http://127.0.0.1:9/pinned", null,
                null, 0, null, 0L, null, 8188);
        HomeView home = HomePageTest.home();
        home.loadHomeItems();
        HomePageTest.waitFor(() -> HomePageTest.titles(home).contains("Pinned"));

        // Lock step: the setting becomes true, a toast confirms it, and a long press on a card
        // must then leave edit mode off.
        tapPopupEntry(home, activity.getString(R.string.锁定主页图标));
        assertTrue((Boolean) SettingsKeys.lockHomeIcon.get());
        assertEquals(activity.getString(R.string.已锁定主页图标), ShadowToast.getTextOfLatestToast());
        // Layout first, so that card can find the bound holder.
        layout(home.getVb().recyclerView);
        assertTrue(HomePageTest.card(home, "Pinned").performLongClick());
        ShadowLooper.idleMainLooper();
        assertFalse("locked icons are not edited", home.getEdmode());

        // Unlock step: the setting goes false and the same long press now enters edit mode, which
        // is exited before the menu is used again.
        tapPopupEntry(home, activity.getString(R.string.解锁主页图标));
        assertFalse((Boolean) SettingsKeys.lockHomeIcon.get());
        assertTrue(HomePageTest.card(home, "Pinned").performLongClick());
        ShadowLooper.idleMainLooper();
        assertTrue(home.getEdmode());
        home.exitEditMode();

        // The settings entry starts an activity; Robolectric records the intent instead of
        // launching it, and its component must be HomeViewSettingActivity.
        tapPopupEntry(home, activity.getString(R.string.主页设置));
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(module.home.localhome.ui.HomeViewSettingActivity.class.getName(),
                started.getComponent().getClassName());
    }

    /** Long-presses the home page and taps the entry of its menu with this title. */
    private void tapPopupEntry(HomeView home, String title) {
        // The long press must be consumed; the popup is the latest PopupWindow Robolectric saw on
        // the application.
        assertTrue(home.performLongClick());
        ShadowLooper.idleMainLooper();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the long press opens the home menu", popup);
        View content = popup.getContentView();
        // The popup content is laid out by hand before being searched, so its text views hold
        // their labels.
        layout(content);
        View entry = findText(content, title);
        assertNotNull("menu entry " + title, entry);
        // The matched label may sit inside a clickable row; the walk climbs parents until it meets
        // a view with a click listener.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search returning the first TextView whose text equals text exactly, or null if
     * none does; children are searched in index order, so an earlier match wins.
     */
    static View findText(View view, String text) {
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
}
