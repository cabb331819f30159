/*
 * Exercises the cloud center's sync choices and the update check through the browser menu, against
 * an in-process AppServer. The tests seed and inspect that server's users, calls and release
 * fields. Before each test, the preferences are reset with consent already given and "menu_h"
 * stored, the server starts, and its URL goes into the app.server.url property before the browser
 * is built. After each test, the property is restored and both the server and Koin are stopped.
 * Menu, typing and waiting helpers come from AccountTest. A typical test signs in, seeds cloud
 * data, opens the cloud center, confirms a sync and waits on server.calls for the expected
 * endpoints.
 */
package com.obtezo.bbrowser;

import static com.obtezo.bbrowser.AccountTest.follow;
import static com.obtezo.bbrowser.AccountTest.openMenu;
import static com.obtezo.bbrowser.AccountTest.start;
import static com.obtezo.bbrowser.AccountTest.tapMenuEntry;
import static com.obtezo.bbrowser.AccountTest.findText;
import static com.obtezo.bbrowser.AccountTest.type;
import static com.obtezo.bbrowser.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.sqlite.db.SimpleSQLiteQuery;

import appserver.AppServer;

import com.obtezo.bbrowser.databinding.CloudCenterPageBinding;
import com.obtezo.bbrowser.module.account.AccountManager;
import com.obtezo.bbrowser.module.account.ui.LoginActivity;
import com.obtezo.bbrowser.module.cloud.CloudCenterActivity;
import com.obtezo.bbrowser.module.cloud.CloudChoices;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppGlobals;
import unnamed.ArrayUtils2;
import unnamed.BookmarkEntity;
import unnamed.BrowserPage;
import unnamed.CachedPage;
import unnamed.PrefsHolder;
import unnamed.TabManager;

/**
 * The cloud center's sync choices and the syncs they run, and the update
 * check, from the browser's menu against the stand-in app server (stubs/appserver).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private AppServer server;
    /**
     * The value app.server.url held before the test, empty if unset; stop() puts it back so that
     * later tests see it unchanged.
     */
    private final String serverSetting = System.getProperty("app.server.url", "");
    private BrowserActivity browser;

    @Before
    public void startServer() throws Exception {
        // read_private set to true skips the consent dialog. menu_h is stored so that the settings
        // push has a known key, which is checked later.
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true)
                .putInt("menu_h", 10).commit();
        server = AppServer.start();
        // The property is set before start() so that the browser built next already sees the
        // server's address.
        System.setProperty("app.server.url", server.url());
        browser = start("https://example.org/");
    }

    @After
    public void stop() {
        if (browser != null && !browser.isFinishing()) {
            browser.finish();
        }
        System.setProperty("app.server.url", serverSetting);
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Menu "Cloud sync": the three rows start chosen; with "主页图标" unchosen, "立即同步" confirmed
     * merges the bookmarks both ways (the cloud's bookmark is added to the bookmark table, the
     * merged list is pushed) and pushes the settings, and leaves the home icons alone.
     */
    @Test
    public void cloudCenterSyncsTheChosenData() throws Exception {
        signIn("gina");
        // Seeds one bookmark on the server that is neither a folder nor deleted, with parent "0".
        // After the two-way merge it must appear in the local bookmark table and still be in the
        // pushed list.
        server.users.get("gina").bookmarks = new JSONArray().put(new JSONObject()
                .put("bid", "cloud-b1").put("pbid", "0").put("title", "Cloud bookmark")
                .put("url", "https://example.org/cloud").put("isFolder", false).put("delFlag", false).put("weight", 1));
        CloudCenterActivity cloud = openCloudCenter();
        CloudCenterPageBinding binding = (CloudCenterPageBinding) cloud.getBinding();
        assertTrue(binding.settingItem.binding.checkBox.isChecked());
        // Clicking the row's root toggles its checkbox and the stored "homeicon" choice together.
        binding.settingItem1.binding.getRoot().performClick();
        assertFalse(binding.settingItem1.binding.checkBox.isChecked());
        assertFalse(CloudChoices.isChosen("homeicon"));

        // button1 opens a confirm dialog. The looper is drained so that the dialog is showing
        // before its positive button is pressed.
        binding.button1.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The sync completes asynchronously, so waitFor polls until the server has logged both
        // pushes.
        waitFor(() -> server.calls.contains("/app/setting/push"));
        waitFor(() -> server.calls.contains("/app/bookmark/push"));

        List<?> rows = AppGlobals.getBookmarkDatabase().getDao()
                .query(new SimpleSQLiteQuery("SELECT * FROM bookmark WHERE bid = ?", new Object[]{"cloud-b1"}));
        assertEquals(1, rows.size());
        assertEquals("Cloud bookmark", ((BookmarkEntity) rows.get(0)).title);
        assertTrue(server.users.get("gina").bookmarks.toString().contains("cloud-b1"));
        // With home icons unchosen, the sync never pulls them.
        assertFalse(server.calls.contains("/app/homeicon/pull"));
        assertTrue(server.users.get("gina").settings.has("menu_h"));
    }

    /** With the home icons chosen, the sync adds the cloud's icons to the home page and pushes them. */
    @Test
    public void cloudSyncBringsTheHomeIcons() throws Exception {
        signIn("hugo");
        // Seeds one home icon on the server, with colours and weight 5, for the sync to bring
        // down.
        server.users.get("hugo").homeIcons = new JSONArray().put(new JSONObject()
                .put("bid", "cloud-h1").put("title", "Cloud icon").put("url", "https://example.org/icon")
                .put("bgColor", "#FF0000").put("fontColor", "#FFFFFF").put("weight", 5));
        CloudCenterActivity cloud = openCloudCenter();
        ((CloudCenterPageBinding) cloud.getBinding()).button1.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The home-icon push is awaited; only after it is logged does the test read the local home
        // store.
        waitFor(() -> server.calls.contains("/app/homeicon/push"));

        boolean found = false;
        for (Object item : ArrayUtils2.homeItemStore().getHomeItemDao().getAllItems()) {
            // The |= keeps the scan going; found becomes true if any cached item has the cloud
            // icon's URL.
            found |= "https://example.org/icon".equals(((CachedPage) item).url);
        }
        assertTrue("the cloud's icon on the home page", found);
        assertTrue(server.users.get("hugo").homeIcons.toString().contains("cloud-h1"));
    }

    /** Sync while signed out asks to sign in; "去登录" opens the login form. */
    @Test
    public void cloudSyncSignedOutAsksForLogin() {
        CloudCenterActivity cloud = openCloudCenter();
        ((CloudCenterPageBinding) cloud.getBinding()).button1.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Signed out, confirming starts LoginActivity. Robolectric records the intent rather than
        // launching the activity.
        Intent next = shadowOf(cloud).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Signed out, no bookmark pull reaches the server.
        assertFalse(server.calls.contains("/app/bookmark/pull"));
    }

    /** Menu "Check for updates": a newer release on the server shows the update dialog; none shows "已是最新版本". */
    @Test
    public void updateCheckFromTheMenu() throws Exception {
        // Both checks go through the menu of the current tab's page.
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        tapMenuEntry(openMenu(page), "Check for updates");
        // With no release set on the server yet, the check answers with a toast.
        waitFor(() -> "已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // A release with versionName 9.9 and versionCode 99999; the dialog title must show both as
        // "9.9 (99999)".
        server.release = new JSONObject().put("versionName", "9.9").put("versionCode", 99999)
                .put("description", "新功能").put("url", "https://example.org/app.apk");
        tapMenuEntry(openMenu(page), "Check for updates");
        // Polls until the latest dialog is showing and contains the title text, since the check
        // completes asynchronously.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), "发现新版本: 9.9 (99999)") != null;
        });
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新功能"));
    }

    /**
     * Registers the user with password "pw", then logs in through the real form. The Account menu
     * entry records a LoginActivity intent, and the test builds that activity, fills it and
     * submits it.
     */
    private void signIn(String name) {
        server.addUser(name, "pw", name + "@example.org");
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        tapMenuEntry(openMenu(page), "Account");
        Intent next = shadowOf(browser).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        type(login, R.id.editText1, name);
        type(login, R.id.editText2, "pw");
        login.findViewById(R.id.button1).performClick();
        // The login finishes asynchronously; the test waits until the form's activity is
        // finishing.
        waitFor(login::isFinishing);
        assertTrue(AccountManager.getInstance().isLogin());
    }

    private CloudCenterActivity openCloudCenter() {
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        tapMenuEntry(openMenu(page), "Cloud sync");
        // Robolectric records started activities instead of launching them, so the cloud center is
        // built here from the recorded intent.
        Intent next = shadowOf(browser).getNextStartedActivity();
        assertNotNull("the menu opens the cloud center", next);
        assertEquals(CloudCenterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CloudCenterActivity.class, next).setup().get();
    }
}
