/*
 * Static helpers the bookmark and history tests use to drive the browser screen: starting the
 * activity, opening the menu sheet, switching tabs, tapping or long-pressing rows, and picking
 * popup menu entries and dialogs. Every action idles the main looper so its posted work has run
 * before the next step. The waits poll for up to 100 rounds of a short sleep, a looper idle and a
 * forced layout, then fail with an assertion. The text search skips views that are not shown, so
 * text on hidden tab pages does not match.
 */
package com.obtezo.bbrowser;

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

import module.bookmark_and_history.bookmark.room.BookmarkDB;
import module.bookmark_and_history.history.room.HistoryDB;
import module.navbarv3.NavBar3;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BookmarkHistoryPage;
import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.NavItem;
import unnamed.TabManager;

/** What the bookmark and history tests do on the bookmarks and history page. */
final class BookmarkScreen {
    /**
     * Private so the class is never instantiated; all members are static.
     */
    private BookmarkScreen() {
    }

    /** Empties the bookmark and history tables (the databases outlive a test). */
    static void clearDatabases() {
        // A DELETE with no WHERE empties both tables and keeps their schema; tests call this
        // because the databases outlive a test.
        BookmarkDB.getDb().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM bookmark");
        HistoryDB.getDb().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history");
    }

    static BrowserActivity start(String url) {
        BrowserActivity started = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper();
        return started;
    }

    /** Opens the bookmarks and history page from the main menu of the page shown. */
    static BookmarkHistoryPage openPage() {
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        tapMenuEntry(openMenu(page), "Bookmarks and history");
        // Fails unless the menu entry has replaced the tab's content with the bookmarks and
        // history page.
        assertTrue(TabManager.instance.getCurrentWebContent() instanceof BookmarkHistoryPage);
        return (BookmarkHistoryPage) TabManager.instance.getCurrentWebContent();
    }

    /** Taps the tab of the page with this title (Bookmark, History, Offline). */
    static void tapTab(BookmarkHistoryPage bah, String title) {
        TabLayout tabs = bah.getBinding().tabLayout;
        // Clicks the first tab whose label matches and returns; falling out of the loop means no
        // tab has that label.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    static Dialog openMenu(BrowserPage page) {
        NavBar3 bottom = page.getBinding().bottomNav;
        int position = -1;
        for (int i = 0; i < bottom.data.size(); i++) {
            // The last matching position wins; -1 means the bar has no menu button.
            if (((NavItem) bottom.data.get(i)).type == BrowserTab.menu.id) {
                position = i;
            }
        }
        assertTrue("the bottom bar has a menu button", position >= 0);
        // A holder exists only for a position the bar has laid out.
        RecyclerView.ViewHolder holder = bottom.rec.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    static void tapMenuEntry(Dialog menu, String title) {
        View view = findText(menu.getWindow().getDecorView(), title);
        assertNotNull("menu entry " + title, view);
        tap(view);
    }

    /** Taps the view or the first of its parents that takes clicks. */
    static void tap(View view) {
        // Climbs from the matched view to the first ancestor with a click listener; if none has
        // one, the climb ends in an exception.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Long-presses the view or the first of its parents that takes long clicks. */
    static void longPress(View view) {
        // Same climb as tap, but it stops at the first view that takes long clicks.
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits (running the main looper) until the text shows in the view, or fails. */
    static View waitForText(View root, String text) {
        View found = null;
        // 100 rounds of settle, each sleeping at least 50 ms, so about 5 s pass before the
        // assertion fails.
        for (int i = 0; i < 100 && found == null; i++) {
            settle(root);
            found = findText(root, text);
        }
        assertNotNull("'" + text + "' shown", found);
        return found;
    }

    /** Waits a little for background work and redraws the view. */
    static void settle(View root) {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Wrapped in an unchecked exception so the helpers need not declare
            // InterruptedException.
            throw new RuntimeException(e);
        }
        ShadowLooper.idleMainLooper();
        // The layout pass makes lists create rows for data that arrived while sleeping.
        layout(root);
    }

    /** Waits (running the main looper) until the text no longer shows in the view, or fails. */
    static void waitForNoText(View root, String text) {
        // Succeeds at the first round, after a settle, in which the text is absent; after 100
        // rounds it fails.
        for (int i = 0; i < 100; i++) {
            settle(root);
            if (findText(root, text) == null) {
                return;
            }
        }
        throw new AssertionError("'" + text + "' still shown");
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }

    static View findText(View view, String text) {
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // hidden tab pages never match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Groups that are gone or invisible are not searched.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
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

    /** Taps the entry with this title in the popup menu shown last. */
    static void tapPopup(String title) {
        // The popup window Robolectric recorded last for the application.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup menu", popup);
        View content = popup.getContentView();
        // AT_MOST bounds let the content take its own size, and it is laid out at that size so the
        // ListView has child views.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        android.widget.ListView list = findList(content);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is taken as a MenuItem and compared by its title.
            if (title.contentEquals(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                // Passes child i as the item's view; with the list scrolled to its top, child i
                // shows item i.
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no popup entry " + title);
    }

    /**
     * Depth-first search that returns the first ListView found, or null.
     */
    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog shown last, after the one given (waits for it). */
    static Dialog nextDialog(Dialog before) {
        Dialog dialog = null;
        // Keeps polling while there is no dialog, it is still the one given, or it is not yet
        // showing: 100 rounds of 30 ms, about 3 s.
        for (int i = 0; i < 100 && (dialog == null || dialog == before || !dialog.isShowing()); i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        // Repeats the loop condition, so running out of time fails with this message.
        assertTrue("a new dialog shown", dialog != null && dialog != before && dialog.isShowing());
        return dialog;
    }
}
