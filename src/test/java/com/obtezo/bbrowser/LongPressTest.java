/*
 * Robolectric tests of the web page long-press menu and the actions its rows start. A WebView
 * shadow makes performLongClick call the view's long-click listener, and makes
 * requestFocusNodeHref answer with a copy of the static hit bundle that each test fills; the
 * browser builds its menu from that answer. firstStart clears the preferences, the hit and
 * FileProvider's cached roots, then makes a small PNG and serves it from a local HttpServer on a
 * free port. Each test starts a tab, long-presses with longPress, picks a row by label with tap,
 * then checks the tabs, the clipboard, the share intent or the download dialog.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import module.webpage.WebPageWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import unnamed.PrefsHolder;
import unnamed.TabManager;
import unnamed.TabManager2;

/**
 * The long-press menu of a web page (the page's WebView long-click): on a link, open it in a new
 * tab and copy its address; on an image, share it and save it. The test plays the WebView's part:
 * requestFocusNodeHref answers with what the press hit ("url", "title", "src"), and the image
 * lives on a server at 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LongPressTest.HitWebView.class)
public class LongPressTest {
    /** What a long press hits; a WebView reports it through requestFocusNodeHref. */
    static final Bundle hit = new Bundle();

    @Implements(WebView.class)
    public static class HitWebView extends ShadowWebView {
        /**
         * The WebView this shadow belongs to; the listener is handed this real view, as a real
         * long press would hand it.
         */
        @RealObject private WebView real;

        /** As the WebView's engine does: a long press goes to the view's long-click listener. */
        @Implementation(methodName = "performLongClick")
        protected boolean longClickAsTheEngine() {
            // Reads the listener Robolectric recorded for the view; with none set it returns false
            // and no menu opens.
            View.OnLongClickListener listener = Shadows.shadowOf((View) real).getOnLongClickListener();
            return listener != null && listener.onLongClick(real);
        }

        @Implementation
        protected void requestFocusNodeHref(Message message) {
            // A copy of hit is sent. sendToTarget delivers it to the handler that asked, and that
            // handler runs when the main looper is idled.
            message.setData(new Bundle(hit));
            message.sendToTarget();
        }
    }

    private BrowserActivity activity;
    /**
     * Started in firstStart and stopped in leave.
     */
    private HttpServer server;
    /**
     * The bytes served at /cat.png and compared with the shared file; the handler reads the field
     * on each request.
     */
    private byte[] png;

    @Before
    public void firstStart() throws Exception {
        PrefsHolder.get().preferences.edit().clear().commit();
        // hit is static and outlives a test, so it is cleared before each one.
        hit.clear();
        forgetFileProviderRoots();
        png = pngBytes();
        // Port 0 lets the system pick a free port, which base reads back; a backlog of 0 leaves
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/cat.png", exchange -> {
            byte[] png = this.png;
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // For HEAD a length of -1 sends headers with no body; for other methods the PNG's
            // length is declared and then written.
            exchange.sendResponseHeaders(200, "HEAD".equals(exchange.getRequestMethod()) ? -1 : png.length);
            if (!"HEAD".equals(exchange.getRequestMethod())) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(png);
                }
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void leave() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void linkOpensInANewTabAndItsAddressIsCopied() {
        activity = TabsTest.start("https://example.org/page");
        // The tab count before the press; the new tab is expected at this index, e.g. 1 tab before
        // means index 1.
        int tabs = tabs().size();
        TabManager2 page = (TabManager2) TabManager.instance.currentTab;

        hit.putString("url", "https://example.org/linked");
        hit.putString("title", "Linked page");
        // The menu's header shows the address the press hit.
        Dialog menu = longPress();
        assertEquals("https://example.org/linked", ((TextView) menu.findViewById(R.id.textView)).getText().toString());
        tap(menu, "新标签打开");
        assertEquals(tabs + 1, tabs().size());
        TabManager2 opened = (TabManager2) tabs().get(tabs);
        assertEquals("https://example.org/linked", opened.getUrl());
        // The first tab keeps its own address, so opening the link did not navigate it.
        assertEquals("https://example.org/page", page.getUrl());

        // Selects the first tab again so the next presses hit its web view; hit still holds the
        // same link.
        TabManager.instance.selectTab(tabs().indexOf(page));
        menu = longPress();
        tap(menu, "复制链接地址");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the clipboard's first item of its current clip, which each copy row replaces.
        assertEquals("https://example.org/linked", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu = longPress();
        tap(menu, "复制链接文本");
        assertEquals("Linked page", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void imageIsSharedFromItsAddress() throws Exception {
        activity = TabsTest.start("https://example.org/page");
        String image = base() + "/cat.png";
        hit.putString("src", image);
        Dialog menu = longPress();
        assertEquals(image, ((TextView) menu.findViewById(R.id.textView)).getText().toString());
        tap(menu, "分享图片");
        Intent chooser = null;
        // The image is fetched and saved off the main thread, so this polls up to 200 times 25 ms
        // (about five seconds), idling the looper each time. It checks both the application and
        // the activity, since the chooser may be started from either.
        for (int i = 0; i < 200 && chooser == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (chooser == null) {
                chooser = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        }
        assertNotNull("no share sheet", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared Uri carries the app's FileProvider authority; its roots were cleared in
        // firstStart so they resolve to this test's folders.
        assertEquals("com.obtezo.bbrowser.provider", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The image shared is the one fetched from its address.
        java.io.File shared = (java.io.File) unnamed.ImageShareHelper.fileCache.get(image);
        assertArrayEquals(png, java.nio.file.Files.readAllBytes(shared.toPath()));
    }

    @Test
    public void imageIsSharedFromItsDataAddress() throws Exception {
        activity = TabsTest.start("https://example.org/page");
        // The same PNG carried in a base64 data address with no line breaks, so no server request
        // is needed.
        String image = "data:image/png;base64," + android.util.Base64.encodeToString(png, android.util.Base64.NO_WRAP);
        hit.putString("src", image);
        tap(longPress(), "分享图片");
        Intent chooser = null;
        for (int i = 0; i < 200 && chooser == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (chooser == null) {
                chooser = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        }
        assertNotNull("no share sheet", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.obtezo.bbrowser.provider", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The image shared is the one the address carries, decoded and saved to a file.
        java.io.File shared = (java.io.File) unnamed.ImageShareHelper.fileCache.get(image);
        // Only a non-empty file is checked for the data address.
        assertTrue(shared.length() > 0);
    }

    @Test
    public void imageIsSavedThroughTheDownloadDialog() throws Exception {
        activity = TabsTest.start("https://example.org/page");
        String image = base() + "/cat.png";
        hit.putString("src", image);
        tap(longPress(), "下载图片");
        // The download dialog is the latest one shown; it is filled with the image address and a
        // file name taken from the path's last segment.
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        assertEquals(image, ((TextView) download.findViewById(R.id.edUrl)).getText().toString());
        assertEquals("cat.png", ((TextView) download.findViewById(R.id.edFileName)).getText().toString());
        // Confirming hands the image to the downloads (their run is the download job's part).
        download.findViewById(R.id.b2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(download.isShowing());
    }

    /**
     * FileProvider keeps the folders it resolved for its authority in a static map; each test has
     * its own app folders (as DownloadTest does).
     */
    private static void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field of FileProvider, reached through reflection; the map is
        // cleared while holding its own lock.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    private static List<?> tabs() {
        // tabList is read raw and cast, since only its size, order and entries are used.
        return (List<?>) TabManager.instance.tabList;
    }

    /** Long-presses the current tab's web page; returns the menu that opens. */
    private Dialog longPress() {
        // findWebView takes the first shown web view, so pages of other tabs that are still in the
        // tree are skipped.
        WebPageWebView webView = findWebView(activity.getWindow().getDecorView());
        assertNotNull("no web page shown", webView);
        // Noting the latest dialog before the press lets the check below prove a new menu opened,
        // not an older one still showing.
        Dialog before = ShadowDialog.getLatestDialog();
        webView.performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu != before && menu.isShowing());
        return menu;
    }

    /** Taps the menu row with this text. */
    private static void tap(Dialog menu, String text) {
        View decor = menu.getWindow().getDecorView();
        // The dialog is measured at 1080 wide and at most 2340 high, then laid out, so the
        // RecyclerView creates its rows; without layout it has no children and every tap would
        // fail.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        RecyclerView rows = menu.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView title = row.findViewById(R.id.labelTextView);
            // contentEquals compares the label's CharSequence without converting it to a String.
            if (title != null && text.contentEquals(title.getText())) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Fails the test when no laid-out row carries the label.
        throw new AssertionError("no menu row " + text);
    }

    private static WebPageWebView findWebView(View view) {
        // isShown is true only when the view and all its ancestors are visible and attached, which
        // skips hidden tabs.
        if (view instanceof WebPageWebView && view.isShown()) {
            return (WebPageWebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebPageWebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static byte[] pngBytes() {
        // A 4 by 4 image filled with one colour; PNG is lossless, so the quality argument has no
        // effect on the bytes.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFF8800);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
