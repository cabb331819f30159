/*
 * Drives the browser screen through the SiteToolsScreen helpers. A local HTTP server serves a user
 * script, the script list page installs it, and a Robolectric shadow WebView records every
 * evaluateJavascript call so the test can see the injection. Page loads are simulated by calling
 * the WebView clients' onPageStarted and onPageFinished directly, so the test decides when each
 * run-at point arrives and can check that the script ran at one point and not the other. Installs,
 * switches and deletes are confirmed both in the GmDB tables and in the list page's rows, each row
 * found by the GmScript in its tag.
 */
package com.obtezo.bbrowser;

import static com.obtezo.bbrowser.SiteToolsScreen.exec;
import static com.obtezo.bbrowser.SiteToolsScreen.findText;
import static com.obtezo.bbrowser.SiteToolsScreen.menu;
import static com.obtezo.bbrowser.SiteToolsScreen.page;
import static com.obtezo.bbrowser.SiteToolsScreen.start;
import static com.obtezo.bbrowser.SiteToolsScreen.tapText;
import static com.obtezo.bbrowser.SiteToolsScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.BrowserPage;
import unnamed.GmScript;
import unnamed.GmScriptListPage;
import unnamed.PrefsHolder;

/**
 * User scripts from the browser's menu on a page: the script list page installs a script fetched
 * from 127.0.0.1, switches its timing and switches it off and deletes it; the page runs it at the
 * timing set, and the site dialog lists the scripts of the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScriptTest.RecordingWebView.class)
public class ScriptTest {
    /**
     * Matches any address on the loopback host, so the page served by the local server gets it,
     * and runs at document-start; gmMarker is the text looked for in the evaluated scripts.
     */
    private static final String SCRIPT = "// ==UserScript==\n"
            + "// @name        Page marker\n"
            + "// @namespace   test\n"
            + "// @version     1.0\n"
            + "// @match       http://127.0.0.1*\n"
            + "// @run-at      document-start\n"
            + "// ==/UserScript==\n"
            + "window.gmMarker = 'marked';\n";

    /**
     * Finished in leave() unless no test started it or it is already finishing.
     */
    private BrowserActivity activity;
    /**
     * Started before every test; its port makes both the page address and the install address.
     */
    private HttpServer server;

    /** A WebView as Robolectric plays it that keeps every script evaluated in it. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Every script passed to evaluateJavascript, in order; started() clears it so that each
         * simulated load is checked on its own.
         */
        final List<String> evaluated = new ArrayList<>();

        @Override
        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            evaluated.add(script);
            super.evaluateJavascript(script, callback);
        }

        /**
         * A substring check, so the marker is found in whatever evaluated code carries it.
         */
        boolean ran(String text) {
            for (String script : evaluated) {
                if (script.contains(text)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Before
    public void firstStart() throws Exception {
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
        // The server starts before the browser so its port is known when the addresses are built.
        server = SiteToolsScreen.serve("text/javascript", SCRIPT);
    }

    @After
    public void leave() {
        // The server always exists here because firstStart made it, so it is stopped
        // unconditionally; the activity is checked for null because a test may have failed before
        // starting it.
        server.stop(0);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aScriptIsInstalledRunAtItsTimingSwitchedOffAndDeleted() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        activity = start(base + "/page.html");
        BrowserPage web = (BrowserPage) page();

        menu("User scripts");
        GmScriptListPage list = (GmScriptListPage) page();
        list.addButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The add dialog's first EditText takes the install address, and confirming it makes the
        // app fetch marker.user.js from the local server.
        SiteToolsScreen.find(ask.getWindow().getDecorView(), EditText.class).setText(base + "/marker.user.js");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The install finishes asynchronously, so the test waits for the list row before it reads
        // the database.
        waitFor(() -> row(list, "Page marker") != null);
        GmScript script = module.gm.GmDB.getDb().queryScript(null, null, "Page marker", "test", null);
        assertNotNull(script);
        long id = script.id;
        // Closing the list's tab and idling the main looper bring the web page back to the front;
        // the assertion checks this before any load is simulated on it.
        list.tab.closeTab(list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(web, page());

        // document-start: the script runs when the page starts.
        RecordingWebView view = Shadow.extract(web.webView);
        // For document-start the marker must appear after onPageStarted alone, before
        // onPageFinished is ever called.
        started(web);
        waitFor(() -> view.ran("gmMarker"));
        finished(web);

        // The site dialog lists the page's scripts.
        menu("Site tools");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Scripts on this site");
        Dialog scripts = ShadowDialog.getLatestDialog();
        RecyclerView rows = SiteToolsScreen.find(scripts.getWindow().getDecorView(), RecyclerView.class);
        // layOut gives the RecyclerView a size, so its rows are bound and findText can reach them.
        SiteToolsScreen.layOut(rows);
        assertNotNull(findText(rows, "Page marker"));
        scripts.dismiss();

        // Set to run at document-end (on the script's page, opened from its row), it runs once
        // the page has loaded, not when it starts.
        menu("User scripts");
        GmScriptListPage list2 = (GmScriptListPage) page();
        ((View) findText(row(list2, "Page marker"), "Page marker").getParent()).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        BrowserPage detail = (BrowserPage) page();
        // Opening the row shows a BrowserPage whose address holds the gm_detail route; the failure
        // message prints the actual address.
        assertTrue(detail.getUrl(), detail.getUrl().contains("#/pages/gm_detail"));
        // exec hands the page's bridge a JSON call to updateGmScript with the id, a runatSet
        // holding only document-end and a success callback name. The wait below holds until a
        // callback arrives, so the change is stored before the page is left.
        exec(detail, "{\"_f\":\"updateGmScript\",\"data\":{\"id\":" + id + ",\"runatSet\":[\"document-end\"]},\"success\":\"u1\"}");
        waitFor(() -> SiteToolsScreen.lastCallback(detail) != null);
        exec(detail, "{\"_f\":\"closePage\"}");
        list2.tab.closeTab(list2);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // After onPageStarted the test sleeps and idles again, giving any background matching time
        // to post, so the false below means document-start no longer runs the script, not that the
        // script has not yet arrived.
        started(web);
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(view.ran("gmMarker"));
        finished(web);
        // The marker appears only after the finished signals.
        waitFor(() -> view.ran("gmMarker"));

        // Switched off, it does not run; deleted, it is gone from the list.
        menu("User scripts");
        GmScriptListPage list3 = (GmScriptListPage) page();
        // The row's Switch turns enabled off; the wait reads the database until enabled is no
        // longer TRUE, because the write happens off the main thread.
        SiteToolsScreen.find(row(list3, "Page marker"), Switch.class).performClick();
        waitFor(() -> !Boolean.TRUE.equals(module.gm.GmDB.getDb().queryScript(null, null, "Page marker", "test", null).enabled));
        list3.tab.closeTab(list3);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Both load points are simulated before the same sleep-and-idle pause, so a disabled
        // script is shown not to run at either of them.
        started(web);
        finished(web);
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(view.ran("gmMarker"));

        menu("User scripts");
        GmScriptListPage list4 = (GmScriptListPage) page();
        // A freshly opened list shows the switch off, taken from the stored state.
        assertFalse(SiteToolsScreen.find(row(list4, "Page marker"), Switch.class).isChecked());
        // The row's 删除 label removes the script; the wait ends once no row carries that name.
        findText(row(list4, "Page marker"), "删除").performClick();
        waitFor(() -> row(list4, "Page marker") == null);
    }

    @Test
    public void deletingAScriptDropsTheValuesItStored() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        activity = start(base + "/page.html");
        BrowserPage web = (BrowserPage) page();

        menu("User scripts");
        GmScriptListPage list = (GmScriptListPage) page();
        list.addButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        SiteToolsScreen.find(ask.getWindow().getDecorView(), EditText.class).setText(base + "/marker.user.js");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> row(list, "Page marker") != null);
        // sno is the key the script's stored values are filed under, and listBySno counts them by
        // it.
        String sno = module.gm.GmDB.getDb().queryScript("sno", null, "Page marker", "test", null).sno;

        // The script calls GM_setValue('count', 1) on the page: the page's bridge gets gm2 (off the
        // main thread, as the WebView runs bridge calls).
        Thread call = new Thread(() -> SiteToolsScreen.bridge(web).gm2("{\"_f\":3,\"sno\":\"" + sno
                + "\",\"name\":\"count\",\"value\":\"{\\\"__type\\\":\\\"Number\\\",\\\"value\\\":1}\"}"));
        // The thread is joined before the count, so the value has been written by then.
        call.start();
        call.join();
        assertEquals(1, module.gm.GmDB.getDb().getSettings().listBySno(sno).size());

        // The same sno counts zero values once the script is deleted from the list.
        findText(row(list, "Page marker"), "删除").performClick();
        waitFor(() -> row(list, "Page marker") == null);
        assertEquals(0, module.gm.GmDB.getDb().getSettings().listBySno(sno).size());
    }

    /** The list page's row of the script named name, or null. */
    private static View row(GmScriptListPage list, String name) {
        // Only the list's current child views are searched, each identified by the GmScript in its
        // tag; a row that is not laid out is not found.
        for (int i = 0; i < list.list.getChildCount(); i++) {
            View row = list.list.getChildAt(i);
            if (name.equals(((GmScript) row.getTag()).name)) {
                return row;
            }
        }
        return null;
    }

    /** The WebView starts loading the page again (its client's onPageStarted). */
    private static void started(BrowserPage page) {
        RecordingWebView view = Shadow.extract(page.webView);
        // Clearing first means that ran() afterwards sees only scripts evaluated for this load.
        view.evaluated.clear();
        // The client is the one the app installed, called as a real load would call it, with the
        // current address and no favicon.
        view.getWebViewClient().onPageStarted(page.webView, page.webView.getUrl(), null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The WebView has loaded the page (its clients' progress and onPageFinished). */
    private static void finished(BrowserPage page) {
        RecordingWebView view = Shadow.extract(page.webView);
        // Both signals of a finished load are reported, full progress to the chrome client and
        // onPageFinished to the client, so the app sees the end of the load whichever one it acts
        // on.
        view.getWebChromeClient().onProgressChanged(page.webView, 100);
        view.getWebViewClient().onPageFinished(page.webView, page.webView.getUrl());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
