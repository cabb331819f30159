/*
 * Shows the stored user agents as rows of a scrolling column and lets the user pick, add, edit or
 * delete one. createView builds an add button and an empty list container, then refreshList fills
 * the container; onShow refills it each time the page comes back. Every action ends in
 * refreshList, which rereads all agents and the default agent from UaDB and rebuilds every row.
 * The chosen agent is written to the nowUserAgent setting.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import module.ua.UaDB;

/**
 * The user agent list (Destination.ua_list, the UA picker's "UA管理" button): every agent of the
 * user_agent table (UaDB.queryAll, newest first). Each row: the in-use mark (now_user_agent, as
 * the picker sets it; the page sends it from its next load), the agent's name and UA string, edit
 * and delete (UaDB.delete refuses the agent in use). The add button asks for a name and a UA
 * string (UaDB.insert); edit writes both back (UaDB.update). These are the calls of the JS bridge's
 * addUa / editUa / deleteUa / getAllUaList.
 */
public final class UserAgentListPage extends BaseTabPage {
    public LinearLayout list;
    public View addButton;
    public List<UserAgent> agents = new ArrayList<>();

    public UserAgentListPage(TabManager2 tab, ViewState args) {
        super(tab, args);
    }

    @Override
    public Destination getDestination() {
        return Destination.ua_list;
    }

    @Override
    public NavBarType getNavBarType() {
        return NavBarType.set;
    }

    /**
     * Resolves the shared UaDB through its lazy factory on each call.
     */
    static UaDB db() {
        return (UaDB) UaDB.lazyFactory.getValue();
    }

    @Override
    public View createView(FrameLayout parent) {
        LinearLayout column = SearchPageViews.scrollColumn(parent);
        Context context = parent.getContext();
        this.addButton = SearchPageViews.button(context, "添加UA", v -> edit(context, null));
        column.addView(this.addButton);
        this.list = new LinearLayout(context);
        this.list.setOrientation(LinearLayout.VERTICAL);
        column.addView(this.list, new LinearLayout.LayoutParams(-1, -2));
        refreshList();
        return null;
    }

    @Override
    public void onShow() {
        super.onShow();
        // onShow can come before createView has built the list, and refreshList needs the list for
        // its context, hence the guard.
        if (this.list != null) {
            refreshList();
        }
    }

    /** Reads the agents again and rebuilds the rows. */
    public void refreshList() {
        // The rows are rebuilt from scratch: a copy of queryAll replaces agents and all old row
        // views are removed.
        this.agents = new ArrayList<>((List<UserAgent>) db().queryAll());
        // When the default agent has no id, no row is marked.
        Long current = db().getDefaultAgent().id;
        Context context = this.list.getContext();
        this.list.removeAllViews();
        for (UserAgent agent : this.agents) {
            LinearLayout row = SearchPageViews.line(context);
            RadioButton mark = new RadioButton(context);
            // Each RadioButton sits alone in its row, outside any RadioGroup, so checking one does
            // not uncheck the others; use rebuilds the rows to move the mark.
            mark.setChecked(current != null && current.equals(agent.id));
            mark.setOnClickListener(v -> use(agent));
            row.addView(mark);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(SearchPageViews.text(context, agent.name == null ? "" : agent.name, 16));
            TextView ua = SearchPageViews.text(context, agent.ua == null ? "" : agent.ua, 12);
            ua.setMaxLines(2);
            texts.addView(ua);
            // Zero width with weight 1 lets the texts take the space left beside the mark and the
            // two buttons.
            row.addView(texts, new LinearLayout.LayoutParams(0, -2, 1f));
            row.addView(SearchPageViews.button(context, "编辑", v -> edit(context, agent)));
            row.addView(SearchPageViews.button(context, "删除", v -> confirmDelete(context, agent)));
            // The tag lets code holding a row view get back its agent.
            row.setTag(agent);
            this.list.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }
    }

    /** Makes agent the one in use (as the picker does: now_user_agent). */
    void use(UserAgent agent) {
        // An agent without an id stores -1.
        SettingsKeys.nowUserAgent.set(agent.id == null ? -1L : agent.id);
        refreshList();
    }

    /** The add (agent null) or edit dialog: name and UA string. */
    AlertDialog edit(Context context, UserAgent agent) {
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        // Adding starts with empty fields; editing fills them with the agent's current name and UA
        // string.
        EditText name = SearchPageViews.field(fields, "名称", agent == null ? "" : agent.name);
        EditText ua = SearchPageViews.field(fields, "UA", agent == null ? "" : agent.ua);
        return new AlertDialog.Builder(context)
                .setTitle(agent == null ? "添加UA" : "编辑UA")
                .setView(fields)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String newName = name.getText().toString().trim();
                    String newUa = ua.getText().toString().trim();
                    // If the name or UA is empty after trimming, nothing is saved; the dialog
                    // still closes, because AlertDialog buttons dismiss it.
                    if (newName.isEmpty() || newUa.isEmpty()) {
                        return;
                    }
                    if (agent == null) {
                        // A new agent gets empty sno, platform and icon, and no id.
                        UserAgent added = new UserAgent("", "", newName, "", newUa);
                        db().insert(added);
                    } else {
                        // The update carries only the id, the new name and the new UA string;
                        // every other field is null.
                        UserAgent changed = new UserAgent(null, null, null, null, null, null, null, newName, null, null, newUa);
                        changed.id = agent.id;
                        db().update(changed);
                    }
                    refreshList();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void confirmDelete(Context context, UserAgent agent) {
        new AlertDialog.Builder(context)
                .setTitle("删除UA")
                .setMessage(agent.name)
                .setPositiveButton("删除", (dialog, which) -> {
                    // delete takes a list of ids; here the list holds just this agent's id.
                    db().delete(Collections.singletonList(agent.id));
                    refreshList();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
