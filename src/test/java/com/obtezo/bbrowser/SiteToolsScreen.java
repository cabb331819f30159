/*
 * Shared helpers for the Robolectric site tools tests. start builds and shows BrowserActivity from
 * a VIEW intent, page reads whichever content the tab manager shows now, and menu goes through the
 * bottom bar to the menu sheet and taps an entry by its text. exec and lastCallback reach the
 * bundled pages' JavaScript bridge directly, and waitFor polls while letting the main looper run.
 * serve gives a throwaway local HTTP server. Almost every action ends by idling the main looper,
 * so UI work that was posted is done before the caller asserts.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;

import module.navbarv3.NavBar3;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.JsBridge;
import unnamed.NavItem;
import unnamed.TabManager;
import unnamed.WebContent;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the site tools tests do on the browser screen: start on an address, open the main menu
 * from the bottom bar and tap its entries, and, for the program's bundled pages, make the calls
 * that the page's script makes to the page's bridge ("bzhome").
 */
final class SiteToolsScreen {
    private SiteToolsScreen() {
    }

    static BrowserActivity start(String url) {
        // The intent names BrowserActivity explicitly; setup() drives it through create, start,
        // resume and visible, and idling then runs what those steps posted.
        BrowserActivity started = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper();
        return started;
    }

    static WebContent page() {
        // Asks the tab manager each time, so after a navigation or a new page the caller sees the
        // current content, not a stale one.
        return TabManager.instance.getCurrentWebContent();
    }

    /** Taps the menu button of the page's bottom bar; the menu sheet it opens. */
    static Dialog openMenu(BrowserPage page) {
        NavBar3 bottom = page.getBinding().bottomNav;
        // position stays -1 if no item of the menu type is in the bar; with several such items,
        // the last one is tapped.
        int position = -1;
        for (int i = 0; i < bottom.data.size(); i++) {
            if (((NavItem) bottom.data.get(i)).type == BrowserTab.menu.id) {
                position = i;
            }
        }
        assertTrue("the bottom bar has a menu button", position >= 0);
        // Uses the view holder that the bar's RecyclerView has bound at that position.
        RecyclerView.ViewHolder holder = bottom.rec.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is whatever dialog was shown last, so the click has to open exactly that one.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** Opens the menu of the current web page and taps the entry with this title. */
    static void menu(String title) {
        tapText(openMenu((BrowserPage) page()).getWindow().getDecorView(), title);
    }

    /** Taps the view showing text (or its nearest clickable parent). */
    static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("shown: " + text, view);
        // Climbs from the text view to the first ancestor with a click listener, so a label inside
        // a clickable row taps the row; such an ancestor has to exist.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View findText(View view, String text) {
        // Searches depth first in child order and returns the first TextView whose text equals the
        // string exactly, or null if there is none.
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

    /**
     * The same depth-first search as findText, but it matches by class, subclasses included, and
     * the root itself counts.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a list out on a phone-sized area so that its rows are bound. */
    static void layOut(View view) {
        // EXACTLY specs force a 1080 by 4000 area, tall enough for the rows these tests read to be
        // bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The bridge the page's WebView gives its scripts as window.bzhome. */
    static JsBridge bridge(BrowserPage page) {
        // Robolectric's shadow keeps the objects added with addJavascriptInterface, keyed by name.
        Object bridge = shadowOf(page.webView).getJavascriptInterface("bzhome");
        assertNotNull("the page's bridge", bridge);
        return (JsBridge) bridge;
    }

    /** The page calls window.bzhome.exec(json); what exec returns. */
    static String exec(BrowserPage page, String json) throws Exception {
        // Calls exec as the script would, with a JSON string whose _f field names the function;
        // idling runs any UI work the call posted before the result is checked.
        String result = bridge(page).exec(json);
        ShadowLooper.idleMainLooper();
        return result;
    }

    /** The payload of the last window.bzAsync callback the bridge ran in the page, decoded. */
    static String lastCallback(BrowserPage page) {
        // Only the most recently evaluated script is seen, so if another script ran after the
        // callback, null is returned.
        String script = ((ShadowWebView) shadowOf(page.webView)).getLastEvaluatedJavascript();
        if (script == null || !script.startsWith("window.bzAsync.")) {
            return null;
        }
        // The payload lies between the first two backticks; e.g. window.bzAsync.x(`aGk=`) gives
        // aGk=, which Base64.decode with flags 0 (DEFAULT) turns into hi.
        int start = script.indexOf('`') + 1;
        String payload = script.substring(start, script.indexOf('`', start));
        return new String(Base64.decode(payload, 0), StandardCharsets.UTF_8);
    }

    /** Lets the main looper and the program's background work run until done holds (5 s at most). */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, which makes the 5 s limit; the sleep lets background threads
        // progress, and the idle runs what they posted to the main thread.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the loop, so a condition met during the final round still
        // passes.
        org.junit.Assert.assertTrue("waited for the program", done.getAsBoolean());
    }

    /**
     * A small HTTP server on 127.0.0.1 that answers every path with the given text (HEAD with its
     * headers only), as contentType, or when that is null as the path's file ending says.
     */
    static com.sun.net.httpserver.HttpServer serve(String contentType, String body) throws java.io.IOException {
        // Port 0 asks the system for a free port, and a backlog of 0 takes the system default.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The same body is served for every path; the length is counted in UTF-8 bytes, not
            // characters.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            // With no contentType, /media/clip.mp4 gets video/mp4, and any unlisted ending such as
            // /page.html falls back to text/html.
            String type = contentType != null ? contentType
                    : path.endsWith(".mp4") ? "video/mp4"
                    : path.endsWith(".png") ? "image/png"
                    : path.endsWith(".js") ? "text/javascript" : "text/html";
            exchange.getResponseHeaders().add("Content-Type", type);
            // For HEAD, a length of -1 sends no body, so Content-Length is set by hand to tell the
            // size a GET would return.
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().add("Content-Length", String.valueOf(bytes.length));
                exchange.sendResponseHeaders(200, -1);
            } else {
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            }
            // Closing the exchange ends the response; otherwise the client would keep waiting on
            // the connection.
            exchange.close();
        });
        // No executor is set, so requests are handled on the server's own dispatcher thread.
        server.start();
        return server;
    }
}
