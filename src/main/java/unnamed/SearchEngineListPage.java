/*
 * Shows the stored search engines as rows of plain views in a scrolling column and lets the user
 * pick the default, reorder, delete, edit or add them. createView builds the add button and the
 * empty list, then refreshList fills the list from a fresh database read. onShow fills it again
 * once the list exists. Each change (useEngine, move, the delete dialog) first writes to the
 * database or setting, then rebuilds the rows and calls refreshSearchBar. engines keeps the rows
 * in the order of the last read, and the up and down buttons index into it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import module.searchengine.SearchEngineDB;

/**
 * The search engine list (Destination.search_engine_list): every engine of the search_engine table
 * (SearchEngineDB.getEngineList), web engines and engine groups (displayMode HomeItem.VERSION,
 * searched as a super search). Each row: the default mark (now_search_engine), its name and kind,
 * up/down (swaps the rows' weights; the list is ordered by weight) and delete. A tap edits the
 * engine (search_engine_info, or add_group_search_engine for a group, with its id); the add button
 * offers a web engine (search_engine_add_child) or a group. The list is read again whenever the pager settles on the page (onShow),
 * and the search bar is rebuilt after a change so that its engine row follows.
 */
public final class SearchEngineListPage extends BaseTabPage {
    /**
     * Null until createView runs, and refreshList must not be called before then because it reads
     * this view's context and replaces its children.
     */
    public LinearLayout list;
    public View addButton;
    /**
     * The index each row's up and down buttons captured points into this list, so the list and the
     * rows are always refilled together in refreshList.
     */
    public List<HomeItem> engines = new ArrayList<>();

    public SearchEngineListPage(TabManager2 tab, ViewState args) {
        super(tab, args);
    }

    @Override
    public Destination getDestination() {
        return Destination.search_engine_list;
    }

    @Override
    public NavBarType getNavBarType() {
        return NavBarType.set;
    }

    @Override
    public View createView(FrameLayout parent) {
        LinearLayout column = SearchPageViews.scrollColumn(parent);
        Context context = parent.getContext();
        this.addButton = SearchPageViews.button(context, "添加搜索引擎", v -> chooseKind(context));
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
        // Skips the reload while createView has not built the list yet, because refreshList would
        // fail on the null view.
        if (this.list != null) {
            refreshList();
        }
    }

    static SearchEngineDB db() {
        return AppContainer.getSearchEngineDb();
    }

    static boolean isGroup(HomeItem engine) {
        return engine.displayMode == HomeItem.VERSION;
    }

    /** The engine's shown name (presets keep it in name, older rows in title). */
    public static String nameOf(HomeItem engine) {
        if (engine.name != null && engine.name.length() > 0) {
            return engine.name;
        }
        return engine.title == null ? "" : engine.title;
    }

    /** Reads the engines again and rebuilds the rows. */
    public void refreshList() {
        // Copies the result into a list of this page's own, which move later reads by index.
        this.engines = new ArrayList<>((List<HomeItem>) db().getEngineList());
        // getCurrentEngine is expected to return an engine, since its rowId is read without a null
        // check. A null id simply leaves every row unmarked.
        Long current = db().getCurrentEngine().rowId;
        Context context = this.list.getContext();
        this.list.removeAllViews();
        for (int i = 0; i < this.engines.size(); i++) {
            HomeItem engine = this.engines.get(i);
            // The row's position is copied for the lambdas below, so each button keeps the index
            // it had when the rows were built.
            int index = i;
            LinearLayout row = SearchPageViews.line(context);
            RadioButton mark = new RadioButton(context);
            // Long values are compared with equals, because == on two boxed Long objects compares
            // references, not numbers.
            mark.setChecked(current != null && current.equals(engine.rowId));
            mark.setOnClickListener(v -> useEngine(engine));
            row.addView(mark);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = SearchPageViews.text(context, nameOf(engine), 16);
            texts.addView(name);
            texts.addView(SearchPageViews.text(context, isGroup(engine) ? "聚合引擎" : "网页引擎", 12));
            texts.setOnClickListener(v -> edit(engine));
            // Width 0 with weight 1 lets the texts take the space left over, which keeps the three
            // buttons at the row's end.
            row.addView(texts, new LinearLayout.LayoutParams(0, -2, 1f));
            row.addView(SearchPageViews.button(context, "↑", v -> move(index, -1)));
            row.addView(SearchPageViews.button(context, "↓", v -> move(index, 1)));
            row.addView(SearchPageViews.button(context, "删除", v -> confirmDelete(context, engine)));
            row.setTag(engine);
            this.list.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }
    }

    /** Makes engine the default one: the search bar searches with it from now on. */
    void useEngine(HomeItem engine) {
        // The setting is written before the bar changes, and the rows are rebuilt afterwards so
        // that the radio mark moves to this engine.
        SettingsKeys.nowSearchEngine.set(engine.rowId);
        if (SearchBar.instance != null) {
            SearchBar.instance.applyEngine(engine);
        }
        refreshList();
        refreshSearchBar();
    }

    /** Moves the row at index one place up (-1) or down (1) by swapping the two rows' weights. */
    void move(int index, int step) {
        int other = index + step;
        // The top row moving up, or the bottom row moving down, has no neighbour, so nothing is
        // written.
        if (other < 0 || other >= this.engines.size()) {
            return;
        }
        HomeItem a = this.engines.get(index);
        HomeItem b = this.engines.get(other);
        // A missing weight counts as 0. For example, a at 3 and b at 7 end as a 7 and b 3.
        int weightA = a.sortOrder == null ? 0 : a.sortOrder;
        int weightB = b.sortOrder == null ? 0 : b.sortOrder;
        if (weightA == weightB) {
            // Equal weights keep their creation order: part them so the swap shows.
            weightB = step < 0 ? weightA + 1 : weightA - 1;
        }
        // With equal weights 5 and 5 and a move up, b's weight is first taken as 6, so a gets 6
        // and b gets 5.
        a.sortOrder = weightB;
        b.sortOrder = weightA;
        // Both rows are written before the list is read again, so the new order comes from the
        // database.
        db().updateEngine(a);
        db().updateEngine(b);
        refreshList();
        refreshSearchBar();
    }

    void confirmDelete(Context context, HomeItem engine) {
        new AlertDialog.Builder(context)
                .setTitle("删除搜索引擎")
                .setMessage(nameOf(engine))
                .setPositiveButton("删除", (dialog, which) -> {
                    // The row is deleted before the list and search bar are rebuilt. Cancel closes
                    // the dialog without writing anything.
                    db().deleteEngine(engine);
                    refreshList();
                    refreshSearchBar();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void edit(HomeItem engine) {
        // Groups open the group editor and web engines open the info page, and both receive the
        // engine's rowId under "id".
        Destination page = isGroup(engine) ? Destination.add_group_search_engine : Destination.search_engine_info;
        OptionsResolver.navigate(page, this.tab, (kotlin.jvm.functions.Function1) state -> {
            ((ViewState) state).put(engine.rowId, "id");
            return Unit.INSTANCE;
        }, 0);
    }

    void chooseKind(Context context) {
        SearchPageViews.choose(context, "添加搜索引擎", new String[]{"网页引擎", "聚合引擎"}, -1, which -> {
            // which is the chosen item's position: 0 is a web engine, and any other choice opens
            // the group editor.
            Destination page = ((Integer) which) == 0 ? Destination.search_engine_add_child : Destination.add_group_search_engine;
            // No state block is passed, so the add pages open without an id.
            OptionsResolver.navigate(page, this.tab, null, 2);
            return Unit.INSTANCE;
        });
    }

    /** The search bar's engine row lists the engines: build the bar again (as JsBridge's refreshSearchView does). */
    static void refreshSearchBar() {
        if (SearchBar.instance != null) {
            // Only detaches the current bar, and does nothing when no bar exists.
            SearchBar.instance.detach();
        }
    }
}
