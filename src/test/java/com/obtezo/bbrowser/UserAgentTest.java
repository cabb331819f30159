/*
 * Tests the user-agent picker and the agent list page through the page menu, using SiteToolsScreen
 * helpers for starting, menu taps, view search and layout. Clearing the preferences, with consent
 * given, does not reset the UaDB database. So teardown sets nowUserAgent to -1 and deletes every
 * agent whose name ends in " agent", the naming the list test uses for what it adds. The list test
 * reads UserAgentListPage's agents list and row views directly, and finds rows through the
 * UserAgent stored in each row's tag. It confirms every add, edit and delete through an
 * AlertDialog, then drains the looper.
 */
package com.obtezo.bbrowser;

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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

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
import unnamed.SettingsKeys;
import unnamed.UserAgent;
import unnamed.UserAgentListPage;

/**
 * User agents from the browser's menu on a page: the picker lists the agents and the one chosen is
 * what the page sends; its "UA管理" button opens the agent list page, which adds, edits, chooses
 * and deletes agents.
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
        // The agents database outlives the test: take out what the list test added.
        if (activity != null) {
            // Cleanup runs only when a test got far enough to start an activity; the stored choice
            // is reset before the added agents are deleted.
            SettingsKeys.nowUserAgent.set(-1L);
            UaDB agents = (UaDB) UaDB.lazyFactory.getValue();
            for (Object agent : agents.queryAll()) {
                // The suffix " agent" matches the names the list test adds, "Test agent" and
                // "Renamed agent".
                if (((UserAgent) agent).name.endsWith(" agent")) {
                    agents.delete(java.util.Collections.singletonList(((UserAgent) agent).id));
                }
            }
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theChosenAgentIsWhatThePageSends() {
        activity = start("https://example.org/a");
        BrowserPage page = (BrowserPage) page();
        // Before any choice is made, the page's UA string lacks "EdgA".
        assertFalse(page.webView.getSettings().getUserAgentString().contains("EdgA"));

        menu("User agent");
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        RecyclerView list = find(picker.getWindow().getDecorView(), RecyclerView.class);
        layOut(list);
        // Layout has made the picker list's adapter ready; it holds 10 agents.
        assertEquals(10, list.getAdapter().getItemCount());
        // findText returns the label view; its parent is the row that holds the bt button.
        View edge = findText(list, "Edge");
        assertNotNull(edge);
        ((View) edge.getParent()).findViewById(R.id.bt).performClick();
        ShadowLooper.idleMainLooper();

        // Choosing an agent closes the picker and applies the agent at once to the page WebView's
        // settings.
        assertFalse(picker.isShowing());
        assertTrue(page.webView.getSettings().getUserAgentString().contains("EdgA"));
        // The picker marks the chosen agent as the one in use.
        menu("User agent");
        list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        layOut(list);
        View row = (View) findText(list, "Edge").getParent();
        // The chosen row's t2 field reads "默认UA".
        assertEquals("默认UA", ((android.widget.TextView) row.findViewById(R.id.t2)).getText().toString());
    }

    @Test
    public void theAgentListAddsEditsChoosesAndDeletes() {
        activity = start("https://example.org/a");
        menu("User agent");
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's negative button opens the agent list page, which becomes the current page.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        UserAgentListPage list = (UserAgentListPage) page();
        // Sizes are compared against this starting count.
        int before = list.agents.size();

        list.addButton.performClick();
        fill("Test agent", "TestAgent/1.0");
        UserAgent added = agent(list, "Test agent");
        assertEquals(before + 1, list.agents.size());
        assertEquals("TestAgent/1.0", added.ua);

        rowButton(list, added, "编辑").performClick();
        fill("Renamed agent", "TestAgent/2.0");
        UserAgent renamed = agent(list, "Renamed agent");
        // Editing keeps the agent's id and changes its name and UA string.
        assertEquals(added.id, renamed.id);
        assertEquals("TestAgent/2.0", renamed.ua);

        // Chosen, it is the agent in use (and marked); the one in use cannot be deleted.
        find(row(list, renamed), RadioButton.class).performClick();
        // getDefaultAgent now returns the chosen agent.
        assertEquals(renamed.id, ((UaDB) UaDB.lazyFactory.getValue()).getDefaultAgent().id);
        // The row is found again by name, not through the earlier renamed object.
        assertTrue(find(row(list, agent(list, "Renamed agent")), RadioButton.class).isChecked());
        rowButton(list, renamed, "删除").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The delete was confirmed, yet the count is unchanged because the agent in use stays.
        assertEquals(before + 1, list.agents.size());

        // Once another agent is chosen, deleting the renamed one succeeds.
        find(row(list, agent(list, "Edge")), RadioButton.class).performClick();
        rowButton(list, agent(list, "Renamed agent"), "删除").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(before, list.agents.size());
        // No name containing "agent" is left, which covers both names the test used.
        for (UserAgent agent : list.agents) {
            assertFalse(agent.name, agent.name.contains("agent"));
        }
    }

    /** Types name and UA string into the open add/edit dialog and confirms it. */
    private static void fill(String name, String ua) {
        // The fields are taken in view order: the first holds the name, the second the UA string.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), fields);
        fields.get(0).setText(name);
        fields.get(1).setText(ua);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first; an EditText is added and not searched into.
     */
    private static void collect(View view, List<EditText> into) {
        if (view instanceof EditText) {
            into.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static UserAgent agent(UserAgentListPage list, String name) {
        for (UserAgent agent : list.agents) {
            if (name.equals(agent.name)) {
                return agent;
            }
        }
        // Fails the test and names the agent that is missing.
        throw new AssertionError("no agent " + name);
    }

    private static View row(UserAgentListPage list, UserAgent agent) {
        // Only rows the list has created are searched. Each row's tag holds its UserAgent, and ids
        // are compared with equals.
        for (int i = 0; i < list.list.getChildCount(); i++) {
            View row = list.list.getChildAt(i);
            if (((UserAgent) row.getTag()).id.equals(agent.id)) {
                return row;
            }
        }
        throw new AssertionError("no row " + agent.name);
    }

    private static View rowButton(UserAgentListPage list, UserAgent agent, String label) {
        // The button is found by its visible label within the agent's row.
        return findText(row(list, agent), label);
    }
}
