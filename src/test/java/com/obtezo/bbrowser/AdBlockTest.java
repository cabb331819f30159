package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.databinding.SettingPageAdRuleItemBinding;
import com.obtezo.bbrowser.module.abp.page.AdLocalRuleListPage;
import com.obtezo.bbrowser.module.abp.page.AdRuleFileDetailPage;
import com.obtezo.bbrowser.module.abp.page.AdSubscribeRuleListPage;
import com.obtezo.bbrowser.module.abp.page.AdRuleSettingPage;
import com.obtezo.bbrowser.module.admark.adapter.AdMarkRuleRecAdapter;
import com.obtezo.bbrowser.module.admark.vo.AdMarkVO;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adblock.AdblockManager;
import module.navbarv2.AdBlockButton;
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

import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.NavItem;
import unnamed.Destination;
import unnamed.MenuClickListener;
import unnamed.OptionsResolver;
import unnamed.PrefsHolder;
import unnamed.SearchBar;
import unnamed.SearchViewHolder;
import unnamed.TabManager;
import unnamed.WebContent;

/**
 * Ad blocking from the browser screen: a filter list subscribed on the ad-block settings page
 * (Destination.ad_setting, AdRuleSettingPage) is downloaded from 127.0.0.1 and parsed; the web
 * page's WebViewClient then refuses a matching request, hides the list's elements, and the bar's
 * ad-block button opens the blocking log, whose settings button leads back to that page. A local
 * rule file added on its page (menu: Local ad rule files) blocks too, until it is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBlockTest {
    /**
     * The served list holds a title line, a host-anchored block rule, a path pattern ending in
     * '|', an '@@' exception for a single file on the blocked host, and a generic element-hiding
     * rule; the tests check each of these.
     */
    private static final String LIST = "[Adblock Plus 2.0]\n! Title: Local test list\n"
            + "||ads.example.test^\n/banner/*.gif|\n@@||ads.example.test/allowed.js\n##.ad-banner\n";

    private BrowserActivity activity;
    private HttpServer server;
    /** What /sub.txt serves: the subscription of the subscriptions page, changed to test its update. */
    private volatile String subscriptionList = "! Title: Served subscription\n||sub-ads.example.test^\n";

    @Before
    public void firstStart() throws Exception {
        // Preferences are cleared before the activity exists, with read_private set as the
        // starting value.
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
        // The engine's subscriptions are emptied both here and in teardown, so a list from an
        // earlier test cannot block anything in this one.
        AdblockManager.getInstance().getEngine().setSubscriptions(Collections.emptyList());
        // The rule database outlives a test: local rule files of an earlier test are dropped.
        Thread clear = new Thread(() -> {
            // Every local rule file and every subscription is deleted by id, and AdRuleManager
            // then reloads from the emptied store.
            for (unnamed.AdblockRuleFile file : com.obtezo.bbrowser.module.abp.LoadLocalRulesTask.localRuleFiles()) {
                unnamed.AdRuleManagerKt.adblockDb().ruleDao().deleteById(file.id);
            }
            for (unnamed.AdblockRuleFile file : com.obtezo.bbrowser.module.abp.bzimpl.LoadRulesTask.subscriptions()) {
                unnamed.AdRuleManagerKt.adblockDb().ruleDao().deleteById(file.id);
            }
            unnamed.AdRuleManager.reload(false);
        });
        // The database work runs on a thread of its own and is joined right away, so the store is
        // empty before the server starts and before any test step.
        clear.start();
        clear.join();
        // Port 0 lets the system choose a free port; listUrl and the subscription test read the
        // real port back from getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.txt", exchange -> {
            byte[] body = LIST.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is declared, so the client receives a fixed-length body rather
            // than a chunked one.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/sub.txt", exchange -> {
            // The field is read again on every request, so a new value that the test assigns is
            // what the next download returns.
            byte[] body = subscriptionList.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void leave() {
        // stop(0) closes the server without waiting for exchanges still in progress.
        server.stop(0);
        AdblockManager.getInstance().getEngine().setSubscriptions(Collections.emptyList());
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void subscriptionAddedOnTheSettingsPageBlocksMatchingRequests() throws Exception {
        activity = start();
        AdRuleSettingPage page = openSettingsAndSubscribe();
        // With a single subscription, the first child of the list is that subscription's row: it
        // shows the list's Title line and the address it was downloaded from.
        View row = page.binding.rec.getChildAt(0);
        assertNotNull("the subscription's row", row);
        assertEquals("Local test list", ((TextView) row.findViewById(R.id.tipView)).getText().toString());
        assertEquals(listUrl(), ((TextView) row.findViewById(R.id.downloadSavePath)).getText().toString());

        BrowserPage web = openWebPage("http://news.example.test/");
        assertNotNull(request(web, "http://ads.example.test/track.js"));
        assertNotNull(request(web, "http://cdn.example.test/banner/top.gif"));
        assertNull(request(web, "http://ads.example.test/allowed.js"));
        assertNull(request(web, "http://cdn.example.test/app.js"));
    }

    @Test
    public void deletedSubscriptionNoLongerBlocks() throws Exception {
        activity = start();
        AdRuleSettingPage page = openSettingsAndSubscribe();
        // A long press shows the rows' delete buttons.
        page.binding.rec.getChildAt(0).performLongClick();
        // A layout pass makes the RecyclerView rebind its rows, so the delete button's new
        // visibility can be read.
        layout(page.binding.rec);
        View delete = page.binding.rec.getChildAt(0).findViewById(R.id.del2);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ShadowLooper.idleMainLooper();
        layout(page.binding.rec);
        // The row and the engine's subscription are both gone, so the URL that was blocked before
        // now passes.
        assertEquals(0, page.binding.rec.getChildCount());
        assertEquals(0, AdblockManager.getInstance().getSubscriptions().size());

        BrowserPage web = openWebPage("http://news.example.test/");
        assertNull(request(web, "http://ads.example.test/track.js"));
    }

    @Test
    public void localRuleFileAddedFromItsPageBlocksAndIsDeleted() throws Exception {
        activity = start();
        BrowserPage web = openWebPage("http://news.example.test/");
        String tracker = "http://tracker.local-file.test/t.js";
        // Before any file is added the tracker passes, so the block asserted later comes only from
        // the added file.
        assertNull(request(web, tracker));
        tapMenuEntry(openMenu(web), "Local ad rule files");
        WebContent current = TabManager.instance.getCurrentWebContent();
        assertTrue(String.valueOf(current), current instanceof AdLocalRuleListPage);
        AdLocalRuleListPage page = (AdLocalRuleListPage) current;

        // The add icon opens the system picker, which gives back the chosen rule file.
        page.binding.c.getRightIconArr().get(1).performClick();
        ShadowLooper.idleMainLooper();
        // The file is written after the picker is requested but before the result is delivered,
        // which is when the page goes to read it.
        File rules = new File(activity.getCacheDir(), "my-rules.txt");
        Files.write(rules.toPath(), "! Title: My local rules\n||tracker.local-file.test^\n".getBytes(StandardCharsets.UTF_8));
        // getNextStartedActivityForResult returns the picker's Intent; receiveResult then hands
        // the file's URI back to the activity as though the user had chosen it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(rules)));
        // Parsing runs in the background, so the wait covers both the list's row count and the
        // engine actually blocking the tracker.
        waitFor(() -> page.getAdapter().getItemCount() == 1 && request(web, tracker) != null);
        layout(page.binding.b);
        assertTrue(texts(page.binding.b.getChildAt(0)).contains("My local rules"));
        assertNotNull(request(web, tracker));

        // A long press shows the delete buttons; the confirmed delete removes the file.
        page.binding.b.getChildAt(0).performLongClick();
        layout(page.binding.b);
        page.binding.b.getChildAt(0).findViewById(R.id.del2).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping delete asks for confirmation first, and the positive button carries out the
        // delete.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends only when the row is gone and the tracker passes again, which shows that
        // the rules were unloaded too.
        waitFor(() -> page.getAdapter().getItemCount() == 0 && request(web, tracker) == null);
        assertNull(request(web, tracker));
    }

    @Test
    public void localRuleFileExceptionAllowsItsHostAndExcludingHidingRuleIsApplied() throws Exception {
        activity = start();
        BrowserPage web = openWebPage("http://news.example.test/");
        String tracker = "http://tracker.local-file.test/t.js";
        tapMenuEntry(openMenu(web), "Local ad rule files");
        AdLocalRuleListPage page = (AdLocalRuleListPage) TabManager.instance.getCurrentWebContent();
        page.binding.c.getRightIconArr().get(1).performClick();
        ShadowLooper.idleMainLooper();
        File rules = new File(activity.getCacheDir(), "allow-rules.txt");
        // The file adds a block rule, an @@ exception for a second host, and a hiding rule that
        // excludes a single domain.
        Files.write(rules.toPath(), ("! Title: Allow rules\n||tracker.local-file.test^\n@@||cdn.allowed.test^\n"
                + "~other.example.test##.local-ad\n").getBytes(StandardCharsets.UTF_8));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(rules)));
        // Blocking the tracker shows the file has been loaded, so the checks that follow run
        // against its rules.
        waitFor(() -> request(web, tracker) != null);

        // The exception line lets its host through; it does not block it.
        assertNull(request(web, "http://cdn.allowed.test/app.js"));
        // A hiding rule that only names an excluded domain hides on every other site.
        WebView view = web.webView;
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://news.example.test/");
        // The script is read before the looper is idled, as in the other hiding tests.
        String script = shadowOf(view).getLastEvaluatedJavascript();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(script), script != null && script.contains(".local-ad"));
    }

    @Test
    public void hidingRuleExcludingTheParentDomainDoesNotHideOnItsSubdomain() throws Exception {
        activity = start();
        // news.parent.test is a subdomain of parent.test, which the file's first hiding rule
        // excludes.
        BrowserPage web = openWebPage("http://news.parent.test/");
        tapMenuEntry(openMenu(web), "Local ad rule files");
        AdLocalRuleListPage page = (AdLocalRuleListPage) TabManager.instance.getCurrentWebContent();
        page.binding.c.getRightIconArr().get(1).performClick();
        ShadowLooper.idleMainLooper();
        File rules = new File(activity.getCacheDir(), "parent-rules.txt");
        Files.write(rules.toPath(), ("! Title: Parent rules\n||tracker.parent.test^\n~parent.test##.parent-ad\n"
                + "##.kept-ad\n").getBytes(StandardCharsets.UTF_8));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(rules)));
        waitFor(() -> request(web, "http://tracker.parent.test/t.js") != null);
        WebView view = web.webView;
        // Worked through: ~parent.test##.parent-ad is excluded on news.parent.test, while
        // ##.kept-ad applies on every site, so the asserted text holds .kept-ad alone with no
        // second selector next to it.
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://news.parent.test/");
        String script = shadowOf(view).getLastEvaluatedJavascript();
        ShadowLooper.idleMainLooper();
        // The rule excluding parent.test stays off its subdomain; the list's other rule hides there, once.
        assertTrue(String.valueOf(script), script != null && script.contains("s.textContent=\".kept-ad\";"));
    }

    @Test
    public void hidingRuleOfADeletedLocalRuleFileNoLongerHides() throws Exception {
        activity = start();
        BrowserPage web = openWebPage("http://news.example.test/");
        String tracker = "http://tracker.hide-file.test/t.js";
        tapMenuEntry(openMenu(web), "Local ad rule files");
        AdLocalRuleListPage page = (AdLocalRuleListPage) TabManager.instance.getCurrentWebContent();
        page.binding.c.getRightIconArr().get(1).performClick();
        ShadowLooper.idleMainLooper();
        File rules = new File(activity.getCacheDir(), "hide-rules.txt");
        Files.write(rules.toPath(), "! Title: Hide rules\n||tracker.hide-file.test^\n##.gone-ad\n".getBytes(StandardCharsets.UTF_8));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(rules)));
        waitFor(() -> page.getAdapter().getItemCount() == 1 && request(web, tracker) != null);
        WebView view = web.webView;
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://news.example.test/");
        String script = shadowOf(view).getLastEvaluatedJavascript();
        ShadowLooper.idleMainLooper();
        // Before the delete, the file's hiding rule shows up in the page's script.
        assertTrue(String.valueOf(script), script != null && script.contains(".gone-ad"));

        // Deleting the file takes its hiding rule away with its blocking rule.
        layout(page.binding.b);
        // The list is laid out before the long press so that its first row exists; it is laid out
        // again afterwards to show the delete button.
        page.binding.b.getChildAt(0).performLongClick();
        layout(page.binding.b);
        page.binding.b.getChildAt(0).findViewById(R.id.del2).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the tracker to pass confirms that the rules were reloaded without the file
        // before the page is finished again.
        waitFor(() -> page.getAdapter().getItemCount() == 0 && request(web, tracker) == null);
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://news.example.test/");
        script = shadowOf(view).getLastEvaluatedJavascript();
        ShadowLooper.idleMainLooper();
        // String.valueOf turns a null script into the text "null", so the assertion also holds
        // when nothing was evaluated.
        assertFalse(String.valueOf(script), String.valueOf(script).contains(".gone-ad"));
    }

    @Test
    public void pageUpdateOfAnUnknownRuleFileStillCallsBack() throws Exception {
        activity = start();
        BrowserPage web = openWebPage("http://news.example.test/");
        // The private API is switched on and its host set to the page's host, since the bridge's
        // calls below come from that page.
        unnamed.SettingsKeys.getPrivateApi().set(true);
        unnamed.SettingsKeys.getPrivateJsApiHost().set("news.example.test");
        WebView view = web.webView;
        // The page's script asks the bridge (window.bzhome) to update a rule file that is no longer stored.
        unnamed.JsBridge bridge = (unnamed.JsBridge) shadowOf(view).getJavascriptInterface("bzhome");
        // 987654321 is an id that the emptied store does not hold; the success field names the
        // callback the answer should call.
        bridge.exec("{\"_f\":\"updateRuleFile\",\"ids\":[987654321],\"success\":\"updated\"}");
        // Passing requires the page's callback to run even though no stored file matched the id.
        waitFor(() -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).startsWith("window.bzAsync.updated("));
    }

    @Test
    public void pageAskingForTheAdBlockInfoDuringAReloadGetsTheRuleCount() throws Exception {
        activity = start();
        BrowserPage web = openWebPage("http://news.example.test/");
        tapMenuEntry(openMenu(web), "Local ad rule files");
        AdLocalRuleListPage page = (AdLocalRuleListPage) TabManager.instance.getCurrentWebContent();
        page.binding.c.getRightIconArr().get(1).performClick();
        ShadowLooper.idleMainLooper();
        StringBuilder list = new StringBuilder("! Title: Long rules\n");
        // 20000 rules, one per host ads0 to ads19999, make loading take long enough for a reload
        // to be caught while it is in progress.
        for (int i = 0; i < 20000; i++) {
            list.append("||ads").append(i).append(".long-list.test^\n");
        }
        File rules = new File(activity.getCacheDir(), "long-rules.txt");
        Files.write(rules.toPath(), list.toString().getBytes(StandardCharsets.UTF_8));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(rules)));
        // ads7.long-list.test matches one of the generated rules, so a non-null response shows the
        // large file is in use.
        waitFor(() -> page.getAdapter().getItemCount() == 1 && request(web, "http://ads7.long-list.test/a.js") != null);
        unnamed.SettingsKeys.getPrivateApi().set(true);
        unnamed.SettingsKeys.getPrivateJsApiHost().set("news.example.test");
        unnamed.JsBridge bridge = (unnamed.JsBridge) shadowOf(web.webView).getJavascriptInterface("bzhome");
        String info = "{\"_f\":\"adBlockInfo\"}";
        // The bridge answers synchronously with JSON whose ruleNum must count at least the file's
        // 20000 rules.
        int loaded = new org.json.JSONObject(bridge.exec(info)).getInt("ruleNum");
        assertTrue(String.valueOf(loaded), loaded >= 20000);

        // A change reloads the rule files on an IO thread; the page asks while it runs.
        unnamed.AdRuleManager.notifyStatus(3);
        // Spins for at most 10 s until the reload holds the write lock, so the second query lands
        // during the reload.
        long until = System.currentTimeMillis() + 10000;
        while (!unnamed.AdRuleManager.INSTANCE.getRwLock().isWriteLocked() && System.currentTimeMillis() < until) {
            Thread.yield();
        }
        // The count asked for during the reload must equal the one before it.
        assertEquals(loaded, new org.json.JSONObject(bridge.exec(info)).getInt("ruleNum"));
    }

    @Test
    public void adMarkRuleListShowsAStoredRule() {
        activity = start();
        // The adapter is tested on its own RecyclerView with a mark built by hand, with no browser
        // screen involved.
        AdMarkVO mark = new AdMarkVO();
        mark.host = "news.example.test";
        mark.querySelect = "div.sponsored";
        RecyclerView rec = new RecyclerView(activity);
        AdMarkRuleRecAdapter adapter = new AdMarkRuleRecAdapter();
        rec.setAdapter(adapter);
        rec.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        adapter.setNewInstance(new java.util.ArrayList<>(Collections.singletonList(mark)));
        layout(rec);
        assertEquals(1, rec.getChildCount());
        assertTrue(texts(rec.getChildAt(0)).contains("div.sponsored"));
        // findSwitch skips check boxes, so this is the row's switch, and a new mark shows it
        // switched on.
        assertTrue(findSwitch(rec.getChildAt(0)).isChecked());
    }

    @Test
    public void subscriptionOfItsPageIsUpdatedAndSwitchedOff() throws Exception {
        activity = start();
        BrowserPage web = openWebPage("http://news.example.test/");
        // The entry is on the menu's second page: the sheet is swiped there.
        Dialog menu = openMenu(web);
        // The pager is moved to its last page without animation, since the entry is not on the
        // first one.
        androidx.viewpager2.widget.ViewPager2 pages = findPager(menu.getWindow().getDecorView());
        pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);
        ShadowLooper.idleMainLooper();
        // Laying out the sheet creates the views of the new page, so findText can reach the entry.
        layout(menu.getWindow().getDecorView());
        tapMenuEntry(menu, "Ad rule subscriptions");
        WebContent current = TabManager.instance.getCurrentWebContent();
        assertTrue(String.valueOf(current), current instanceof AdSubscribeRuleListPage);
        AdSubscribeRuleListPage page = (AdSubscribeRuleListPage) current;

        // The add icon asks for the list's address; the list is downloaded and blocks.
        String ad = "http://sub-ads.example.test/a.js";
        page.vb.c.getRightIconArr().get(1).performClick();
        ShadowLooper.idleMainLooper();
        AdSubscribeRuleListPage.AddRuleDialog add = (AdSubscribeRuleListPage.AddRuleDialog) ShadowDialog.getLatestDialog();
        // The address points at /sub.txt on the test server's actual port.
        add.diaLogVB.b.getEditText().setText("http://127.0.0.1:" + server.getAddress().getPort() + "/sub.txt");
        add.diaLogVB.c.performClick();
        waitFor(() -> page.getAdapter().getItemCount() == 1 && request(web, ad) != null);
        layout(page.vb.b);
        assertTrue(texts(page.vb.b.getChildAt(0)).contains("Served subscription"));

        // The more icon's "reload and update" downloads the list again.
        String added = "http://sub-new.example.test/b.js";
        assertNull(request(web, added));
        // The served list gains a second host, which only a new download can pick up.
        subscriptionList = "! Title: Served subscription\n||sub-ads.example.test^\n||sub-new.example.test^\n";
        page.vb.c.getRightIconArr().get(0).performClick();
        ShadowLooper.idleMainLooper();
        // The popup's item with id 1 is triggered directly, without the menu being shown.
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        waitFor(() -> request(web, added) != null);

        // The row's switch turns the subscription off.
        android.widget.CompoundButton toggle = findSwitch(page.vb.b.getChildAt(0));
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // Switched off, the subscription blocks neither host, including the one gained by the
        // update.
        waitFor(() -> request(web, ad) == null && request(web, added) == null);
        assertFalse(toggle.isChecked());
        // The stored status is read on a separate thread, and get() blocks until that read has
        // finished.
        java.util.concurrent.FutureTask<Boolean> stored = new java.util.concurrent.FutureTask<>(
                () -> com.obtezo.bbrowser.module.abp.bzimpl.LoadRulesTask.subscriptions().get(0).status);
        new Thread(stored).start();
        assertEquals(Boolean.FALSE, stored.get());
    }

    /**
     * findPager searches depth-first and returns the first ViewPager2 it finds, or null when there
     * is none.
     */
    private static androidx.viewpager2.widget.ViewPager2 findPager(View root) {
        if (root instanceof androidx.viewpager2.widget.ViewPager2) {
            return (androidx.viewpager2.widget.ViewPager2) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.viewpager2.widget.ViewPager2 found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static android.widget.CompoundButton findSwitch(View root) {
        // Check boxes are skipped, so a row's check box is never taken for its on/off switch.
        if (root instanceof android.widget.CompoundButton && !(root instanceof android.widget.CheckBox)) {
            return (android.widget.CompoundButton) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.CompoundButton found = findSwitch(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void ruleFileDetailListsTheRulesAndSavesAnAddedRule() throws Exception {
        activity = start();
        BrowserPage web = openWebPage("http://news.example.test/");
        tapMenuEntry(openMenu(web), "Local ad rule files");
        AdLocalRuleListPage list = (AdLocalRuleListPage) TabManager.instance.getCurrentWebContent();
        list.binding.c.getRightIconArr().get(1).performClick();
        ShadowLooper.idleMainLooper();
        File rules = new File(activity.getCacheDir(), "detail-rules.txt");
        // The file has no trailing newline; the detail page shows its two lines as two rows, the
        // title and the rule.
        Files.write(rules.toPath(), "! Title: Detail rules\n||tracker.detail.test^".getBytes(StandardCharsets.UTF_8));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(rules)));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list.binding.b);

        // Tapping the row opens the file's rules, one a row.
        list.binding.b.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        WebContent current = TabManager.instance.getCurrentWebContent();
        assertTrue(String.valueOf(current), current instanceof AdRuleFileDetailPage);
        AdRuleFileDetailPage detail = (AdRuleFileDetailPage) current;
        // The rows load in the background, so the test waits for both of them before laying the
        // list out.
        waitFor(() -> detail.getAdapter().getItemCount() == 2);
        layout(detail.binding.c);
        // Row 1, the second row, holds the rule line itself.
        assertTrue(texts(detail.binding.c.getChildAt(1)).contains("||tracker.detail.test^"));

        // The add icon asks for a rule; back offers to save the changed file.
        String extra = "http://extra.detail.test/x.js";
        assertNull(request(web, extra));
        // Icon index 0 of the detail page's bar is the add icon.
        detail.binding.d.getRightIconArr().get(0).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(input.getWindow().getDecorView()).setText("||extra.detail.test^");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The added rule makes a third row before anything is saved.
        assertEquals(3, detail.getAdapter().getItemCount());
        // The back key is sent to the activity directly; with unsaved changes it shows a save
        // dialog instead of leaving.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(save.isShowing());
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving reloads the rules, so the new host becomes blocked; the page then returns to the
        // local rule list.
        waitFor(() -> request(web, extra) != null);
        assertTrue(TabManager.instance.getCurrentWebContent() instanceof AdLocalRuleListPage);
    }

    private static EditText findEditText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void elementHidingRulesOfTheListAreAddedToThePage() throws Exception {
        activity = start();
        openSettingsAndSubscribe();
        BrowserPage web = openWebPage("http://news.example.test/");
        WebView view = web.webView;
        // view.getUrl() is the address the page was opened with.
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
        // The style sheet is added at once; the user scripts' code follows later, so it is read first.
        String script = shadowOf(view).getLastEvaluatedJavascript();
        ShadowLooper.idleMainLooper();
        // The hiding rule ##.ad-banner ends up in the style text as .ad-banner{display:none
        // !important;}.
        assertTrue(script, script.contains(".ad-banner{display:none !important;}"));
        assertTrue(script, script.contains("createElement('style')"));
    }

    @Test
    public void blockingLogOfTheBarListsTheBlockedRequestAndLeadsToTheSettings() throws Exception {
        activity = start();
        openSettingsAndSubscribe();
        BrowserPage web = openWebPage("http://news.example.test/");
        // This single blocked request is what the button's subtitle counts below.
        assertNotNull(request(web, "http://ads.example.test/track.js"));
        ShadowLooper.idleMainLooper();

        AdBlockButton button = findAdBlockButton(web.getBinding().topNav);
        assertNotNull("the ad-block button of the top bar", button);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The subtitle reads "1" because exactly one request has been blocked on this page.
        assertEquals("1", button.getVb().subtitleView.getText().toString());
        button.performClick();
        ShadowLooper.idleMainLooper();

        AlertDialog log = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(log.isShowing());
        RecyclerView rows = findRecycler(log.getWindow().getDecorView());
        assertNotNull(rows);
        layout(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).contains("http://ads.example.test/track.js"));

        // The log's negative button opens the ad-block settings page.
        log.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(TabManager.instance.getCurrentWebContent() instanceof AdRuleSettingPage);
    }

    // --- the screen, as a user and as the WebView would ---

    private static BrowserActivity start() {
        // A launcher ACTION_MAIN Intent starts the browser without an address; pages are opened
        // later through openWebPage.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private String listUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/list.txt";
    }

    /**
     * Opens the ad-block settings (Destination.ad_setting, as the program routes to it), adds the list's address
     * with the page's add button and dialog, and waits for the download and the list's refresh.
     */
    private AdRuleSettingPage openSettingsAndSubscribe() throws Exception {
        // This is the route the program uses for the settings page; the page that opens becomes
        // the tab's current content.
        OptionsResolver.Companion.navigate(Destination.ad_setting, null, null, 3);
        ShadowLooper.idleMainLooper();
        WebContent current = TabManager.instance.getCurrentWebContent();
        assertTrue(String.valueOf(current), current instanceof AdRuleSettingPage);
        AdRuleSettingPage page = (AdRuleSettingPage) current;
        page.binding.fab.performClick();
        ShadowLooper.idleMainLooper();
        AdRuleSettingPage.AddDialog dialog = (AdRuleSettingPage.AddDialog) ShadowDialog.getLatestDialog();
        dialog.diaLogVB.ed.getEditText().setText(listUrl());
        dialog.diaLogVB.ok.performClick();
        ShadowLooper.idleMainLooper();
        // Polls every 50 ms for up to 10 s without pumping the looper, since the download and
        // parse run off the main thread.
        long until = System.currentTimeMillis() + 10000;
        while (!AdblockManager.getInstance().getEngine().isSynchronized(listUrl())
                && System.currentTimeMillis() < until) {
            Thread.sleep(50);
        }
        assertTrue("the list was downloaded", AdblockManager.getInstance().getEngine().isSynchronized(listUrl()));
        // idleMainLooper with a duration moves the looper's clock 3 s ahead and runs the tasks
        // that fall due, including delayed refreshes of the list.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        layout(page.binding.rec);
        return page;
    }

    /** Types an address into the search bar and sends it; the web page of the tab. */
    private static BrowserPage openWebPage(String url) {
        new MenuClickListener(3).onClick(TabManager.instance.getTabStack().container);
        ShadowLooper.idleMainLooper();
        // The search bar's binding is cast to reach its edit field.
        EditText edit = ((SearchViewHolder) SearchBar.instance.binding).getSvEd();
        edit.setText(url);
        // IME_ACTION_SEARCH submits the typed address as the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        WebContent current = TabManager.instance.getCurrentWebContent();
        assertTrue(String.valueOf(current), current instanceof BrowserPage);
        BrowserPage page = (BrowserPage) current;
        // The WebView starts loading the page.
        WebView view = page.webView;
        // Robolectric's WebView loads nothing itself, so the client's onPageStarted is called by
        // hand with the page's URL.
        shadowOf(view).getWebViewClient().onPageStarted(view, view.getUrl(), null);
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** What the page's WebViewClient answers for a sub-resource request of the page. */
    private static WebResourceResponse request(BrowserPage page, String url) {
        WebView view = page.webView;
        // Each call gives a new Request, so what the client answers depends only on the URL and
        // the rules loaded at that moment.
        return shadowOf(view).getWebViewClient().shouldInterceptRequest(view, new Request(url));
    }

    /** Runs the main looper until condition holds (at most 10 s): the program works in the background. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Waits up to 10 s, polling every 50 ms, pumping the main looper each round; one last idle
        // and a check follow the loop.
        long until = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("in time", condition.getAsBoolean());
    }

    /** Taps the menu button of the page's bottom bar; the menu sheet it opens. */
    private static Dialog openMenu(BrowserPage page) {
        NavBar3 bottom = page.getBinding().bottomNav;
        int position = -1;
        for (int i = 0; i < bottom.data.size(); i++) {
            if (((NavItem) bottom.data.get(i)).type == BrowserTab.menu.id) {
                position = i;
            }
        }
        assertTrue("the bottom bar has a menu button", position >= 0);
        // The view holder at the menu button's position is clicked as a user's tap would be.
        bottom.rec.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static void tapMenuEntry(Dialog menu, String title) {
        View view = findText(menu.getWindow().getDecorView(), title);
        assertNotNull("menu entry " + title, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layout(View view) {
        // The view is measured at exactly 1080 px wide and at most 1920 px high, then laid out at
        // its measured height, so a RecyclerView creates child views for its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static AdBlockButton findAdBlockButton(View root) {
        if (root instanceof AdBlockButton) {
            return (AdBlockButton) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                AdBlockButton found = findAdBlockButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView findRecycler(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Appends the text of every TextView in the tree, depth-first, each ending in a newline, so
     * contains() can find a text in any of the row's views.
     */
    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) {
            out.append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** A sub-resource request as a WebView hands it to shouldInterceptRequest. */
    private static final class Request implements WebResourceRequest {
        /**
         * Only the URL varies between requests; every other getter returns a fixed value.
         */
        private final Uri url;

        Request(String url) {
            this.url = Uri.parse(url);
        }

        @Override
        public Uri getUrl() {
            return url;
        }

        @Override
        public boolean isForMainFrame() {
            // false marks the request as a sub-resource of the page rather than its main document.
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
            // A new map is built on every call, so changes to it do not affect later calls.
            Map<String, String> headers = new HashMap<>();
            headers.put("Accept", "*/*");
            return headers;
        }
    }
}
