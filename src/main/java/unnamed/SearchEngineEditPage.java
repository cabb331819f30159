/*
 * createView builds the form from the route's engine, if any, and save reads the fields back.
 * Group pages keep one title and address pair per site in siteFields, matching the rows in sites;
 * other pages use urlField instead. save checks the input and writes the HomeItem to the engine
 * database. It then refreshes the search bar and every open SearchEngineListPage, and navigates
 * back. Only createView sets the fields, so save and addSite depend on it having run.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor of one search engine. Destination search_engine_info edits the web engine whose id the
 * route carries ("id"); search_engine_add_child adds a web engine; add_group_search_engine adds an
 * engine group, or edits the group of the route's id: its name and its sites (title and address
 * each), the pages of its super search. Addresses hold the keyword's place as %key% (or another
 * of SearchKeywordUtil's placeholders). Save stores the engine (SearchEngineDB.saveEngine for a new
 * one, updateEngine otherwise) and goes back to the list.
 */
public final class SearchEngineEditPage extends BaseTabPage {
    public final Destination destination;
    /**
     * Null while creating; otherwise the loaded row, which save edits in place and updates.
     */
    public HomeItem engine;
    public EditText nameField;
    public EditText urlField;
    public LinearLayout sites;
    /**
     * Each entry is {title field, address field} for one site row, in the order the rows were
     * added.
     */
    public List<EditText[]> siteFields = new ArrayList<>();
    public View saveButton;

    public SearchEngineEditPage(TabManager2 tab, ViewState args, Destination destination) {
        super(tab, args);
        this.destination = destination;
    }

    @Override
    public Destination getDestination() {
        return this.destination;
    }

    @Override
    public NavBarType getNavBarType() {
        return NavBarType.set;
    }

    boolean isGroup() {
        return this.destination == Destination.add_group_search_engine;
    }

    /** The engine of the route's id, or null (a new engine). */
    HomeItem routeEngine() {
        // A missing args map or missing id means a new engine.
        Object id = this.args == null ? null : this.args.get("id");
        if (id == null) {
            return null;
        }
        try {
            // The id goes through String.valueOf, so a Long or a numeric string such as "12" both
            // look up engine 12. A non-numeric id falls back to a new engine instead of failing.
            return SearchEngineListPage.db().getEngineDao().findById(Long.parseLong(String.valueOf(id)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public View createView(FrameLayout parent) {
        Context context = parent.getContext();
        this.engine = routeEngine();
        LinearLayout column = SearchPageViews.scrollColumn(parent);
        this.nameField = SearchPageViews.field(column, "名称", this.engine == null ? "" : SearchEngineListPage.nameOf(this.engine));
        if (isGroup()) {
            this.sites = new LinearLayout(context);
            this.sites.setOrientation(LinearLayout.VERTICAL);
            column.addView(this.sites, new LinearLayout.LayoutParams(-1, -2));
            // For groups, backgroundColor holds the sites as TabItem objects, and each one becomes
            // an editable site row.
            if (this.engine != null && this.engine.backgroundColor != null) {
                for (Object item : this.engine.backgroundColor) {
                    addSite(((TabItem) item).title, ((TabItem) item).url);
                }
            }
            column.addView(SearchPageViews.button(context, "添加网站", v -> addSite("", "")));
        } else {
            this.urlField = SearchPageViews.field(column, "搜索地址 (关键词用 %key% 表示)", this.engine == null ? "" : this.engine.url);
        }
        this.saveButton = SearchPageViews.button(context, "保存", v -> save());
        column.addView(this.saveButton);
        return null;
    }

    /** Adds the fields of one site of a group. */
    public void addSite(String title, String url) {
        // Each site gets its own vertical box, so its remove button takes out both fields in one
        // step.
        LinearLayout box = new LinearLayout(this.sites.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        EditText titleField = SearchPageViews.field(box, "网站名称", title);
        EditText urlField = SearchPageViews.field(box, "网站搜索地址 (关键词用 %key% 表示)", url);
        EditText[] fields = {titleField, urlField};
        box.addView(SearchPageViews.button(box.getContext(), "移除网站", v -> {
            this.sites.removeView(box);
            // The same array instance that was added is removed, so save no longer reads the
            // removed site's fields.
            this.siteFields.remove(fields);
        }));
        this.sites.addView(box, new LinearLayout.LayoutParams(-1, -2));
        this.siteFields.add(fields);
    }

    public void save() {
        String name = this.nameField.getText().toString().trim();
        // The name is trimmed first, so a name of only spaces counts as empty and nothing is
        // stored.
        if (name.isEmpty()) {
            AppendUtil.showMessage("请填写名称", AppContext.mainHandler);
            return;
        }
        HomeItem item = this.engine != null ? this.engine : new HomeItem();
        item.name = name;
        if (isGroup()) {
            List<TabItem> items = new ArrayList<>();
            for (EditText[] fields : this.siteFields) {
                String url = fields[1].getText().toString().trim();
                // Sites with an empty address are dropped without a message, while an empty title
                // is kept. If every site is dropped, the group is not saved.
                if (!url.isEmpty()) {
                    items.add(new TabItem(0, fields[0].getText().toString().trim(), url));
                }
            }
            if (items.isEmpty()) {
                AppendUtil.showMessage("请至少添加一个网站", AppContext.mainHandler);
                return;
            }
            // A group is marked with displayMode VERSION and keeps its sites in backgroundColor; a
            // single engine gets DEFAULT_DISPLAY_MODE and a url.
            item.displayMode = HomeItem.VERSION;
            item.backgroundColor = items;
        } else {
            String url = this.urlField.getText().toString().trim();
            if (url.isEmpty()) {
                AppendUtil.showMessage("请填写搜索地址", AppContext.mainHandler);
                return;
            }
            item.url = url;
            item.displayMode = HomeItem.DEFAULT_DISPLAY_MODE;
        }
        // A null engine means the route had no usable id, so a new row is inserted; otherwise the
        // loaded row is updated.
        if (this.engine == null) {
            SearchEngineListPage.db().saveEngine(item);
        } else {
            SearchEngineListPage.db().updateEngine(item);
        }
        SearchEngineListPage.refreshSearchBar();
        // The list this page was opened from shows the change when it is back.
        for (Object page : this.tab.getTabs()) {
            if (page instanceof SearchEngineListPage) {
                ((SearchEngineListPage) page).refreshList();
            }
        }
        this.tab.goBack();
    }
}
