/*
 * Drives the bookmarks page under Robolectric and checks both what the page shows and what the
 * bookmark table holds. Each test starts the browser and empties the stores. It then seeds rows
 * through BookmarkDB and acts through the page's list, dialogs, popups and started activities.
 * stored() reads the table directly with SQL, so every check sees the saved data rather than only
 * the views. The activity field is shared with leave(), which finishes it and stops Koin after
 * every test. Work that may finish after a click returns, such as export, import and moves, is
 * awaited by polling up to 100 rounds with settle().
 */
package com.obtezo.bbrowser;

import static com.obtezo.bbrowser.BookmarkScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import module.bookmark_and_history.bookmark.room.BookmarkDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BookmarkEntity;
import unnamed.BookmarkHistoryPage;
import unnamed.BookmarkView;
import unnamed.PrefsHolder;

/** Bookmarks on the bookmarks and history page: the row menu, folders, search. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    /**
     * Set by each test when it starts the browser; leave() finishes it if it is still running.
     */
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // Clears every stored preference so no setting from an earlier test carries over, then
        // sets read_private to true; commit() writes synchronously, so the value is in place
        // before the test starts the activity.
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
    }

    @After
    public void leave() {
        // A test that fails before starting the browser leaves the field null, hence the check.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // Stops Koin's global context after each test so the next test's activity can start it
        // again.
        GlobalContext.INSTANCE.stopKoin();
    }

    private View bookmarksShown(String... bookmarks) {
        activity = start("https://example.org/start");
        clearDatabases();
        for (String title : bookmarks) {
            BookmarkDB.insertBookmark(BookmarkDB.getDb(), title, "https://example.org/" + title.replace(' ', '-'), "0", 0);
        }
        BookmarkHistoryPage bah = openPage();
        return bah.getCurrentPage().getRootView();
    }

    /** The rows of the bookmark table (title, url, bid, pbid, isFolder). */
    private static List<BookmarkEntity> stored() {
        // Only the five selected columns are filled; ORDER BY id makes index 0 the earliest
        // inserted row still present.
        List<BookmarkEntity> rows = new java.util.ArrayList<>();
        // The cursor comes from Room's open helper with plain SQL and is closed by
        // try-with-resources even when a read fails.
        try (android.database.Cursor cursor = BookmarkDB.getDb().getOpenHelper().getReadableDatabase()
                .query("SELECT title, url, bid, pbid, isFolder FROM bookmark ORDER BY id")) {
            while (cursor.moveToNext()) {
                BookmarkEntity row = new BookmarkEntity();
                row.title = cursor.getString(0);
                row.url = cursor.getString(1);
                row.bid = cursor.getString(2);
                row.pbid = cursor.getString(3);
                // isFolder is stored as an integer, and any nonzero value counts as a folder.
                row.isFolder = cursor.getInt(4) != 0;
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void aBookmarkIsEditedFromItsMenu() {
        View list = bookmarksShown("Old Title");
        longPress(waitForText(list, "Old Title"));
        tapPopup(activity.getString(R.string.edit));
        // The edit entry opens a dialog with the edTitle and edUrl fields; b2 is the button that
        // saves them.
        Dialog dialog = nextDialog(null);
        View content = dialog.getWindow().getDecorView();
        ((EditText) content.findViewById(R.id.edTitle)).setText("New Title");
        ((EditText) content.findViewById(R.id.edUrl)).setText("https://example.org/new");
        content.findViewById(R.id.b2).performClick();
        // Runs the main looper's queued work so the save has reached the list before it is
        // checked.
        ShadowLooper.idleMainLooper();
        waitForText(list, "New Title");
        assertNull(findText(list, "Old Title"));
        // Only one bookmark exists, so get(0) is the edited row; this proves the url reached the
        // table and not only the view.
        assertEquals("https://example.org/new", stored().get(0).url);
    }

    @Test
    public void aBookmarkIsDeletedFromItsMenu() {
        View list = bookmarksShown("Kept", "Dropped");
        longPress(waitForText(list, "Dropped"));
        tapPopup(activity.getString(R.string.delete));
        Dialog dialog = nextDialog(null);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        waitForNoText(list, "Dropped");
        waitForText(list, "Kept");
        // Two rows were inserted, so exactly one left, titled Kept, shows that only the pressed
        // row went.
        assertEquals(1, stored().size());
        assertEquals("Kept", stored().get(0).title);
    }

    @Test
    public void aBookmarkOpensInANewTabFromItsMenu() {
        View list = bookmarksShown("Opened");
        // Counted before the menu action so that the check below needs exactly one new tab.
        int tabs = BrowseScreen.tabCount();
        longPress(waitForText(list, "Opened"));
        tapPopup(activity.getString(R.string.new_tab_open));
        assertEquals(tabs + 1, BrowseScreen.tabCount());
        // The new tab loads the stored url, which is the title with its spaces replaced by dashes.
        assertEquals("https://example.org/Opened", BrowseScreen.tab().getUrl());
    }

    /** A folder made from the page's menu opens in the list, with its crumb in the bar; the root crumb goes back. */
    @Test
    public void foldersOpenWithTheBreadcrumbBar() {
        View list = bookmarksShown("Outside");
        // The current web content is the bookmarks page that bookmarksShown opened.
        BookmarkHistoryPage bah = (BookmarkHistoryPage) unnamed.TabManager.instance.getCurrentWebContent();
        // endButton opens the page's own popup menu, where the folder entry is picked.
        bah.getBinding().endButton.performClick();
        ShadowLooper.idleMainLooper();
        tapPopup(activity.getString(R.string.add_folder));
        // The folder dialog takes the name in ed and confirms with b2.
        Dialog dialog = nextDialog(null);
        ((EditText) dialog.getWindow().getDecorView().findViewById(R.id.ed)).setText("Work");
        dialog.getWindow().getDecorView().findViewById(R.id.b2).performClick();
        ShadowLooper.idleMainLooper();
        waitForText(list, "Work");
        BookmarkEntity folder = null;
        // Looks the new folder up by title to learn the bid the page gave it.
        for (BookmarkEntity entity : stored()) {
            if ("Work".equals(entity.title)) {
                folder = entity;
            }
        }
        assertTrue(folder.isFolder);
        // A child is written straight into the table with the folder's bid as parent, so opening
        // the folder has something to show.
        BookmarkDB.insertBookmark(BookmarkDB.getDb(), "Inside", "https://example.org/inside", folder.bid, 0);

        // Opening the folder swaps the list to its children: Inside appears and the top-level
        // Outside is gone.
        tap(waitForText(list, "Work"));
        waitForText(list, "Inside");
        assertNull(findText(list, "Outside"));
        // binding.nav is the breadcrumb bar; once the folder is open it holds a crumb with the
        // folder's name.
        View crumbs = (View) ((BookmarkView) bah.getCurrentPage()).binding.nav;
        waitForText(crumbs, "Work");
        // Tapping the root crumb reverses the swap: the top-level row returns and the folder's
        // child is gone.
        tap(waitForText(crumbs, activity.getString(R.string.root_directory)));
        waitForText(list, "Outside");
        assertNull(findText(list, "Inside"));
    }

    @Test
    public void bookmarksAreSearchedOnThePage() {
        View list = bookmarksShown("Alpha Page", "Beta Page");
        waitForText(list, "Beta Page");
        BookmarkHistoryPage bah = (BookmarkHistoryPage) unnamed.TabManager.instance.getCurrentWebContent();
        // centerButton opens the search panel over the page.
        bah.getBinding().centerButton.performClick();
        ShadowLooper.idleMainLooper();
        android.view.ViewGroup container = bah.getBinding().container;
        // The search panel is the last view added over the page.
        View panel = container.getChildAt(container.getChildCount() - 1);
        EditText box = panel.findViewById(R.id.seachView);
        // The query is lower case while the title is not, so the test expects the search to find
        // Alpha Page regardless of case.
        box.setText("alpha");
        View results = panel.findViewById(R.id.rec_search);
        tap(waitForText(results, "Alpha Page"));
        // Tapping a result loads its stored url in the current tab.
        assertEquals("https://example.org/Alpha-Page", BrowseScreen.tab().getUrl());
    }

    /** Move in a bookmark's menu opens the folder screen; the folder picked there takes the bookmark. */
    @Test
    public void aBookmarkIsMovedToAFolderPickedOnTheCutScreen() {
        activity = start("https://example.org/start");
        clearDatabases();
        // Target is made through saveBookmark rather than insertBookmark; its bid is only learned
        // later from the table.
        BookmarkDB.saveBookmark(BookmarkDB.getDb(), null, "Target", "0", 1);
        BookmarkDB.insertBookmark(BookmarkDB.getDb(), "Moving", "https://example.org/moving", "0", 0);
        View list = openPage().getCurrentPage().getRootView();
        longPress(waitForText(list, "Moving"));
        tapPopup(activity.getString(R.string.move));
        // The move entry starts an activity instead of showing a dialog. Robolectric records the
        // intent, which is checked to name BookmarkCutActivity and is then used to build that
        // screen.
        android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(module.bookmark_and_history.bookmark.BookmarkCutActivity.class.getName(), started.getComponent().getClassName());
        module.bookmark_and_history.bookmark.BookmarkCutActivity cut = org.robolectric.Robolectric
                .buildActivity(module.bookmark_and_history.bookmark.BookmarkCutActivity.class, started).setup().get();
        View screen = cut.getWindow().getDecorView();
        // The first tap picks Target in the cut screen; the second wait makes sure it is still
        // shown before lay1 is clicked.
        tap(waitForText(screen, "Target"));
        waitForText(screen, "Target");
        screen.findViewById(R.id.lay1).performClick();
        ShadowLooper.idleMainLooper();
        String folder = null;
        String parent = null;
        // Polls up to 100 rounds, reading the table afresh each time, until Moving's parent id
        // equals Target's bid. It stops early once they match, and the assertion checks the last
        // values read.
        for (int i = 0; i < 100 && (parent == null || !parent.equals(folder)); i++) {
            settle(list);
            for (BookmarkEntity entity : stored()) {
                if ("Target".equals(entity.title)) {
                    folder = entity.bid;
                } else if ("Moving".equals(entity.title)) {
                    parent = entity.pbid;
                }
            }
        }
        assertEquals(folder, parent);
        // The moved bookmark no longer shows in the top-level list.
        waitForNoText(list, "Moving");
    }

    /** The page's menu exports the bookmarks to an HTML bookmark file in Downloads/bzbrowser/export. */
    @Test
    public void bookmarksAreExportedToAnHtmlFile() throws Exception {
        View list = bookmarksShown("Exported Page");
        waitForText(list, "Exported Page");
        BookmarkHistoryPage bah = (BookmarkHistoryPage) unnamed.TabManager.instance.getCurrentWebContent();
        bah.getBinding().endButton.performClick();
        ShadowLooper.idleMainLooper();
        // The popup entry is matched by this literal title, not by a string resource.
        tapPopup("导出书签");
        // The exported file is looked for in this folder under the public Downloads directory.
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "bzbrowser/export");
        java.io.File file = null;
        // Polls until a file with a length above zero appears, settling the page between checks.
        for (int i = 0; i < 100 && file == null; i++) {
            settle(list);
            java.io.File[] files = dir.listFiles();
            if (files != null && files.length > 0 && files[0].length() > 0) {
                file = files[0];
            }
        }
        org.junit.Assert.assertNotNull("an exported file", file);
        // A short pause before reading the whole file, since a length above zero only means
        // writing has begun.
        Thread.sleep(200);
        String html = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(html, html.contains("https://example.org/Exported-Page"));
        // The title is looked for between > and <, that is, as an element's text.
        assertTrue(html, html.contains(">Exported Page<"));
    }

    /** A title with markup characters is written escaped, so importing the exported file gives it back. */
    @Test
    public void anExportedTitleWithMarkupIsImportedBackTheSame() throws Exception {
        activity = start("https://example.org/start");
        clearDatabases();
        // The title holds <, > and &; written raw, these would be read back as markup and the
        // imported title would differ.
        String title = "Bold text: <b> vs <strong> & CSS";
        BookmarkDB.insertBookmark(BookmarkDB.getDb(), title, "https://example.org/bold", "0", 0);
        View list = openPage().getCurrentPage().getRootView();
        waitForText(list, title);
        BookmarkHistoryPage bah = (BookmarkHistoryPage) unnamed.TabManager.instance.getCurrentWebContent();
        bah.getBinding().endButton.performClick();
        ShadowLooper.idleMainLooper();
        tapPopup("导出书签");
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "bzbrowser/export");
        java.io.File file = null;
        for (int i = 0; i < 100 && file == null; i++) {
            settle(list);
            java.io.File[] files = dir.listFiles();
            if (files != null && files.length > 0 && files[0].length() > 0) {
                file = files[0];
            }
        }
        org.junit.Assert.assertNotNull("an exported file", file);
        Thread.sleep(200);

        // Empties the table so the row counted after import can only come from the exported file.
        clearDatabases();
        bah.getBinding().endButton.performClick();
        ShadowLooper.idleMainLooper();
        tapPopup(activity.getString(R.string.import_bookmark));
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        // The import entry starts a picker for a result; receiveResult answers it as a user would,
        // with RESULT_OK and the exported file's uri.
        android.content.Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
        // Polls until the import has written at least one row.
        for (int i = 0; i < 100 && stored().isEmpty(); i++) {
            settle(list);
        }
        // Exactly one row comes back, with the same title and url as were exported.
        assertEquals(1, stored().size());
        assertEquals(title, stored().get(0).title);
        assertEquals("https://example.org/bold", stored().get(0).url);
    }

    /** The page's menu imports an HTML bookmark file picked with the system picker, folders kept. */
    @Test
    public void bookmarksAreImportedFromAnHtmlFile() throws Exception {
        // No titles are given, so the page opens empty and every row found later comes from the
        // file.
        View list = bookmarksShown();
        java.io.File file = new java.io.File(activity.getCacheDir(), "bookmarks.html");
        // A Netscape bookmark file: a DT holding an H3 starts a folder whose children sit in the
        // nested DL, and a DT holding an A is a link. Here there is one folder with one link, plus
        // one top-level link.
        java.nio.file.Files.write(file.toPath(), ("<!DOCTYPE NETSCAPE-Bookmark-file-1>\n"
                + "<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n"
                + "<TITLE>Bookmarks</TITLE>\n<H1>Bookmarks</H1>\n<DL><p>\n"
                + "    <DT><H3 ADD_DATE=\"1700000000\">Imported Folder</H3>\n    <DL><p>\n"
                + "        <DT><A HREF=\"https://example.org/in-folder\" ADD_DATE=\"1700000000\">In Folder</A>\n"
                + "    </DL><p>\n"
                + "    <DT><A HREF=\"https://example.org/imported\" ADD_DATE=\"1700000000\">Imported Page</A>\n"
                + "</DL><p>\n").getBytes("UTF-8"));
        BookmarkHistoryPage bah = (BookmarkHistoryPage) unnamed.TabManager.instance.getCurrentWebContent();
        bah.getBinding().endButton.performClick();
        ShadowLooper.idleMainLooper();
        tapPopup(activity.getString(R.string.import_bookmark));
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        android.content.Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
        BookmarkEntity page = null;
        BookmarkEntity folder = null;
        BookmarkEntity inner = null;
        // Polls until all three rows appear, reading the table afresh each round.
        for (int i = 0; i < 100 && (page == null || folder == null || inner == null); i++) {
            settle(list);
            for (BookmarkEntity entity : stored()) {
                if ("Imported Page".equals(entity.title)) {
                    page = entity;
                } else if ("Imported Folder".equals(entity.title)) {
                    folder = entity;
                } else if ("In Folder".equals(entity.title)) {
                    inner = entity;
                }
            }
        }
        org.junit.Assert.assertNotNull("the imported page", page);
        assertEquals("https://example.org/imported", page.url);
        assertTrue(folder.isFolder);
        // The link from the nested DL points at the folder's bid, which is how the folder
        // structure is kept.
        assertEquals(folder.bid, inner.pbid);
    }

    /** A folder deleted from its menu takes the bookmarks in it along. */
    @Test
    public void aDeletedFolderTakesItsBookmarks() {
        activity = start("https://example.org/start");
        clearDatabases();
        // The folder is saved with the test's own bid, folder-1, so its child can name it as
        // parent straight away.
        BookmarkDB.saveBookmark(BookmarkDB.getDb(), "folder-1", "Old Folder", "0", 0);
        BookmarkDB.insertBookmark(BookmarkDB.getDb(), "In Old Folder", "https://example.org/in", "folder-1", 0);
        BookmarkDB.insertBookmark(BookmarkDB.getDb(), "Kept Page", "https://example.org/kept", "0", 0);
        View list = openPage().getCurrentPage().getRootView();
        longPress(waitForText(list, "Old Folder"));
        tapPopup(activity.getString(R.string.delete));
        ((AlertDialog) nextDialog(null)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        waitForNoText(list, "Old Folder");
        waitForText(list, "Kept Page");
        // Only Kept Page remains, so deleting the folder removed its child row as well as the
        // folder row.
        assertEquals(1, stored().size());
        assertEquals("Kept Page", stored().get(0).title);
    }
}
