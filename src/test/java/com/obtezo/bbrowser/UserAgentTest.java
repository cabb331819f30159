package com.obtezo.bbrowser;

import static com.obtezo.bbrowser.SiteToolsScreen.exec;
import static com.obtezo.bbrowser.SiteToolsScreen.find;
import static com.obtezo.bbrowser.SiteToolsScreen.findText;
import static com.obtezo.bbrowser.SiteToolsScreen.layOut;
import static com.obtezo.bbrowser.SiteToolsScreen.menu;
import static com.obtezo.bbrowser.SiteToolsScreen.page;
import static com.obtezo.bbrowser.SiteToolsScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import module.ua.UaDB;
import unnamed.BrowserPage;
import unnamed.PrefsHolder;
import unnamed.UserAgent;

/**
 * User agents from the browser's menu on a page: the picker lists the agents and the one chosen is
 * what the page sends; its "UA管理" button opens the agent list page, whose calls add, edit and
 * delete agents.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgentTest {
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
    }

    @After
    public void leave() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theChosenAgentIsWhatThePageSends() {
        activity = start("https://example.org/a");
        BrowserPage page = (BrowserPage) page();
        assertFalse(page.webView.getSettings().getUserAgentString().contains("EdgA"));

        menu("User agent");
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        RecyclerView list = find(picker.getWindow().getDecorView(), RecyclerView.class);
        layOut(list);
        assertEquals(10, list.getAdapter().getItemCount());
        View edge = findText(list, "Edge");
        assertNotNull(edge);
        ((View) edge.getParent()).findViewById(R.id.bt).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(picker.isShowing());
        assertTrue(page.webView.getSettings().getUserAgentString().contains("EdgA"));
        // The picker marks the chosen agent as the one in use.
        menu("User agent");
        list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        layOut(list);
        View row = (View) findText(list, "Edge").getParent();
        assertEquals("默认UA", ((android.widget.TextView) row.findViewById(R.id.t2)).getText().toString());
    }

    @Test
    public void theAgentListAddsEditsAndDeletes() throws Exception {
        activity = start("https://example.org/a");
        menu("User agent");
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        BrowserPage list = (BrowserPage) page();
        assertTrue(list.getUrl(), list.getUrl().endsWith("#/pages/ua_list"));

        exec(list, "{\"_f\":\"addUa\",\"data\":{\"name\":\"Test agent\",\"ua\":\"TestAgent/1.0\",\"sno\":\"\"},\"success\":\"s1\"}");
        String all = exec(list, "{\"_f\":\"getAllUaList\"}");
        assertTrue(all, all.contains("\"Test agent\""));
        UserAgent added = null;
        for (Object agent : ((UaDB) UaDB.lazyFactory.getValue()).queryAll()) {
            if ("Test agent".equals(((UserAgent) agent).name)) {
                added = (UserAgent) agent;
            }
        }
        assertNotNull(added);
        assertEquals("TestAgent/1.0", added.ua);

        exec(list, "{\"_f\":\"editUa\",\"data\":{\"id\":" + added.id + ",\"name\":\"Renamed agent\"}}");
        String one = exec(list, "{\"_f\":\"getUaById\",\"id\":" + added.id + "}");
        assertTrue(one, one.contains("\"Renamed agent\"") && one.contains("TestAgent/1.0"));

        exec(list, "{\"_f\":\"deleteUa\",\"ids\":[" + added.id + "],\"success\":\"s2\"}");
        all = exec(list, "{\"_f\":\"getAllUaList\"}");
        assertFalse(all, all.contains("Renamed agent"));
        assertEquals("{\"data\":true}", SiteToolsScreen.lastCallback(list));
    }
}
