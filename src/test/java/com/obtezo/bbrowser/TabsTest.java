/*
 * Drives the tab manager sheet through its real views. It finds the tab-count button in the bottom
 * bar, opens the sheet by clicking it, and clicks rows, add, close and the layout toggle.
 * Afterwards it checks TabManager.instance.tabList, currentTab and the count the button shows. No
 * view is on a real screen, so the helpers measure and lay out roots at 1080x2340 before reading
 * children; a RecyclerView only creates row views after layout. Every UI action is followed by
 * draining the main looper so that posted updates have landed. start() clears past the consent
 * dialog, and teardown finishes the activity and stops Koin.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.JsonHolder;
import unnamed.NavTabManageBinding;
import unnamed.PairPayload;
import unnamed.PrefsHolder;
import unnamed.SearchHistoryViewHolder;
import unnamed.SettingsKeys;
import unnamed.TabManager;
import unnamed.TabManager2;
import unnamed.TabSnapsHotData;

/** The tab manager, opened from the bottom bar's tab-count button: new tab, switch tabs, close tab. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * The browser under test; tabCountButton() searches its window.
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
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void tabManagerOpensSwitchesAndClosesTabs() {
        activity = start("https://example.org/first");
        // The handed-in address opens in a tab beside the home tab.
        TabManager2 first = (TabManager2) TabManager.instance.currentTab;
        // The home tab plus the handed-in address make 2, and the button shows the same count.
        assertEquals(2, tabs().size());
        assertEquals("2", tabCountButton().tv.getText().toString());

        // New tab: the manager's add button.
        View sheet = openTabManager();
        // tabRows() lays the sheet out first; without that the list would have no child rows.
        assertEquals(2, tabRows(sheet).getChildCount());
        sheet.findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, tabs().size());
        // The added tab becomes the current one.
        assertNotSame(first, TabManager.instance.currentTab);
        assertEquals("3", tabCountButton().tv.getText().toString());

        // Switch: tapping the row of the first address makes it the current tab.
        sheet = openTabManager();
        RecyclerView rows = tabRows(sheet);
        assertEquals(3, rows.getChildCount());
        // The row is looked up by the tab's index in tabList, so this relies on the adapter
        // listing tabs in list order.
        rows.findViewHolderForAdapterPosition(tabs().indexOf(first)).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(first, TabManager.instance.currentTab);
        assertEquals("https://example.org/first", first.getUrl());

        // Close: the close button of the new tab's row; the current tab stays.
        sheet = openTabManager();
        rows = tabRows(sheet);
        // Position 2 is the newly added tab, last in the list; the current tab is the first
        // address.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, tabs().size());
        // The same sheet stays open, and after layout its list shows one row fewer.
        assertEquals(2, tabRows(sheet).getChildCount());
        assertSame(first, TabManager.instance.currentTab);
        assertEquals("https://example.org/first", first.getUrl());
        // The page's tab-count button follows the close of another tab.
        ShadowLooper.idleMainLooper();
        assertEquals("2", tabCountButton().tv.getText().toString());
    }

    @Test
    public void theManagerSwitchesToTheGridAndClosesTabsThere() {
        activity = start("https://example.org/first");
        View sheet = openTabManager();
        // The toggle opens a popup menu, which Robolectric tracks on the application.
        sheet.findViewById(R.id.toggle).performClick();
        ShadowLooper.idleMainLooper();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View content = popup.getContentView();
        // The popup content is laid out so that the ListView creates its child rows, which
        // performItemClick below takes through getChildAt.
        layout(content);
        android.widget.ListView list = find(content, android.widget.ListView.class);
        // The entry is found by comparing each item's title with the grid string rather than by
        // position; grid keeps the last matching index.
        int grid = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (activity.getString(R.string.page_manage_grid).contentEquals(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                grid = i;
            }
        }
        list.performItemClick(list.getChildAt(grid), grid, list.getAdapter().getItemId(grid));
        ShadowLooper.idleMainLooper();
        // After the grid is chosen, the latest dialog is a showing manager whose tab list uses a
        // GridLayoutManager.
        Dialog reopened = ShadowDialog.getLatestDialog();
        assertTrue(reopened.isShowing());
        RecyclerView cards = tabRows(reopened.getWindow().getDecorView());
        assertTrue(cards.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        assertEquals(2, cards.getChildCount());
        TabManager2 first = (TabManager2) TabManager.instance.currentTab;
        // Card 0 is the home tab; closing it leaves the handed-in address as the current tab.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, tabs().size());
        assertSame(first, TabManager.instance.currentTab);
    }

    /** A saved tab whose only page is not reopened (a search page) can still be switched to. */
    @Test
    public void aRestoredTabWithNothingToReopenCanBeSwitchedTo() {
        // The kind-1 page is reopened; the kind-2 search page leaves its tab with nothing to
        // reopen.
        TabSnapsHotData kept = new TabSnapsHotData();
        kept.pageList.add(new PairPayload(1, "https://example.org/kept", "Kept"));
        TabSnapsHotData search = new TabSnapsHotData();
        search.pageList.add(new PairPayload(2, "https://example.com/search?q=hello", "hello"));
        SettingsKeys.tabRecord.set(JsonHolder.json.encodeToString(
                BuiltinSerializersKt.ListSerializer(TabSnapsHotData.Companion.serializer()), Arrays.asList(kept, search)));
        activity = start("https://example.org/first");
        // Two restored tabs plus the handed-in address make 3; index 1 is the search tab.
        assertEquals(3, tabs().size());
        TabManager2 restored = (TabManager2) tabs().get(1);

        View sheet = openTabManager();
        // Row 1 matches index 1 in tabList, the restored search tab.
        tabRows(sheet).findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(restored, TabManager.instance.currentTab);
        // Switching to it neither drops nor adds a tab.
        assertEquals(3, tabs().size());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<?> tabs() {
        return (List<?>) TabManager.instance.tabList;
    }

    /** Taps the bottom bar's tab-count button and returns the tab manager's sheet. */
    private View openTabManager() {
        // The previous latest dialog is kept so that an old sheet cannot pass for the newly opened
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        tabCountButton().getRoot().performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotSame(before, sheet);
        assertTrue(sheet.isShowing());
        View root = sheet.findViewById(R.id.pagemanageview);
        assertNotNull(root);
        // The decor view is laid out so that the tab list's rows exist before callers look for
        // them.
        layout(sheet.getWindow().getDecorView());
        return sheet.getWindow().getDecorView();
    }

    /**
     * The list is found first, then the whole sheet is laid out so that getChildCount and
     * findViewHolderForAdapterPosition see current rows.
     */
    private static RecyclerView tabRows(View sheet) {
        RecyclerView rows = sheet.findViewById(R.id.rec);
        layout(sheet);
        return rows;
    }

    private NavTabManageBinding tabCountButton() {
        View decor = activity.getWindow().getDecorView();
        layout(decor);
        NavTabManageBinding found = find(decor);
        assertNotNull("no tab-count button in the bars", found);
        return found;
    }

    private static NavTabManageBinding find(View view) {
        // The button is a row in a bar list. Only shown RecyclerViews are searched, so a copy in a
        // hidden bar is skipped. A row matches when its holder is a SearchHistoryViewHolder whose
        // binding is a NavTabManageBinding.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof SearchHistoryViewHolder
                        && ((SearchHistoryViewHolder) holder).binding instanceof NavTabManageBinding) {
                    return (NavTabManageBinding) ((SearchHistoryViewHolder) holder).binding;
                }
            }
        }
        // The search then descends into every group, including a RecyclerView that had no matching
        // row itself.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NavTabManageBinding found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Every root gets the same fixed size, 1080 by 2340, measured exactly.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
    }

    /** Starts with the address handed in, past the consent dialog. */
    static BrowserActivity start(String url) {
        BrowserActivity started = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(),
                        BrowserActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Only a showing AlertDialog is treated as consent. Once consent is stored,
        // getLatestDialog may return an earlier dismissed dialog or null, and both are passed
        // over.
        if (consent instanceof AlertDialog && consent.isShowing()) {
            ((AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        // The activity must still be running, meaning consent was agreed rather than denied.
        assertFalse(started.isFinishing());
        return started;
    }
}
