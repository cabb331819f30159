/*
 * Robolectric tests that start the browser activity with a view intent for a web address, open the
 * bottom bar's menu sheet and tap entries by their visible text, then check what the bookmarks and
 * history page lists on its tabs. Every tap is followed by idling the main looper, because
 * Robolectric runs posted work only then. The list checks poll in rounds of a 50 ms sleep, a
 * looper idle and a forced layout, because rows appear only after background work and a layout
 * pass. Each test starts from cleared preferences, and teardown finishes the activity and stops
 * Koin.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;

import module.navbarv3.NavBar3;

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

import unnamed.BookmarkHistoryPage;
import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.HistoryRepo;
import unnamed.NavItem;
import unnamed.PrefsHolder;
import unnamed.TabManager;

/** Bookmarks and history, from the browser screen: the page opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkHistoryTest {
    /**
     * The activity a test started, kept so teardown can finish it.
     */
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // Clears every preference and sets only "read_private" to true; commit writes at once, so
        // the activity built next reads these values.
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
    }

    @After
    public void leave() {
        // Null when a test failed before start returned.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // Stops the global Koin context so it does not carry into the next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A page visited in a tab is written to the history database and listed on the history tab. */
    @Test
    public void visitedPageIsListedInHistoryFromTheMenu() throws Exception {
        activity = start("https://example.org/visited");
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        BrowseScreen.webViewLoads(page, "Visited Page", true);

        tapMenuEntry(openMenu(page), "Bookmarks and history");
        assertTrue(TabManager.instance.getCurrentWebContent() instanceof BookmarkHistoryPage);
        BookmarkHistoryPage bah = (BookmarkHistoryPage) TabManager.instance.getCurrentWebContent();
        TabLayout tabs = bah.getBinding().tabLayout;
        View historyTab = null;
        // Matches tabs by label; if several are labelled "History", the last one is used.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("History".contentEquals(tabs.getTabAt(i).getText())) {
                historyTab = tabs.getTabAt(i).view;
            }
        }
        assertNotNull("the History tab", historyTab);
        // Clicking the tab's view selects it, and idling runs the page switch it posts.
        historyTab.performClick();
        ShadowLooper.idleMainLooper();

        // getCurrentPage is read after the click, so it is the History page's view.
        View history = bah.getCurrentPage().getRootView();
        View row = null;
        // Up to 100 rounds of 50 ms, about 5 s, before the assertion below fails.
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // A RecyclerView creates its rows only during layout, so without this pass there is
            // nothing to search.
            layout(history);
            row = findText(history, "Visited Page");
        }
        assertNotNull("the visited page in the history list", row);
        assertNotNull(findText(history, "https://example.org/visited"));
        // Asserts that the history database has a file on disk, at the path its open helper
        // reports.
        File file = new File(HistoryRepo.instance().getOpenHelper().getReadableDatabase().getPath());
        assertTrue(file.exists());
    }

    /**
     * The menu's "Add bookmark" opens the bookmark dialog with the page's title and address; saved,
     * the bookmark is listed on the bookmarks tab, and a tap opens it in the tab.
     */
    @Test
    public void pageAddedAsBookmarkFromTheMenuIsListedAndOpens() throws Exception {
        activity = start("https://example.org/marked");
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        BrowseScreen.webViewLoads(page, "Marked Page", true);

        Dialog menu = openMenu(page);
        tapMenuEntry(menu, "Add bookmark");
        Dialog dialog = null;
        // Polls until the latest dialog is no longer the menu sheet, meaning the bookmark dialog
        // has opened.
        for (int i = 0; i < 100 && (dialog == null || dialog == menu); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog != menu && dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        assertEquals("Marked Page", ((TextView) content.findViewById(R.id.edTitle)).getText().toString());
        assertEquals("https://example.org/marked", ((TextView) content.findViewById(R.id.edUrl)).getText().toString());
        // This tap on b2 stands for saving; the bookmark lookup further down depends on it.
        content.findViewById(R.id.b2).performClick();
        ShadowLooper.idleMainLooper();

        // The tab goes on to another page; the bookmark brings it back.
        BrowseScreen.type("example.org/other");
        BrowseScreen.webViewLoads(page, "Other Page", true);
        tapMenuEntry(openMenu(page), "Bookmarks and history");
        BookmarkHistoryPage bah = (BookmarkHistoryPage) TabManager.instance.getCurrentWebContent();
        // No tab is tapped here, so the page must open on the tab that lists bookmarks.
        View bookmarks = bah.getCurrentPage().getRootView();
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            layout(bookmarks);
            row = findText(bookmarks, "Marked Page");
        }
        assertNotNull("the bookmark in the bookmark list", row);
        // Climbs from the matched TextView to the first ancestor with a click listener, which is
        // the row that opens the bookmark.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();
        // The tab showed "example.org/other" before the tap, so this address proves the bookmark
        // was opened.
        assertEquals("https://example.org/marked", BrowseScreen.tab().getUrl());
    }

    /** A page saved offline (a file of the offline folder) is listed on the Offline tab and a tap opens it in the tab. */
    @Test
    public void offlinePagesAreListedAndOpen() throws Exception {
        activity = start("https://example.org/start");
        // The offline folder as the program names it (files/offline, kept for the process).
        File dir = new File((String) unnamed.StoragePaths.directory.getValue());
        dir.mkdirs();
        File saved = new File(dir, "Saved Page.mht");
        // The file holds only a one-line MIME header; it is listed by its name without ".mht",
        // here "Saved Page".
        java.nio.file.Files.write(saved.toPath(), "MIME-Version: 1.0\r\n".getBytes("UTF-8"));
        BookmarkHistoryPage bah = BookmarkScreen.openPage();
        BookmarkScreen.tapTab(bah, "Offline");
        View list = bah.getCurrentPage().getRootView();
        BookmarkScreen.tap(BookmarkScreen.waitForText(list, "Saved Page"));
        assertTrue(BrowseScreen.tab().getUrl(), BrowseScreen.tab().getUrl().startsWith("file:"));
        // Two address forms pass: the space escaped, as in ".../Saved%20Page.mht", or left raw.
        assertTrue(BrowseScreen.tab().getUrl(), BrowseScreen.tab().getUrl().endsWith(saved.getAbsolutePath().replace(" ", "%20"))
                || BrowseScreen.tab().getUrl().endsWith(saved.getAbsolutePath()));
    }

    private static void layout(View view) {
        // A fixed exact size of 1080 by 2000 pixels, so every measure gives the same bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }

    /** Taps the menu button of the page's bottom bar; the menu sheet it opens. */
    private static Dialog openMenu(BrowserPage page) {
        // Keeps the last bar position whose item type equals the menu id; -1 means no menu button.
        NavBar3 bottom = page.getBinding().bottomNav;
        int position = -1;
        for (int i = 0; i < bottom.data.size(); i++) {
            if (((NavItem) bottom.data.get(i)).type == BrowserTab.menu.id) {
                position = i;
            }
        }
        assertTrue("the bottom bar has a menu button", position >= 0);
        // The holder exists only for a position the bar has laid out, so the menu button must be
        // on screen.
        RecyclerView.ViewHolder holder = bottom.rec.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The sheet opened by the click is the latest dialog Robolectric has recorded.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static void tapMenuEntry(Dialog menu, String title) {
        View view = findText(menu.getWindow().getDecorView(), title);
        assertNotNull("menu entry " + title, view);
        // Climbs to the first ancestor that takes clicks, since the matched text may sit inside
        // the clickable row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View findText(View view, String text) {
        // Depth-first search in child order that returns the first match; unlike
        // BookmarkScreen.findText, it also matches views that are hidden.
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

    private static BrowserActivity start(String url) {
        // setClass makes the intent explicit, and setup runs the activity through create, start
        // and resume before the looper is idled.
        BrowserActivity started = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper();
        return started;
    }
}
