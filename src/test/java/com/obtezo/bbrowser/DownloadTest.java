/*
 * Drives the browser's download flow end to end under Robolectric. A page's DownloadListener opens
 * the download dialog, and confirming it queues service starts that runService hands to one
 * DownloadService. The download engine then fetches bytes from a local HttpServer whose serve
 * handler answers HEAD, GET and Range requests. The server is steered through shared volatile
 * fields and the hold semaphore, so a test can stall a transfer mid-body and then pause, resume,
 * cancel or release it. Progress is read back from the Room download_task table, and rows are
 * found by reloading, laying out and scanning the download page's RecyclerView.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;

import bz.download.DownloadRoomHelper;
import bz.download.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.NavBarItem;
import unnamed.NavItem;
import unnamed.DownloadPage;
import unnamed.DownloadTask;
import unnamed.FileItem;
import unnamed.FileTarget;
import unnamed.PrefsHolder;
import unnamed.SettingsKeys;
import unnamed.TabManager;

/**
 * Downloads as the program runs them: a page asks for a download (its WebView's DownloadListener),
 * the download dialog takes the name, confirming starts the download service, the service runs
 * the download engine against a server at 127.0.0.1 (with Range requests), and the download page
 * (the bars' download button, Destination.download) shows and drives each download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LongPressTest.HitWebView.class)
public class DownloadTest {
    /**
     * Set by each test through TabsTest.start; leave finishes it when it is still running.
     */
    private BrowserActivity activity;
    /**
     * Bound to port 0 so the system picks a free port; url reads the port back for each address.
     */
    private HttpServer server;
    /**
     * The bytes every request is served from. It is volatile because serve runs on server threads
     * while a test may swap in a larger array; serve reads the reference once per request, so a
     * swap only changes later requests.
     */
    private volatile byte[] body;
    /**
     * The download path set in firstStart; it is wiped first so files from earlier tests cannot
     * clash with new names.
     */
    private File folder;
    /**
     * Built from the first started-service intent in runService and reused for every later start;
     * destroyed in leave.
     */
    private ServiceController<DownloadService> service;
    /**
     * When set, the server stops after this many bytes of a full response until released, then
     * (unless dropHeld) sends 50000 bytes more and stops again until released.
     */
    private volatile int holdAfter = -1;
    /**
     * Starts with no permits, so each acquire in serve blocks until a test calls release.
     */
    private final Semaphore hold = new Semaphore(0);
    /**
     * When false, serve neither advertises Accept-Ranges nor honours a Range header, so every GET
     * gets a 200 with the whole body.
     */
    private volatile boolean ranges = true;
    /** Whether a held response is dropped when released (else it goes on). */
    private volatile boolean dropHeld = true;
    /**
     * The most recent Range header serve honoured; each ranged request overwrites it.
     */
    private volatile String lastRange;
    /**
     * Every honoured Range header. It is synchronized because server threads add to it
     * concurrently; the thread-count test counts its entries.
     */
    private final List<String> rangesAsked = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    @Before
    public void firstStart() throws Exception {
        // commit writes synchronously, so nothing stored by an earlier test is visible when the
        // activity starts.
        PrefsHolder.get().preferences.edit().clear().commit();
        ((DownloadRoomHelper) DownloadRoomHelper.databaseLazy.getValue()).clearAllTables();
        // Static state outlives a single Robolectric test, so the caches are emptied here before
        // the app runs again.
        FileTarget.CACHE.clear();
        forgetFileProviderRoots();
        // The folder lies under the app's external files dir, which is created anew for each
        // test's application.
        folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "dl");
        deleteAll(folder);
        SettingsKeys.downloadPath.set(folder.getAbsolutePath());
        // A fixed seed keeps the body the same on every run, and 300000 bytes exceeds holdAfter's
        // 100000 plus the 50000 sent after a first release.
        body = new byte[300_000];
        new Random(7).nextBytes(body);
        // A backlog of 0 lets the server use the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // Only paths below /files/ reach serve.
        server.createContext("/files/", this::serve);
        server.start();
    }

    @After
    public void leave() throws Exception {
        // Releases enough permits that any serve call still parked in acquireUninterruptibly can
        // go on; otherwise that server thread would stay blocked past the test.
        hold.release(100);
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
        forgetFileProviderRoots();
        // A stored toolbar layout stays cached in its setting: the bars go back to theirs.
        SettingsKeys.allBottomNavbarV3.set(SettingsKeys.allBottomNavbarV3.getDefault());
        // Only tests that delivered a start have a service to destroy.
        if (service != null) {
            service.destroy();
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // Koin keeps one global context, so it is stopped here; the next test's application can
        // then start its own.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * FileProvider keeps the folders it resolved for its authority in a static map; each test has
     * its own app folders.
     */
    private static void forgetFileProviderRoots() throws Exception {
        // Reflection on the private static field; getDeclaredField throws if the field is absent,
        // which fails the test setup.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        // The map is locked while it is cleared, so a concurrent lookup through the provider
        // cannot see it half emptied.
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    /** A file server: HEAD gives the size, GET the bytes, a Range header the asked part (206). */
    private void serve(HttpExchange exchange) throws IOException {
        // One read of the volatile field keeps the whole response on one array even if a test
        // swaps body meanwhile.
        byte[] data = body;
        exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
        if (ranges) {
            exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        }
        // The defaults cover the whole body: from 0 to the last index.
        int from = 0;
        int to = data.length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        int code = 200;
        // A Range is honoured only when ranges is on and the header uses the bytes= form;
        // otherwise the reply is 200 with every byte.
        if (range != null && ranges && range.startsWith("bytes=")) {
            lastRange = range;
            rangesAsked.add(range);
            // The limit of -1 keeps a trailing empty part. For example, "bytes=100000-" splits to
            // "100000" and "", so parts[1] exists and the end stays the last byte.
            String[] parts = range.substring(6).split("-", -1);
            from = Integer.parseInt(parts[0].trim());
            if (!parts[1].trim().isEmpty()) {
                // An end past the body is clamped. For example, "bytes=100000-999999" on 300000
                // bytes serves 100000 through 299999.
                to = Math.min(to, Integer.parseInt(parts[1].trim()));
            }
            code = 206;
            // For example, "bytes 100000-299999/300000" tells the client the part and the full
            // size.
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        // For example, 299999 - 100000 + 1 = 200000 bytes for that range, or 300000 for a full
        // reply.
        int length = to - from + 1;
        // HEAD always reports the full size, which the dialog uses for its size and resume label;
        // a length of -1 sends no body.
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().add("Content-Length", String.valueOf(data.length));
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        // A positive length fixes Content-Length, so a body cut short by the thrown IOException
        // reaches the client as a truncated response.
        exchange.sendResponseHeaders(code, length);
        try (OutputStream out = exchange.getResponseBody()) {
            int held = holdAfter;
            // Only responses starting at byte 0 that are longer than the limit are held; a resumed
            // ranged request from 100000 streams straight through.
            if (held > 0 && from == 0 && length > held) {
                out.write(data, 0, held);
                out.flush();
                // Blocks this server thread until a test releases a permit.
                hold.acquireUninterruptibly();
                if (dropHeld) {
                    // the connection drops: the client gets less than the length it was told
                    throw new IOException("dropped");
                }
                // then a little more, and the rest once released again
                int more = Math.min(50_000, length - held);
                // With holdAfter 100000 on 300000 bytes, more is min(50000, 200000) = 50000, and
                // the last write sends 150000 after a second release.
                out.write(data, held, more);
                out.flush();
                // A test that sets dropHeld to false therefore needs two permits to get the whole
                // file, as the bars test gives with release(2).
                hold.acquireUninterruptibly();
                out.write(data, held + more, length - held - more);
            } else {
                // Plain case: the asked part, or everything, in one write.
                out.write(data, from, length);
            }
        } catch (IOException stopped) {
            // the client went away (a paused or cancelled download)
        }
        // Closing ends the exchange even after the client has gone.
        exchange.close();
    }

    /**
     * Every address points at this test's server, so each download hits serve.
     */
    private String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + name;
    }

    @Test
    public void aPageDownloadLandsInTheFolderWithTheSameBytes() throws Exception {
        // TabsTest.start opens the activity on a browser page, which pageAsksForDownload requires.
        activity = TabsTest.start("https://example.org/page");
        // The filename in the Content-Disposition header is what the dialog proposes as the name.
        Dialog dialog = pageAsksForDownload(url("report.bin"), "attachment; filename=\"report.bin\"");
        assertEquals("report.bin", text(dialog, R.id.edFileName));
        assertEquals(folder.getAbsolutePath(), text(dialog, R.id.filePath));
        ((TextView) dialog.findViewById(R.id.edFileName)).setText("saved.bin");
        dialog.findViewById(R.id.b2).performClick();
        // Runs the posted work so the dismissal has happened before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        // Confirming queued a service start; only runService delivers it to DownloadService.
        runService();
        File saved = new File(folder, "saved.bin");
        // The file is compared byte for byte only after this status, which the tests treat as
        // finished.
        DownloadTask task = waitForStatus("saved.bin", 3);
        assertEquals(saved.getAbsolutePath(), task.fullPath);
        assertArrayEquals(body, Files.readAllBytes(saved.toPath()));
        // The page opened the download list (the program's default), which shows it finished.
        DownloadPage page = downloadPage();
        // The row's button label is checked rather than its click, to show the list reflects the
        // finished state.
        rowButton(page, "saved.bin", "打开");
    }


    @Test
    public void aPausedDownloadResumesWhereItStopped() throws Exception {
        // The first GET stalls after 100000 bytes, leaving time to pause mid-transfer.
        holdAfter = 100_000;
        activity = TabsTest.start("https://example.org/page");
        Dialog dialog = pageAsksForDownload(url("movie.bin"), null);
        // The HEAD reply carried Accept-Ranges, so the dialog's label must show that resuming is
        // supported.
        assertEquals("支持断点续传", text(dialog, R.id.acceptRanges));
        dialog.findViewById(R.id.b2).performClick();
        runService();
        // Pausing once the held 100000 bytes are stored makes the resume point known exactly.
        waitFor(() -> stored("movie.bin") != null && stored("movie.bin").nowWriteNum >= 100_000);
        DownloadPage page = downloadPage();
        // The pause click queues another service start, which runService delivers.
        rowButton(page, "movie.bin", "暂停").performClick();
        runService();
        waitForStatus("movie.bin", 1);
        // The paused transfer ends; what arrived is kept and the download stays paused.
        hold.release();
        // After release, dropHeld makes serve throw, so the old connection ends short; the row
        // must still offer to continue.
        rowButton(page, "movie.bin", "继续");
        File saved = new File(folder, "movie.bin");
        // Exactly 100000: nothing past the hold was written before the connection dropped.
        assertEquals(100_000, stored("movie.bin").nowWriteNum);
        assertEquals(1, stored("movie.bin").downloadStatus);

        // The resumed request starts at 100000 and would not be held anyway; clearing it keeps
        // later requests unheld too.
        holdAfter = -1;
        rowButton(page, "movie.bin", "继续").performClick();
        runService();
        waitForStatus("movie.bin", 3);
        // The rest was asked for from where it stopped, and the file is whole.
        assertEquals("bytes=100000-" + (body.length - 1), lastRange);
        // The whole file matches only if the kept 100000 bytes and the ranged 200000 were joined
        // at the right offset.
        assertArrayEquals(body, Files.readAllBytes(saved.toPath()));
        rowButton(page, "movie.bin", "打开");
    }

    /**
     * A resumed download whose server now ignores the Range and sends the whole file (200) does not
     * write that file after the part already saved: the file only ever holds the served bytes.
     */
    @Test
    public void aResumeAnsweredWithTheWholeFileDoesNotCorruptIt() throws Exception {
        holdAfter = 100_000;
        activity = TabsTest.start("https://example.org/page");
        pageAsksForDownload(url("movie.bin"), null).findViewById(R.id.b2).performClick();
        runService();
        waitFor(() -> stored("movie.bin") != null && stored("movie.bin").nowWriteNum >= 100_000);
        DownloadPage page = downloadPage();
        rowButton(page, "movie.bin", "暂停").performClick();
        runService();
        waitForStatus("movie.bin", 1);
        hold.release();

        holdAfter = -1;
        // The resume now gets a 200 with all 300000 bytes instead of the asked part.
        ranges = false;
        rowButton(page, "movie.bin", "继续").performClick();
        runService();
        // Either status is accepted; the branch below checks the file for whichever one the engine
        // reached.
        waitFor(() -> stored("movie.bin").downloadStatus == 2 || stored("movie.bin").downloadStatus == 3);
        byte[] saved = Files.readAllBytes(new File(folder, "movie.bin").toPath());
        // Finished means the file holds exactly the 300000 served bytes, not 100000 plus 300000;
        // otherwise only the 100000 saved before the pause.
        if (stored("movie.bin").downloadStatus == 3) {
            assertArrayEquals(body, saved);
        } else {
            assertArrayEquals(java.util.Arrays.copyOf(body, 100_000), saved);
        }
    }

    @Test
    public void aCancelledDownloadIsGone() throws Exception {
        // The transfer is held so the delete lands while bytes are still arriving.
        holdAfter = 100_000;
        activity = TabsTest.start("https://example.org/page");
        Dialog dialog = pageAsksForDownload(url("big.bin"), null);
        dialog.findViewById(R.id.b2).performClick();
        runService();
        waitFor(() -> stored("big.bin") != null && stored("big.bin").nowWriteNum >= 100_000);
        DownloadPage page = downloadPage();
        rowMenu(page, "big.bin", activity.getString(R.string.delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) confirm.findViewById(R.id.cb)).setChecked(true);
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The delete runs off the main thread, so the table is polled until the row is gone.
        waitFor(() -> stored("big.bin") == null);
        // Released only after the delete; the dropped connection must not bring the file back.
        hold.release();
        runService();
        assertFalse(new File(folder, "big.bin").exists());
        // The adapter is rebuilt from the table so the empty list reflects the delete.
        page.reloadData();
        waitFor(() -> page.getAdapter().getData().isEmpty());
    }

    @Test
    public void aFinishedDownloadOpensAndIsDeletedWithItsFile() throws Exception {
        activity = TabsTest.start("https://example.org/page");
        pageAsksForDownload(url("notes.bin"), null).findViewById(R.id.b2).performClick();
        runService();
        waitForStatus("notes.bin", 3);
        File saved = new File(folder, "notes.bin");
        DownloadPage page = downloadPage();
        rowButton(page, "notes.bin", "打开").performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records activities started from any context on the application, where the
        // chooser is found.
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opens the file", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is handed out through the app's FileProvider; the URI must equal the one
        // getUriForFile makes for the saved file.
        assertEquals("com.obtezo.bbrowser.provider", view.getData().getAuthority());
        assertEquals(androidx.core.content.FileProvider.getUriForFile(activity, "com.obtezo.bbrowser.provider", saved),
                view.getData());

        rowMenu(page, "notes.bin", activity.getString(R.string.delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) confirm.findViewById(R.id.cb)).setChecked(true);
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Both the stored row and the file on disk must be gone.
        waitFor(() -> stored("notes.bin") == null && !saved.exists());
        page.reloadData();
        waitFor(() -> page.getAdapter().getData().isEmpty());
    }

    @Test
    public void theBarsDownloadButtonOpensTheListOfRunningAndFinishedDownloads() throws Exception {
        // A bar with a download button replaces the stored toolbar; leave restores the default.
        SettingsKeys.allBottomNavbarV3.set(barWithDownload());
        SettingsKeys.clickDownload2Manage.set(false);
        holdAfter = 100_000;
        // On release the held response goes on instead of dropping, so running.bin can still
        // finish.
        dropHeld = false;
        activity = TabsTest.start("https://example.org/page");
        // The dialog's HEAD is never held; holdAfter is cleared before confirming so done.bin's
        // GET runs through.
        pageAsksForDownload(url("done.bin"), null);
        holdAfter = -1;
        ShadowDialog.getLatestDialog().findViewById(R.id.b2).performClick();
        runService();
        waitForStatus("done.bin", 3);
        // Only running.bin's GET, made after this, stalls at 100000 bytes.
        holdAfter = 100_000;
        pageAsksForDownload(url("running.bin"), null).findViewById(R.id.b2).performClick();
        runService();
        waitFor(() -> stored("running.bin") != null && stored("running.bin").nowWriteNum >= 100_000);
        assertTrue(TabManager.instance.getCurrentWebContent() instanceof BrowserPage);

        BrowserPage web = (BrowserPage) TabManager.instance.getCurrentWebContent();
        // The download button is looked up on the current page's bottom bar.
        View button = BrowseScreen.navItem(web.getBinding().bottomNav, BrowserTab.download);
        assertNotNull("no download button on the bar", button);
        button.performClick();
        ShadowLooper.idleMainLooper();
        DownloadPage page = downloadPage();
        rowButton(page, "done.bin", "打开");
        rowButton(page, "running.bin", "暂停");
        // Two permits: the first lets 50000 more bytes through and the second the last 150000.
        hold.release(2);
        waitForStatus("running.bin", 3);
        rowButton(page, "running.bin", "打开");
    }

    /**
     * "Select" in a row's menu selects that download alone, also when the list has more rows than
     * it keeps spare, so that redrawing binds the rows to other downloads.
     */
    @Test
    public void selectInARowsMenuSelectsOnlyThatDownload() throws Exception {
        SettingsKeys.allBottomNavbarV3.set(barWithDownload());
        SettingsKeys.clickDownload2Manage.set(false);
        activity = TabsTest.start("https://example.org/page");
        // Each download finishes before the next starts, so the list ends with seven finished
        // rows.
        for (int i = 1; i <= 7; i++) {
            pageAsksForDownload(url("f" + i + ".bin"), null).findViewById(R.id.b2).performClick();
            runService();
            waitForStatus("f" + i + ".bin", 3);
        }
        BrowserPage web = (BrowserPage) TabManager.instance.getCurrentWebContent();
        BrowseScreen.navItem(web.getBinding().bottomNav, BrowserTab.download).performClick();
        ShadowLooper.idleMainLooper();
        DownloadPage page = downloadPage();
        // The first row's download (rows further down may get rows never bound before).
        RecyclerView list = page.getBinding().recyclerView;
        // Waits until the f7 row is bound, whatever its label, so the list is loaded before its
        // first child is read.
        rowButton(page, "f7.bin");
        // The title of whichever download the first visible row shows.
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.tv)).getText().toString();
        rowMenu(page, first, activity.getString(R.string.select));
        View root = page.getBinding().root;
        // A new measure and layout rebinds the rows, which is when a stale selection would spread
        // to other downloads.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        List<String> selected = new java.util.ArrayList<>();
        // The adapter data is checked rather than the views, so exactly one download must be
        // marked selected.
        for (Object item : page.getAdapter().getData()) {
            if (((FileItem) item).selected) {
                selected.add(((FileItem) item).task.fileName);
            }
        }
        assertEquals(java.util.Arrays.asList(first), selected);
    }

    @Test
    public void theLongPressMenusSaveImageDownloadsTheImage() throws Exception {
        activity = TabsTest.start("https://example.org/page");
        String image = url("cat.png");
        // LongPressTest's WebView shadow reports this bundle as the hit, with the image address as
        // src.
        LongPressTest.hit.clear();
        LongPressTest.hit.putString("src", image);
        longPressMenu("下载图片");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without a Content-Disposition header, the proposed name comes from the address.
        assertEquals("cat.png", text(dialog, R.id.edFileName));
        dialog.findViewById(R.id.b2).performClick();
        runService();
        waitForStatus("cat.png", 3);
        // The server sends the same body for any name, so the saved image must equal it.
        assertArrayEquals(body, Files.readAllBytes(new File(folder, "cat.png").toPath()));
    }


    @Test
    public void downloadSettingsChooseTheFolderAndThreadsTheDownloadsUse() throws Exception {
        SettingsKeys.allBottomNavbarV3.set(barWithDownload());
        SettingsKeys.clickDownload2Manage.set(false);
        File chosen = new File(folder, "music");
        // mkdirs returns false if the folder exists; firstStart wiped it, so the folder must be
        // created here.
        assertTrue(chosen.mkdirs());
        activity = TabsTest.start("https://example.org/page");
        BrowserPage web = (BrowserPage) TabManager.instance.getCurrentWebContent();
        BrowseScreen.navItem(web.getBinding().bottomNav, BrowserTab.download).performClick();
        ShadowLooper.idleMainLooper();
        DownloadPage list = downloadPage();
        // The search tool's more button opens the popup that tapPopupEntry reads.
        list.getBinding().searchTool.getBtnMore().performClick();
        ShadowLooper.idleMainLooper();
        tapPopupEntry("下载设置");
        Object settings = TabManager.instance.getCurrentWebContent();
        // The popup entry must replace the current tab content with the download settings
        // destination.
        assertEquals(unnamed.Destination.download_setting, ((unnamed.BaseTabPage) settings).getDestination());
        View screen = ((unnamed.WebContent) settings).getRootView();
        List<Object[]> rows = composeRows(screen);
        // Rows are read from the Compose semantics tree; the folder row must show the path set in
        // firstStart.
        assertNotNull("no row shows the folder", row(rows, folder.getAbsolutePath()));
        // With preferences cleared, the thread row shows 8.
        assertNotNull(row(rows, "下载线程数 (8)"));

        // The folder row opens the folder picker on the set folder; a folder is chosen in it.
        ((kotlin.jvm.functions.Function0<?>) row(rows, "文件保存位置")[1]).invoke();
        ShadowLooper.idleMainLooper();
        // The picker may be recorded on the activity or on the application, depending on the
        // context that started it, so both are checked.
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        if (picker == null) {
            picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no folder picker", picker);
        assertEquals(file.FilePathSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The selectPath extra carries the folder currently set.
        assertEquals(folder.getAbsolutePath(), picker.getStringExtra("selectPath"));
        // Built with the same intent, so the picker opens on that folder.
        file.FilePathSelectActivity pick = Robolectric.buildActivity(file.FilePathSelectActivity.class, picker).setup().get();
        ShadowLooper.idleMainLooper();
        View pickRoot = pick.getWindow().getDecorView();
        // A RecyclerView creates no child rows until it is measured and laid out.
        pickRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        pickRoot.layout(0, 0, 1080, 2340);
        RecyclerView folders = pick.findViewById(R.id.rec);
        View musicRow = null;
        // The last row whose text is "music" wins.
        for (int i = 0; i < folders.getChildCount(); i++) {
            if (hasText(folders.getChildAt(i), "music")) {
                musicRow = folders.getChildAt(i);
            }
        }
        assertNotNull("the picker lists no folder music", musicRow);
        musicRow.performClick();
        ShadowLooper.idleMainLooper();
        pick.findViewById(R.id.ok).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming in the picker must store the chosen path in the setting.
        assertEquals(chosen.getAbsolutePath(), SettingsKeys.downloadPath.get());
        // The settings screen is read again and must now show the chosen folder.
        assertNotNull("the page does not show the chosen folder", row(composeRows(screen), chosen.getAbsolutePath()));

        // The thread count is kept from the download dialog, and the engine splits a large file
        // into that many ranges.
        body = new byte[11 * 1024 * 1024];
        // 11 * 1024 * 1024 = 11534336 bytes; the existing comment above relies on the engine
        // splitting a file this large.
        new Random(3).nextBytes(body);
        // Up to five back presses, stopping as soon as a browser page is current, since
        // pageAsksForDownload needs one.
        for (int i = 0; i < 5 && !(TabManager.instance.getCurrentWebContent() instanceof BrowserPage); i++) {
            activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                    new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            ShadowLooper.idleMainLooper();
        }
        Dialog dialog = pageAsksForDownload(url("album.bin"), null);
        assertEquals(chosen.getAbsolutePath(), text(dialog, R.id.filePath));
        ((android.widget.SeekBar) dialog.findViewById(R.id.pbThreadNum)).setProgress(4);
        assertEquals(4, ((Number) SettingsKeys.downloadNumberOfThreads.get()).intValue());
        // Cleared so only album.bin's requests are counted.
        rangesAsked.clear();
        dialog.findViewById(R.id.b2).performClick();
        runService();
        waitForStatus("album.bin", 3);
        assertArrayEquals(body, Files.readAllBytes(new File(chosen, "album.bin").toPath()));
        // Four ranged GETs, one per thread.
        assertEquals(4, rangesAsked.size());
    }
    // ---- what the tests do, as the user and as the system ----

    /** The page's WebView hands a download to the page's DownloadListener; returns the dialog. */
    private Dialog pageAsksForDownload(String address, String disposition) {
        // Fails with a ClassCastException if the current tab content is not a browser page.
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        // The listener is read from the WebView shadow, as the WebView would call it.
        DownloadListener listener = Shadows.shadowOf(page.webView).getDownloadListener();
        assertNotNull("the page sets no DownloadListener", listener);
        // The previous dialog is kept so the check below proves a new dialog was shown.
        Dialog before = ShadowDialog.getLatestDialog();
        // The content length passed is the current body size.
        listener.onDownloadStart(address, "Mozilla/5.0", disposition, "application/octet-stream", body.length);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != before && dialog.isShowing());
        // The dialog asks the server for the size and whether it resumes (a HEAD request).
        waitFor(() -> text(dialog, R.id.acceptRanges).endsWith("断点续传"));
        return dialog;
    }

    /** Delivers the service starts the program made to the download service (created once). */
    private void runService() {
        // Runs posted work first so starts queued by it are in the list.
        ShadowLooper.idleMainLooper();
        Intent next;
        // Drains every queued start, since handling one may queue another.
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // Any start for another service fails the test.
            assertEquals(DownloadService.class.getName(), next.getComponent().getClassName());
            if (service == null) {
                service = Robolectric.buildService(DownloadService.class, next).create();
            }
            // Flags 0 and start id 1 on every delivery.
            service.withIntent(next).startCommand(0, 1);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Reads the whole table on each call and returns the first row with this file name, or null.
     */
    private static DownloadTask stored(String name) {
        for (Object row : (List<?>) ((DownloadRoomHelper) DownloadRoomHelper.databaseLazy.getValue()).taskDao()
                .query(new androidx.sqlite.db.SimpleSQLiteQuery("select * from download_task"))) {
            if (name.equals(((DownloadTask) row).fileName)) {
                return (DownloadTask) row;
            }
        }
        return null;
    }

    private DownloadTask waitForStatus(String name, int status) {
        waitFor(() -> {
            DownloadTask task = stored(name);
            return task != null && task.downloadStatus == status;
        });
        // The row is read again after the wait; waitFor returns no value.
        return stored(name);
    }

    /**
     * At most 400 rounds with 25 ms sleeps, about ten seconds, before it fails with "timed out".
     */
    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            // Each round delivers pending service starts, so work queued by background steps goes
            // on while the test waits.
            runService();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private static DownloadPage downloadPage() {
        Object page = TabManager.instance.getCurrentWebContent();
        assertTrue("the download page is not shown: " + page, page instanceof DownloadPage);
        return (DownloadPage) page;
    }

    /** The action button of the download page's row for this file (the list reloaded and laid out). */
    private TextView rowButton(DownloadPage page, String name) {
        return rowButton(page, name, null);
    }

    /** The row's button once it reads text (any text when null). */
    private TextView rowButton(DownloadPage page, String name, String text) {
        // One-element arrays let the lambda pass back the button and its last label.
        final TextView[] found = new TextView[1];
        final String[] seen = new String[1];
        try {
            waitFor(() -> {
                // Each attempt reloads from the table and gives the load 20 short rounds to post
                // its result.
                page.reloadData();
                for (int i = 0; i < 20; i++) {
                    ShadowLooper.idleMainLooper();
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
                ShadowLooper.idleMainLooper();
                RecyclerView list = page.getBinding().recyclerView;
                View root = page.getBinding().root;
                // A fixed 1080 by 2340 layout makes the RecyclerView bind its visible rows.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 2340);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    TextView title = row.findViewById(R.id.tv);
                    if (title != null && name.contentEquals(title.getText())) {
                        found[0] = row.findViewById(R.id.btn);
                        seen[0] = found[0].getText().toString();
                        // A row with the name but another label returns false, so polling goes on
                        // until the label changes.
                        return text == null || text.equals(seen[0]);
                    }
                }
                return false;
            });
        } catch (AssertionError timedOut) {
            assertEquals("the button of " + name, text, seen[0]);
            throw timedOut;
        }
        return found[0];
    }

    /** Opens a download row's menu (a tap on the row) and taps the entry with this title. */
    private void rowMenu(DownloadPage page, String name, String entry) throws Exception {
        // rowButton waits for the row; findContainingItemView climbs from its button to the whole
        // item view.
        View row = rowButton(page, name);
        page.getBinding().recyclerView.findContainingItemView(row).performClick();
        ShadowLooper.idleMainLooper();
        tapPopupEntry(entry);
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

    /** Long-presses the web page as LongPressTest does (its WebView shadow reports the hit). */
    private void longPressMenu(String entry) {
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        page.webView.performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        View decor = menu.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        RecyclerView rows = menu.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows without a labelTextView are skipped.
            TextView title = rows.getChildAt(i).findViewById(R.id.labelTextView);
            if (title != null && entry.contentEquals(title.getText())) {
                rows.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only when no row carries the entry's title.
        throw new AssertionError("no menu row " + entry);
    }


    private static NavBarItem barWithDownload() {
        // Three bar items with the download button between go_back and menu.
        return new NavBarItem(10, kotlin.collections.CollectionsKt.listOf(new NavItem[] {
                new NavItem(BrowserTab.go_back.id, 2, 24, null),
                new NavItem(BrowserTab.download.id, 2, 28, null),
                new NavItem(BrowserTab.menu.id, 2, 24, null)}), null, null, null, null, 30968);
    }

    /** Taps the entry of the shown popup menu (an androidx PopupMenu) with this title. */
    private static void tapPopupEntry(String entry) {
        // The latest popup window on the application is taken to be the menu just opened.
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup menu", popup);
        android.widget.ListView entries = findList(popup.getContentView());
        assertNotNull("no menu list", entries);
        android.widget.ListAdapter adapter = entries.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object value = adapter.getItem(i);
            // Only MenuItem entries are compared, by title.
            if (value instanceof android.view.MenuItem && entry.contentEquals(((android.view.MenuItem) value).getTitle())) {
                // The item view is built from the adapter so the list's click listener gets a real
                // view and position.
                entries.performItemClick(adapter.getView(i, null, entries), i, adapter.getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The rows a Compose screen shows, from its semantics: each node's text (its own and its
     * children's, joined) and its click action (or null).
     */
    private static List<Object[]> composeRows(View screen) throws Exception {
        // Ten rounds of layout and 16 ms clock steps let the composition settle before its
        // semantics are read.
        for (int i = 0; i < 10; i++) {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 2340);
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View owner = findComposeOwner(screen);
        assertNotNull("no Compose content", owner);
        // getSemanticsOwner is called through reflection on the view found by class name.
        Object semantics = owner.getClass().getMethod("getSemanticsOwner").invoke(owner);
        androidx.compose.ui.semantics.SemanticsNode root =
                ((androidx.compose.ui.semantics.SemanticsOwner) semantics).getUnmergedRootSemanticsNode();
        List<Object[]> rows = new java.util.ArrayList<>();
        collect(root, rows);
        return rows;
    }

    /**
     * Post-order walk: children's rows are added before their parent's, and each parent's text
     * ends with its children's. For a node "A" with child "B", the rows are "B\n" then "A\nB\n".
     */
    private static String collect(androidx.compose.ui.semantics.SemanticsNode node, List<Object[]> rows) {
        StringBuilder text = new StringBuilder();
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
        if (config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
            for (Object part : (List<?>) config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
                text.append(part).append('\n');
            }
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            text.append(collect(child, rows));
        }
        Object click = null;
        // A node without an onClick action gets null as its click.
        if (config.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
            click = ((androidx.compose.ui.semantics.AccessibilityAction<?>) config.get(
                    androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())).getAction();
        }
        rows.add(new Object[] {text.toString(), click});
        return text.toString();
    }

    /** The innermost row whose text holds this line (clickable rows first), or null. */
    private static Object[] row(List<Object[]> rows, String line) {
        Object[] found = null;
        for (Object[] row : rows) {
            // Because children come first, the first match is the innermost row; a later, outer
            // match replaces it only when it has a click action and the found row has none.
            if (((String) row[0]).contains(line) && (found == null || (found[1] == null && row[1] != null))) {
                found = row;
            }
        }
        return found;
    }

    private static View findComposeOwner(View view) {
        // Compared by class name, so the Compose class is never referenced directly.
        if (view.getClass().getName().equals("androidx.compose.ui.platform.AndroidComposeView")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findComposeOwner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Deletes children before their folder; the result of delete is not checked, and a missing
     * file is simply skipped.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
