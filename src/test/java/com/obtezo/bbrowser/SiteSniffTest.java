/*
 * Checks the page resources screen against a local HTTP server. The test feeds the page's
 * WebViewClient three subresource requests by hand, opens the resources screen from the menu, and
 * waits while the program probes and lists them. The video row is then clicked twice. Opening it
 * in another app must start a chooser that wraps a VIEW intent for the clip's address, and the
 * other row action must show a new dialog naming the file. A server is made for each test and
 * stopped afterwards, along with the activity and Koin.
 */
package com.obtezo.bbrowser;

import static com.obtezo.bbrowser.SiteToolsScreen.layOut;
import static com.obtezo.bbrowser.SiteToolsScreen.menu;
import static com.obtezo.bbrowser.SiteToolsScreen.page;
import static com.obtezo.bbrowser.SiteToolsScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BrowserPage;
import unnamed.BrowserTabsPage;
import unnamed.FileListController;
import unnamed.PrefsHolder;

/**
 * Sniffed resources from the browser's menu on a page: what the page loads is listed on the page
 * resources page (all, and by kind); a video there is played in another app and downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteSniffTest {
    private BrowserActivity activity;
    /**
     * Local server from SiteToolsScreen.serve; its port is picked by the system, so every address
     * is built from it.
     */
    private com.sun.net.httpserver.HttpServer server;

    @Before
    public void firstStart() throws Exception {
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
        // A null content type makes the server choose one by file ending, so clip.mp4, logo.png
        // and app.js are answered as video, image and script, each with the same ten-byte body.
        server = SiteToolsScreen.serve(null, "0123456789");
    }

    @After
    public void leave() {
        // Stops with no delay so the port is released before the next test.
        server.stop(0);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void thePagesMediaIsListedPlayedAndDownloaded() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        activity = start(base + "page.html");
        BrowserPage web = (BrowserPage) page();
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // Robolectric's WebView loads nothing, so the test plays the client's callbacks itself:
        // page start first, then one intercepted request per resource.
        client.onPageStarted(web.webView, base + "page.html", null);
        client.shouldInterceptRequest(web.webView, request(base + "media/clip.mp4", "*/*"));
        client.shouldInterceptRequest(web.webView, request(base + "logo.png", "image/webp,*/*"));
        client.shouldInterceptRequest(web.webView, request(base + "app.js", "*/*"));
        // Runs the main-thread work these callbacks posted before the menu is opened.
        ShadowLooper.idleMainLooper();

        menu("Page resources");
        assertTrue(page() instanceof BrowserTabsPage);
        List<?> tabs = (List<?>) ((BrowserTabsPage) page()).tabs;
        // The first tab lists every kind of resource, so three requests should give three rows.
        FileListController all = (FileListController) tabs.get(0);
        // The page probes each resource (its kind and size) and lists it.
        SiteToolsScreen.waitFor(() -> all.adapter.getItemCount() == 3);
        FileListController videos = null;
        // Picks the tab whose callback field is the VIDEO file type; if several match, the last
        // one wins.
        for (Object tab : tabs) {
            if (((FileListController) tab).callback == unnamed.FileType.VIDEO) {
                videos = (FileListController) tab;
            }
        }
        assertNotNull(videos);
        // An effectively final copy for the lambda, because videos is reassigned inside the loop.
        FileListController videoList = videos;
        SiteToolsScreen.waitFor(() -> videoList.adapter.getItemCount() == 1);
        // Rows are bound only after a layout; findViewHolderForAdapterPosition returns null for a
        // row that is not bound.
        layOut(videos.recyclerView);
        RecyclerView.ViewHolder row = videos.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(base + "media/clip.mp4",
                ((android.widget.TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals(unnamed.FileType.VIDEO.value,
                ((android.widget.TextView) row.itemView.findViewById(R.id.resoureType)).getText().toString());

        // Play: the video's address goes to a player app.
        row.itemView.performClick();
        // The click shows the row's popup menu, and idling lets it appear before tapPopup looks
        // for it.
        ShadowLooper.idleMainLooper();
        tapPopup(activity.getString(R.string.other_app_open));
        // The app starts a chooser; the intent it wraps sits in EXTRA_INTENT and must view the
        // clip's address.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent play = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.parse(base + "media/clip.mp4"), play.getData());

        // Download: the download dialog opens for it.
        Dialog before = ShadowDialog.getLatestDialog();
        // The new dialog is compared with whichever was latest before the click, so an older
        // dialog that is still showing cannot pass the check.
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
        tapPopup("下载");
        Dialog download = ShadowDialog.getLatestDialog();
        assertNotSame(before, download);
        assertTrue(download.isShowing());
        // The dialog must show the clip's file name in one of its text views.
        assertNotNull(SiteToolsScreen.findText(download.getWindow().getDecorView(), "clip.mp4"));
    }

    /** Taps the entry of the shown popup menu (the row's action menu) with this title. */
    private static void tapPopup(String title) {
        // Robolectric records the latest PopupWindow on the application's shadow; the popup menu's
        // entries are a ListView inside its content view.
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a popup menu is shown", popup);
        android.widget.ListView list = SiteToolsScreen.find(popup.getContentView(), android.widget.ListView.class);
        // Clicks an entry through the adapter as a user tap would, matching the title exactly;
        // with no match the test fails and names the title.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            MenuItem item = (MenuItem) list.getAdapter().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no popup entry " + title);
    }

    /**
     * Builds a minimal subresource request for shouldInterceptRequest: a GET that is not for the
     * main frame, not a redirect and has no gesture, with the given Accept header as its only
     * header.
     */
    private static WebResourceRequest request(String url, String accept) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.singletonMap("Accept", accept);
            }
        };
    }
}
