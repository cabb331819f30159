/*
 * Robolectric tests that drive each secondary entry of the browser from the place that starts it.
 * Each test starts the browser or a screen and triggers the entry. It takes the started intent
 * through nextStarted, builds the target activity or service from that intent, and checks the
 * visible result. Every test begins from cleared preferences and an empty long-press hit, and ends
 * with its activity finished, the touched settings reset and Koin stopped, so no test sees
 * another's state. The private helpers find views by text, lay out lists that only create rows on
 * layout, and climb to the clickable ancestor before clicking.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import module.qrcode.SaomaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BrowserPage;
import unnamed.PrefsHolder;
import unnamed.SearchBar;
import unnamed.TabManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's other entries, each from where the program starts it: a file handed to it, the
 * folder picker, the QR scan, the image preview, the home-screen widget, the crash screen and the
 * in-app web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LongPressTest.HitWebView.class, EntriesTest.ProcessEnd.class})
public class EntriesTest {
    /**
     * The crash reporter ends the process once it has written its log (the crash screen runs in
     * its own process): here the end is recorded instead of ending the test run.
     */
    @org.robolectric.annotation.Implements(android.os.Process.class)
    public static class ProcessEnd extends org.robolectric.shadows.ShadowProcess {
        /**
         * Volatile, because the crash test polls this field from the test thread while the
         * reporter may write it from another thread. It is null until killProcess runs, and the
         * crash test resets it before each use.
         */
        static volatile Integer killed;

        @org.robolectric.annotation.Implementation
        protected static void killProcess(int pid) {
            // Only records the pid. The process keeps running, so the test can still inspect the
            // intent the reporter started.
            killed = pid;
        }
    }

    // Set only by tests that start the browser. It stays null in the file-handler test, which is
    // why leave() checks it.
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // commit() writes synchronously, so the preferences are empty before any activity starts.
        // Every test is therefore a first start, which the privacy-dialog test relies on.
        PrefsHolder.get().preferences.edit().clear().commit();
        // Drops any src put in by an earlier test, so a long press finds only what the current
        // test puts in.
        LongPressTest.hit.clear();
    }

    @After
    public void leave() {
        // Settings are cached in memory across the tests of a run: back to their defaults.
        for (unnamed.FlagValue setting : new unnamed.FlagValue[] {unnamed.SettingsKeys.getPrivateApi(),
                unnamed.SettingsKeys.getPrivateJsApiHost(), unnamed.SettingsKeys.downloadPath}) {
            // Covers every setting a test here changes: the sharing-server test turns on the
            // private API and its host, and the folder-picker test changes the download path.
            setting.set(setting.getDefault());
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // Stops the global Koin context, so the next test's application start can set Koin up
        // again.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Intent nextStarted(Activity from) {
        // A start made from the activity is recorded on that activity's shadow. A start made
        // through the application context is recorded on the application's shadow, which is why
        // that shadow is the fallback. Returns null if neither recorded a start.
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    /** A file handed to the program by VIEW is shown by name and size; "open" hands it on. */
    @Test
    public void aFileHandedByViewIsShownAndOpened() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("some notes".getBytes(StandardCharsets.UTF_8));
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/plain");
        // The manifest hands such an intent to FileHandleActivity.
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(view, 0);
        boolean found = false;
        for (ResolveInfo info : handlers) {
            // Using |= keeps found true once any handler matches, so the order of the resolved
            // handlers does not matter.
            found |= FileHandleActivity.class.getName().equals(info.activityInfo.name);
        }
        assertTrue("FileHandleActivity takes a VIEW of a file", found);

        // Copies the VIEW intent and only adds the explicit class, so the screen receives the same
        // data and type the manifest matched.
        FileHandleActivity screen = Robolectric.buildActivity(FileHandleActivity.class,
                new Intent(view).setClass(RuntimeEnvironment.getApplication(), FileHandleActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("notes.txt", screen.getBinding().nameText.getText().toString());
        // The file holds the 10 bytes of "some notes", about 0.0000095 MB, which shows as 0.00 at
        // two decimals.
        assertEquals("0.00 MB", screen.getBinding().sizeText.getText().toString());
        assertEquals(screen.getString(R.string.open), screen.getBinding().primaryButton.getText().toString());
        screen.getBinding().primaryButton.performClick();
        Intent opened = nextStarted(screen);
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.fromFile(file), opened.getData());
    }

    /**
     * The folder picker, as the download dialog's folder row starts it: the folder entered and
     * confirmed comes back as the download folder.
     */
    @Test
    public void theFolderPickerReturnsTheChosenFolder() throws Exception {
        activity = TabsTest.start("https://example.org/page");
        // The picked folder is created under the current download folder, so the picker, opening
        // there, lists it.
        File base = new File((String) unnamed.SettingsKeys.downloadPath.get());
        File picked = new File(base, "picked");
        assertTrue(picked.isDirectory() || picked.mkdirs());
        // An src in the hit makes the long press an image hit, so its menu offers the download row
        // that leads to the download dialog.
        LongPressTest.hit.putString("src", "http://127.0.0.1:9/cat.png");
        Dialog menu = longPress();
        tap(menu, "下载图片");
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        download.findViewById(R.id.filePathLay).performClick();
        Intent start = nextStarted(activity);
        assertNotNull("the folder row starts the folder picker", start);
        assertEquals(file.FilePathSelectActivity.class.getName(), start.getComponent().getClassName());

        file.FilePathSelectActivity picker = Robolectric.buildActivity(file.FilePathSelectActivity.class, start)
                .setup().get();
        ShadowLooper.idleMainLooper();
        unnamed.FilePathSelectActBinding vb = (unnamed.FilePathSelectActBinding) picker.getBinding();
        // The RecyclerView creates its rows only on layout, so the folder name cannot be found
        // before this.
        HomeIconListTest.layout(vb.getRoot());
        View row = findText(vb.rec, "picked");
        assertNotNull("the folder is listed", row);
        // Climbs from the matched text to the first ancestor with a click listener. The climb
        // stops at the child directly under the list.
        while (!row.hasOnClickListeners() && row.getParent() != vb.rec) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();
        vb.ok.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picker.isFinishing());
        // Both the stored setting and the dialog's path text must show the chosen folder, which
        // proves the result came back to the open dialog.
        assertEquals(picked.getAbsolutePath(), unnamed.SettingsKeys.downloadPath.get());
        assertEquals(picked.getAbsolutePath(), ((TextView) download.findViewById(R.id.filePath)).getText().toString());
    }

    /**
     * The QR scan from the home page's scan button: without the camera a picked image is read,
     * and the address in its code opens in the tab.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCodeInAPickedImageOpensItsAddress() throws Exception {
        activity = BrowseScreen.start();
        HomePageTest.settle();
        HomePageTest.home().getVb().searchIcon.performClick();
        Intent start = nextStarted(activity);
        assertNotNull("the scan button starts the scanner", start);
        assertEquals(SaomaActivity.class.getName(), start.getComponent().getClassName());
        SaomaActivity scan = Robolectric.buildActivity(SaomaActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        // Idles a further 200 ms for the scanner's delayed posts, so the image button is ready.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        // The address is encoded into a 300 by 300 matrix, which is drawn into a bitmap of the
        // same size.
        BitMatrix matrix = new QRCodeWriter().encode("http://127.0.0.1:9/scanned", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set modules are drawn opaque black and unset ones opaque white, giving the
                // reader full contrast.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The image is written before the image button is tapped, so the file exists when the
            // pick result arrives.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((unnamed.SaomaBinding) scan.getBinding()).secondaryButton.performClick();
        ShadowActivity shadow = shadowOf(scan);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertNotNull("the image button opens the picker", pick);
        // Delivers the image file as the picker's OK result, just as a gallery pick would.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowLooper.idleMainLooper();
        assertTrue(scan.isFinishing());
        assertEquals("http://127.0.0.1:9/scanned", BrowseScreen.tab().getUrl());
    }

    /** A long press on an image of a page: "查看大图" shows it in the image preview. */
    @Test
    public void anImageOfAPageOpensInThePreview() {
        activity = TabsTest.start("https://example.org/page");
        LongPressTest.hit.putString("src", "http://127.0.0.1:9/cat.png");
        tap(longPress(), "查看大图");
        Intent start = nextStarted(activity);
        assertNotNull(start);
        assertEquals(module.utils.ImagePreviewActivity.class.getName(), start.getComponent().getClassName());
        module.utils.ImagePreviewActivity preview = Robolectric.buildActivity(module.utils.ImagePreviewActivity.class, start)
                .setup().get();
        ShadowLooper.idleMainLooper();
        // A single long-pressed image gives exactly one preview item, and its url is the pressed
        // src.
        assertEquals(1, preview.adapter.getItemCount());
        assertEquals("http://127.0.0.1:9/cat.png", ((unnamed.PreviewImage) preview.adapter.getData().get(0)).url);
    }

    /**
     * The home-screen widget: its search box opens the browser with the search bar shown, its scan
     * button opens the browser, which starts the scanner.
     */
    @Test
    public void theWidgetsButtonsOpenTheBrowser() throws Exception {
        activity = BrowseScreen.start();
        HomePageTest.settle();
        org.robolectric.shadows.ShadowAppWidgetManager widgets =
                shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // Creates a widget instance from R.layout.widget and inflates its view, whose clicks fire
        // the widget's intents.
        int id = widgets.createWidget(AppWidget.class, R.layout.widget);
        View widget = widgets.getViewFor(id);
        widget.findViewById(R.id.searchBox).performClick();
        Intent search = nextStarted(activity);
        assertNotNull("the search box sends its intent", search);
        assertEquals(BrowserActivity.class.getName(), search.getComponent().getClassName());
        // The browser is already running, so the widget's intent reaches it through onNewIntent.
        // Robolectric does not deliver it, so the test passes it in.
        activity.onNewIntent(search);
        ShadowLooper.idleMainLooper();
        assertTrue("the search bar is shown", SearchBar.instance != null && SearchBar.instance.visible);

        widget.findViewById(R.id.qricon).performClick();
        Intent scan = nextStarted(activity);
        assertNotNull(scan);
        assertEquals(BrowserActivity.class.getName(), scan.getComponent().getClassName());
        activity.onNewIntent(scan);
        ShadowLooper.idleMainLooper();
        // The scan intent opens no scanner by itself: the browser starts the scanner only after
        // handling it.
        Intent scanner = nextStarted(activity);
        assertNotNull("the browser starts the scanner", scanner);
        assertEquals(SaomaActivity.class.getName(), scanner.getComponent().getClassName());
    }

    /** An uncaught exception opens the crash screen with its report, which feedback copies. */
    @Test
    public void aCrashOpensTheCrashScreen() throws Exception {
        activity = BrowseScreen.start();
        // The browser installs its crash reporter as the default handler when it starts, so it is
        // read back here and not built.
        Thread.UncaughtExceptionHandler reporter = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(reporter instanceof unnamed.CrashReporter);
        ProcessEnd.killed = null;
        reporter.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // Waits at most 200 × 10 ms, about two seconds, for the reporter to reach killProcess.
        for (int i = 0; i < 200 && ProcessEnd.killed == null; i++) {
            Thread.sleep(10);
        }
        assertEquals("the reporter ends the browser's process", Integer.valueOf(android.os.Process.myPid()), ProcessEnd.killed);
        Intent start = nextStarted(activity);
        assertNotNull(start);
        assertEquals(com.obtezo.bbrowser.error.ErrorActivity.class.getName(), start.getComponent().getClassName());
        com.obtezo.bbrowser.error.ErrorActivity crash =
                Robolectric.buildActivity(com.obtezo.bbrowser.error.ErrorActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The report text in the dialog must carry the exception's message after the cause label.
        String report = ((TextView) dialog.findViewById(R.id.tt)).getText().toString();
        assertTrue(report, report.contains("cause:boom"));
        // Feedback copies the report (restart ends the process: not tapped here).
        dialog.findViewById(R.id.b2).performClick();
        ShadowLooper.idleMainLooper();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(report, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The first start's privacy dialog: its policy link opens in the in-app web page. */
    @Test
    public void thePrivacyLinkOpensTheInAppPage() {
        activity = BrowseScreen.start();
        // The consent dialog shows because firstStart cleared the preferences, so this is a first
        // start.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        View privacy = consent.findViewById(R.id.privacy);
        assertNotNull("the dialog links the privacy policy", privacy);
        privacy.performClick();
        Intent start = nextStarted(activity);
        assertNotNull(start);
        assertEquals(module.other.webactivity.WebActivity.class.getName(), start.getComponent().getClassName());
        // WebActivity receives the address it loads in the "URL" extra.
        String url = start.getStringExtra("URL");
        assertEquals(activity.getString(R.string.privacy_policy_url), url);
        module.other.webactivity.WebActivity page =
                Robolectric.buildActivity(module.other.webactivity.WebActivity.class, start).setup().get();
        // Checks that the web page actually loads the extra's address, and not just that it
        // received it.
        assertEquals(url, shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    /**
     * The file-sharing server, as a page switches it on through the bridge: the service starts and
     * answers on its port.
     */
    @Test
    public void theBridgeStartsTheSharingServer() throws Exception {
        activity = TabsTest.start("https://example.org/page");
        BrowserPage page = (BrowserPage) BrowseScreen.page();
        // Both settings are set before the bridge call, and leave() resets them after the test.
        unnamed.SettingsKeys.getPrivateApi().set(true);
        unnamed.SettingsKeys.getPrivateJsApiHost().set("example.org");
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "share");
        assertTrue(root.isDirectory() || root.mkdirs());
        int port;
        // Port 0 asks the system for a free port. The probe socket is closed before the bridge is
        // asked to use that port.
        try (java.net.ServerSocket probe = new java.net.ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        File shared = new File(root, "shared.txt");
        try (FileOutputStream out = new FileOutputStream(shared)) {
            out.write("shared text".getBytes(StandardCharsets.UTF_8));
        }
        // The bridge is a lazily built property; getValue() builds it on first use.
        unnamed.JsBridge bridge = (unnamed.JsBridge) page.jsBridge$delegate.getValue();
        // start:true with a port, a root folder and one file asks the bridge to start the sharing
        // service over that folder.
        bridge.exec("{\"_f\":\"applyHttpServer\",\"port\":" + port + ",\"rootPath\":\"" + root.getAbsolutePath()
                + "\",\"filePathList\":[\"" + shared.getAbsolutePath() + "\"],\"start\":true}");
        ShadowLooper.idleMainLooper();
        // Robolectric only records the service start, so the test builds the service from the
        // recorded intent and runs create and startCommand itself.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the bridge starts the service", service);
        assertEquals(rallarex.HttpService.class.getName(), service.getComponent().getClassName());
        org.robolectric.android.controller.ServiceController<rallarex.HttpService> server =
                Robolectric.buildService(rallarex.HttpService.class, service).create().startCommand(0, 1);
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
        // A GET of / must answer 200 with the content of the first listed file.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertEquals("the first shared file is served", "shared text", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A call with start:false and no other fields is enough to switch the server off.
        bridge.exec("{\"_f\":\"applyHttpServer\",\"start\":false}");
        ShadowLooper.idleMainLooper();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertNotNull("switching off stops the service", stopped);
        // Destroys the service so it releases the port.
        server.destroy();
    }

    /**
     * A bookmark's "add to desktop" (its row's menu) pins a shortcut; the shortcut opens its
     * address in the browser.
     */
    @Test
    public void aPinnedShortcutOpensItsAddress() throws Exception {
        activity = TabsTest.start("https://example.org/pinned");
        BrowserPage page = (BrowserPage) BrowseScreen.page();
        // Gives the page the title "Pinned Page", which becomes the bookmark's label and later the
        // shortcut's label.
        BrowseScreen.webViewLoads(page, "Pinned Page", true);
        Dialog menu = openMenu(page);
        tapText(menu.getWindow().getDecorView(), "Add bookmark");
        Dialog dialog = null;
        // Polls for up to two seconds until a dialog other than the menu appears, then taps its b2
        // button.
        for (int i = 0; i < 100 && (dialog == null || dialog == menu); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        dialog.findViewById(R.id.b2).performClick();
        ShadowLooper.idleMainLooper();
        // Moves the tab to another address, so the final check shows that the shortcut restores
        // its own address and not the current one.
        BrowseScreen.type("example.org/other");
        BrowseScreen.webViewLoads(page, "Other Page", true);

        tapText(openMenu(page).getWindow().getDecorView(), "Bookmarks and history");
        unnamed.BookmarkHistoryPage bah = (unnamed.BookmarkHistoryPage) BrowseScreen.page();
        View list = bah.getCurrentPage().getRootView();
        View row = null;
        // The bookmark list may fill asynchronously, so it is laid out and searched again every 20
        // ms for up to two seconds.
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            HomeIconListTest.layout(list);
            row = findText(list, "Pinned Page");
        }
        assertNotNull("the bookmark is listed", row);
        // The long press belongs to the row container, so the climb goes up from the label to the
        // first long-clickable view.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performLongClick());
        ShadowLooper.idleMainLooper();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the row's menu", popup);
        View content = popup.getContentView();
        HomeIconListTest.layout(content);
        android.widget.ListView items = HomeSettingTest.find(content, android.widget.ListView.class);
        int desktop = -1;
        // Compares each menu title with the add-to-desktop string. The last match wins, and the
        // index stays -1 when there is none.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (activity.getString(R.string.add_desktop).contentEquals(((android.view.MenuItem) items.getAdapter().getItem(i)).getTitle())) {
                desktop = i;
            }
        }
        assertTrue("the row's menu offers add to desktop", desktop >= 0);
        // performItemClick needs the row's child view, its position and its id, the same values a
        // real tap would pass.
        items.performItemClick(items.getChildAt(desktop), desktop, items.getAdapter().getItemId(desktop));
        ShadowLooper.idleMainLooper();

        android.content.pm.ShortcutManager shortcuts =
                RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager.class);
        // Pinning may complete asynchronously, so the test waits up to 200 × 20 ms, about four
        // seconds, for a pinned shortcut.
        for (int i = 0; i < 200 && shortcuts.getPinnedShortcuts().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("one shortcut is pinned", 1, shortcuts.getPinnedShortcuts().size());
        android.content.pm.ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        assertEquals("Pinned Page", pinned.getShortLabel().toString());
        // Passes the shortcut's own intent to the running browser, as a launcher tap would.
        activity.onNewIntent(pinned.getIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/pinned", BrowseScreen.tab().getUrl());
    }

    /** Taps the menu button of the page's bottom bar; the menu sheet it opens. */
    private static Dialog openMenu(BrowserPage page) {
        // Finds the menu entry of the page's bottom bar; the assertion fails if the bar has no
        // menu button.
        View button = BrowseScreen.navItem(page.getBinding().bottomNav, unnamed.BrowserTab.menu);
        assertNotNull("the bottom bar has a menu button", button);
        button.performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static void tapText(View root, String text) throws InterruptedException {
        View view = null;
        // Retries the search for up to two seconds, idling the main looper between tries, because
        // the text may appear only after posted work runs.
        for (int i = 0; i < 100 && view == null; i++) {
            view = findText(root, text);
            if (view == null) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        }
        assertNotNull(text, view);
        // Text views often have no listener of their own, so the click goes to the nearest
        // ancestor that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    // Searches the view tree for a view showing exactly this text, and returns null when none
    // does.
    static View findText(View view, String text) {
        return HomeIconListTest.findText(view, text);
    }

    /** Long-presses the current tab's web page; returns the menu that opens. */
    private Dialog longPress() {
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        // Keeps the previous latest dialog, so the check below proves the press opened a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        page.webView.performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu != before && menu.isShowing());
        return menu;
    }

    private static void tap(Dialog menu, String text) {
        View decor = menu.getWindow().getDecorView();
        // Measures the menu at a phone-sized 1080 px wide and at most 2340 px tall, then lays it
        // out, so the RecyclerView creates the rows it can show.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        RecyclerView rows = menu.findViewById(R.id.recyclerView);
        // Only rows created by that layout are searched, so a row that did not fit is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView title = row.findViewById(R.id.labelTextView);
            if (title != null && text.contentEquals(title.getText())) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Fails the test when no shown row has this label.
        throw new AssertionError("no menu row " + text);
    }
}
