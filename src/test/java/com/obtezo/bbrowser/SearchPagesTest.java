/*
 * Walks the search screens from the bar on the browser screen: a group engine's super search,
 * suggestions fetched from a local HTTP server, the search settings page, the engine list's add,
 * edit, move, default and delete, and an engine group built on the list page. Every step that may
 * start background work is followed by waitIdle, which advances the main looper in steps, lays the
 * window out and sleeps, so database and network results reach the screen before anything is read.
 * Rows are found by position and child index inside the list pages, and dialogs through the latest
 * dialog Robolectric recorded. leave() deletes the engines these tests add, by name.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BrowserPage;
import unnamed.HomeItem;
import unnamed.PrefsHolder;
import unnamed.SearchBar;
import unnamed.SearchEngineEditPage;
import unnamed.SearchEngineListPage;
import unnamed.SearchSettingPage;
import unnamed.SearchTabPage;
import unnamed.SearchTabState;
import unnamed.SearchViewHolder;
import unnamed.SettingsKeys;
import unnamed.TabItem;

/** Super search, suggestions, the search settings page and the search engine list. */
@RunWith(RobolectricTestRunner.class)
public class SearchPagesTest {
    private BrowserActivity activity;
    /**
     * Made only by the tests that serve suggestions; leave() checks it for null.
     */
    private HttpServer server;

    @Before
    public void firstStart() {
        PrefsHolder.get().preferences.edit().clear().commit();
    }

    /** The search engine database outlives a test: the engines these tests add are removed. */
    private void removeAddedEngines() {
        module.searchengine.SearchEngineDB db = unnamed.AppContainer.getSearchEngineDb();
        // The current engine is set back to 0 first, so no engine about to be removed stays the
        // one the bar uses.
        SettingsKeys.nowSearchEngine.set(0L);
        for (Object engine : db.getEngineList()) {
            String name = SearchEngineListPage.nameOf((HomeItem) engine);
            // Only the three names these tests give are deleted, so built-in engines and any
            // others stay.
            if (name.equals("Local") || name.equals("Local two") || name.equals("Two sites")) {
                db.deleteEngine((HomeItem) engine);
            }
        }
    }

    @After
    public void leave() {
        // @After runs even when a test fails midway, so a half-made engine is still removed.
        removeAddedEngines();
        if (server != null) {
            server.stop(0);
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A group engine chosen on the search bar searches its sites' pages at once, one tab of the indicator each. */
    @Test
    public void superSearchShowsOneQueryOnEverySiteOfTheGroup() throws Exception {
        activity = BrowseScreen.start();
        chooseEngineInDialog("综合");
        // The engine named 综合 is chosen through the bar's engine dialog, and then the words are
        // searched with it.
        search("group words");

        SearchTabPage page = (SearchTabPage) BrowseScreen.page();
        unnamed.SearchPageBinding binding = (unnamed.SearchPageBinding) page.binding.getValue();
        // The indicator's data, the page states and the pager's adapter must all have the same
        // length, one per site, and there must be more than one site.
        List<?> sites = binding.engineTabs.getAda().getData();
        assertTrue("several sites", sites.size() > 1);
        assertEquals(sites.size(), page.pages.size());
        assertEquals(sites.size(), binding.viewPager.getAdapter().getCount());
        for (Object state : page.pages) {
            // Each page's address must contain group, the first of the searched words.
            assertTrue(((SearchTabState) state).url, ((SearchTabState) state).url.contains("group"));
        }
        // The first indicator tab shows the first site's title.
        assertEquals(((TabItem) sites.get(0)).title, text(binding.engineTabs.findViewHolderForAdapterPosition(0).itemView));

        // The tab indicator: tapping the third site shows its page and marks it.
        binding.engineTabs.scrollToPosition(2);
        waitIdle();
        // The third tab has a bound view holder only because of the scroll and layout just done;
        // clicking it must move both the pager and the indicator's mark to 2.
        binding.engineTabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitIdle();
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertEquals(2, binding.engineTabs.getNowPos());
        // Swiping the pages moves the mark of the indicator.
        binding.viewPager.setCurrentItem(1);
        waitIdle();
        // Moving the pager to page 1 moves the mark to 1 as well, without any tap on the
        // indicator.
        assertEquals(1, binding.engineTabs.getNowPos());

        // Its settings button opens the search settings.
        binding.engineSwitch.performClick();
        waitIdle();
        assertTrue(BrowseScreen.page() instanceof SearchSettingPage);
    }

    /** Suggestions for the typed words come from the suggestion engine's address (here this machine) under the bar. */
    @Test
    public void suggestionsAreFetchedAsTheUserTypes() throws Exception {
        // The server starts before the browser so that its port can go into the suggestion
        // address.
        List<String> asked = serveSuggestions();
        SettingsKeys.searchSugEngine.set(3);
        // The address ends in ?q=, so the typed words follow it; the handler reads them from the
        // third character of the raw query onwards.
        SettingsKeys.searchSugUrl.set(address() + "/sug?q=");
        activity = BrowseScreen.start();
        BrowseScreen.type("example.org/page");
        openBar();
        EditText edit = ((SearchViewHolder) SearchBar.instance.binding).getSvEd();
        // Requests made while the page loaded or the bar opened are dropped, so only what the
        // typing asked for is compared.
        asked.clear();
        edit.setText("hel");
        waitIdle();
        // Setting the text makes exactly one request, for hel.
        assertEquals(list("hel"), asked);
        // The bar is at the bottom: the first suggestion is shown last, next to the input.
        assertEquals(list("help me", "hello world"), suggestions());

        edit.setText("help");
        waitIdle();
        // Typing help makes a second request; the answer for anything but hel lists help me and
        // then helping hand, and they are shown in reverse.
        assertEquals(list("hel", "help"), asked);
        assertEquals(list("helping hand", "help me"), suggestions());
    }

    /** The search settings page, from the search bar's engine dialog: position, image mode, suggestion engine. */
    @Test
    public void searchSettingsPageChangesTheSearchSettings() throws Exception {
        // Suggestions are served here too, but their address is set through the settings page
        // rather than the preferences.
        List<String> asked = serveSuggestions();
        activity = BrowseScreen.start();
        SearchSettingPage settings = openSearchSettings();

        // Position of the search view: top, then the bar's input row is its first row.
        assertEquals("底部", value(settings.positionRow));
        settings.positionRow.performClick();
        chooseInDialog("顶部");
        assertEquals("顶部", value(settings.positionRow));
        assertEquals(0, ((Number) SettingsKeys.searchViewPosition.get()).intValue());

        // Image mode: no images, then a web page loads without them.
        settings.imageModeRow.performClick();
        // The choice is found by the app's no_img string, so the test follows whatever that
        // resource says.
        chooseInDialog(activity.getString(R.string.no_img));
        assertEquals(activity.getString(R.string.no_img), value(settings.imageModeRow));

        // Suggestion engine: a custom address.
        settings.sugEngineRow.performClick();
        chooseInDialog("自定义地址");
        // Choosing 自定义地址 opens a second dialog; its text field takes the local suggestion address,
        // which its positive button confirms.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = find(ask.getWindow().getDecorView(), EditText.class);
        field.setText(address() + "/sug?q=");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitIdle();
        // The row's value now shows an address on the loopback host.
        assertTrue(value(settings.sugEngineRow), value(settings.sugEngineRow).contains("127.0.0.1"));

        BrowseScreen.type("example.org/page");
        BrowserPage web = (BrowserPage) BrowseScreen.page();
        // A page loaded after the change has network images blocked in its WebView settings.
        assertTrue(web.webView.getSettings().getBlockNetworkImage());
        openBar();
        SearchViewHolder bar = (SearchViewHolder) SearchBar.instance.binding;
        View inputRow = bar.getSvEd();
        // Climbing from the input field to the direct child of the bar's root finds the input row;
        // index 0 means it is the first row, as the top position lays it out.
        while (inputRow.getParent() != bar.getRoot()) {
            inputRow = (View) inputRow.getParent();
        }
        assertEquals(0, ((ViewGroup) bar.getRoot()).indexOfChild(inputRow));
        asked.clear();
        bar.getSvEd().setText("hel");
        waitIdle();
        // The custom address set on the page is the one that receives the request.
        assertEquals(list("hel"), asked);
        // The bar is at the top: the first suggestion is shown first, next to the input.
        assertEquals(list("hello world", "help me"), suggestions());
    }

    /** The engine list: add a web engine, edit it, move it, make it the default (the bar searches with it), delete it. */
    @Test
    public void engineListAddsEditsMovesChoosesAndDeletes() throws Exception {
        activity = BrowseScreen.start();
        SearchEngineListPage list = openEngineList();
        // The count before adding, so exactly one new engine can be checked.
        int before = list.engines.size();

        list.addButton.performClick();
        // The add dialog's choice 网页引擎 opens an empty edit page.
        chooseInDialog("网页引擎");
        SearchEngineEditPage add = (SearchEngineEditPage) BrowseScreen.page();
        add.nameField.setText("Local");
        // %key% in the address is where the search words go, as the group test below shows with
        // its two sites.
        add.urlField.setText("http://127.0.0.1/find?q=%key%");
        add.saveButton.performClick();
        waitIdle();
        // Saving returns to the same list page instance, which now holds one more engine.
        assertTrue(BrowseScreen.page() == list);
        assertEquals(before + 1, list.engines.size());
        int at = indexOf(list, "Local");
        assertTrue(at >= 0);

        // Edit: a tap on its name opens it; the new name is listed.
        rowName(list, at).performClick();
        waitIdle();
        SearchEngineEditPage edit = (SearchEngineEditPage) BrowseScreen.page();
        // The edit page is filled from the stored engine's address.
        assertEquals("http://127.0.0.1/find?q=%key%", edit.urlField.getText().toString());
        edit.nameField.setText("Local two");
        edit.saveButton.performClick();
        waitIdle();
        // The old name is gone, so the edit changed the engine in place instead of adding one.
        assertEquals(-1, indexOf(list, "Local"));
        at = indexOf(list, "Local two");
        assertTrue(at >= 0);

        // Reorder: down one place, then up again.
        int down = at + 1 < list.engines.size() ? at + 1 : at - 1;
        // The neighbour is the engine it will swap with: the one below, or the one above when the
        // new engine is last. With 5 engines and the new one at 4, down is 3 and the ↑ button is
        // used.
        String neighbour = unnamed.SearchEngineListPage.nameOf(list.engines.get(down));
        rowButton(list, at, down > at ? "↓" : "↑").performClick();
        waitIdle();
        // The two rows have swapped places.
        assertEquals(down, indexOf(list, "Local two"));
        assertEquals(at, indexOf(list, neighbour));

        // Default: the bar searches with it.
        ((ViewGroup) list.list.getChildAt(down)).getChildAt(0).performClick();
        waitIdle();
        // The row's first child is its radio button, and it is now checked for the moved engine.
        assertTrue(((android.widget.RadioButton) ((ViewGroup) list.list.getChildAt(indexOf(list, "Local two"))).getChildAt(0)).isChecked());
        BrowseScreen.type("local words");
        BrowserPage web = (BrowserPage) BrowseScreen.page();
        android.net.Uri searched = android.net.Uri.parse(web.webView.getUrl());
        // The search goes to the engine's host and path, with the words in q; getQueryParameter
        // decodes the space.
        assertEquals(web.webView.getUrl(), "127.0.0.1", searched.getHost());
        assertEquals("/find", searched.getPath());
        assertEquals("local words", searched.getQueryParameter("q"));

        // Delete: another engine is made the default first (the default one can't be deleted), then confirmed.
        list = openEngineList();
        int count = list.engines.size();
        // other is the first row, or the second when the first row is the engine itself.
        int other = indexOf(list, "Local two") == 0 ? 1 : 0;
        ((ViewGroup) list.list.getChildAt(other)).getChildAt(0).performClick();
        waitIdle();
        // The delete button asks for confirmation, and only its positive button deletes.
        rowButton(list, indexOf(list, "Local two"), "删除").performClick();
        waitIdle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitIdle();
        assertEquals(count - 1, list.engines.size());
        assertEquals(-1, indexOf(list, "Local two"));
    }

    /** An engine group made on the list page (group_engine) is searched as a super search of its sites. */
    @Test
    public void engineGroupIsMadeAndSearched() throws Exception {
        activity = BrowseScreen.start();
        SearchEngineListPage list = openEngineList();
        list.addButton.performClick();
        // 聚合引擎 is the add dialog's choice for a group; addSite gives each site its own query key.
        chooseInDialog("聚合引擎");
        SearchEngineEditPage group = (SearchEngineEditPage) BrowseScreen.page();
        group.nameField.setText("Two sites");
        group.addSite("One", "http://127.0.0.1/one?q=%key%");
        group.addSite("Two", "http://127.0.0.1/two?k=%key%");
        group.saveButton.performClick();
        waitIdle();
        int at = indexOf(list, "Two sites");
        assertTrue(at >= 0);
        // The second child of the row's name column reads 聚合引擎, the same label as the add choice.
        assertEquals("聚合引擎", text(((ViewGroup) ((ViewGroup) list.list.getChildAt(at)).getChildAt(1)).getChildAt(1)));

        ((ViewGroup) list.list.getChildAt(at)).getChildAt(0).performClick();
        waitIdle();
        search("pair");
        SearchTabPage page = (SearchTabPage) BrowseScreen.page();
        unnamed.SearchPageBinding binding = (unnamed.SearchPageBinding) page.binding.getValue();
        assertEquals(2, binding.engineTabs.getAda().getData().size());
        // %key% is replaced by the words in each site's own parameter: q for the first site and k
        // for the second.
        assertEquals("http://127.0.0.1/one?q=pair", ((SearchTabState) page.pages.get(0)).url);
        assertEquals("http://127.0.0.1/two?k=pair", ((SearchTabState) page.pages.get(1)).url);
        binding.engineTabs.scrollToPosition(1);
        waitIdle();
        // After scrolling binds it, the second indicator tab shows the site's own name.
        assertEquals("Two", text(binding.engineTabs.findViewHolderForAdapterPosition(1).itemView));
    }

    // ---- helpers ----

    private static List<String> list(String... items) {
        // The copy is compared with List.equals, which goes element by element and in order.
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    private List<String> serveSuggestions() throws Exception {
        // Synchronized because the server's handler adds from its own thread while the test thread
        // reads and clears the list.
        List<String> asked = java.util.Collections.synchronizedList(new ArrayList<>());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sug", exchange -> {
            // The raw query starts with q=, so substring(2) leaves the encoded words; typing hel
            // records hel.
            String q = java.net.URLDecoder.decode(exchange.getRequestURI().getRawQuery().substring(2), "UTF-8");
            asked.add(q);
            // Both answers put the query first and then an array of suggestions: hel gets hello
            // world then help me, and any other query gets help me then helping hand.
            String answer = q.equals("hel") ? "[\"hel\",[\"hello world\",\"help me\"]]" : "[\"" + q + "\",[\"help me\",\"helping hand\"]]";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return asked;
    }

    private String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The suggestion chips shown under the bar. */
    private List<String> suggestions() {
        List<RecyclerView> found = new ArrayList<>();
        // Only RecyclerViews that are shown and use TextSuggestionAdapter count; positions without
        // a bound view holder are skipped, so only chips that are laid out are listed, in adapter
        // order.
        collect(((SearchViewHolder) SearchBar.instance.binding).searchRec, found);
        List<String> shown = new ArrayList<>();
        for (RecyclerView rec : found) {
            if (rec.getAdapter() instanceof unnamed.TextSuggestionAdapter) {
                for (int i = 0; i < rec.getAdapter().getItemCount(); i++) {
                    RecyclerView.ViewHolder holder = rec.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        shown.add(text(holder.itemView));
                    }
                }
            }
        }
        return shown;
    }

    private void openBar() throws Exception {
        if (BrowseScreen.page() instanceof BrowserPage) {
            // On a web page the bar opens from the search item of the top navigation; on any other
            // page a MenuClickListener built with 3 is clicked against the tab stack's container.
            BrowseScreen.navItem(((BrowserPage) BrowseScreen.page()).getBinding().topNav, unnamed.BrowserTab.search_box_3).performClick();
        } else {
            new unnamed.MenuClickListener(3).onClick(unnamed.TabManager.instance.getTabStack().container);
        }
        waitIdle();
    }

    private void search(String words) throws Exception {
        openBar();
        EditText edit = ((SearchViewHolder) SearchBar.instance.binding).getSvEd();
        edit.setText(words);
        // The search editor action submits the text, as the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitIdle();
    }

    /** Chooses an engine by name in the dialog of the search bar's engine-row settings button. */
    private void chooseEngineInDialog(String name) throws Exception {
        openBar();
        ((SearchViewHolder) SearchBar.instance.binding).getSvEd().setText("");
        waitIdle();
        // The latest dialog before the click is kept, so the check below can tell that a new
        // dialog was shown.
        Dialog before = ShadowDialog.getLatestDialog();
        ((SearchViewHolder) SearchBar.instance.binding).moreIcon.performClick();
        waitIdle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser != before && chooser.isShowing());
        View decor = chooser.getWindow().getDecorView();
        // The window is measured 1080 wide and up to 4000 high and then laid out, so that its grid
        // binds view holders.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        List<RecyclerView> grids = new ArrayList<>();
        collect(decor, grids);
        // The first shown RecyclerView in the dialog is taken as the engine grid.
        RecyclerView grid = grids.get(0);
        unnamed.BaseAdapter2 all = (unnamed.BaseAdapter2) grid.getAdapter();
        for (int i = 0; i < all.items.size(); i++) {
            HomeItem engine = (HomeItem) all.items.get(i);
            if (name.equals(engine.name)) {
                grid.scrollToPosition(i);
                // Laying out again after the scroll binds the holder at i even when it was out of
                // view.
                decor.layout(0, 0, 1080, decor.getMeasuredHeight());
                RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
                assertNotNull("engine " + name + " shown", holder);
                holder.itemView.performClick();
                waitIdle();
                // Choosing an engine closes the dialog.
                assertFalse(chooser.isShowing());
                return;
            }
        }
        throw new AssertionError("no engine " + name);
    }

    /** The search settings page as the search bar opens it: the settings button of its engine dialog. */
    private SearchSettingPage openSearchSettings() throws Exception {
        openBar();
        Dialog before = ShadowDialog.getLatestDialog();
        ((SearchViewHolder) SearchBar.instance.binding).moreIcon.performClick();
        waitIdle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(chooser != before && chooser.isShowing());
        // The chooser's negative button is what leads to the search settings page.
        chooser.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitIdle();
        return (SearchSettingPage) BrowseScreen.page();
    }

    private SearchEngineListPage openEngineList() throws Exception {
        SearchSettingPage settings = openSearchSettings();
        settings.engineListRow.performClick();
        waitIdle();
        return (SearchEngineListPage) BrowseScreen.page();
    }

    private static int indexOf(SearchEngineListPage list, String name) {
        for (int i = 0; i < list.list.getChildCount(); i++) {
            // A row's second child holds the name as its own first child; the name must match
            // exactly, among the rows that are laid out.
            if (name.equals(text(rowName(list, i).getChildAt(0)))) {
                return i;
            }
        }
        return -1;
    }

    private static ViewGroup rowName(SearchEngineListPage list, int index) {
        return (ViewGroup) ((ViewGroup) list.list.getChildAt(index)).getChildAt(1);
    }

    private static View rowButton(SearchEngineListPage list, int index, String label) {
        ViewGroup row = (ViewGroup) list.list.getChildAt(index);
        for (int i = 0; i < row.getChildCount(); i++) {
            // The buttons are the row's direct TextView children, matched by label, such as the
            // arrows and 删除.
            if (row.getChildAt(i) instanceof TextView && label.equals(text(row.getChildAt(i)))) {
                return row.getChildAt(i);
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static String value(View settingRow) {
        // The second child of a setting row shows that setting's current value.
        return text(((ViewGroup) settingRow).getChildAt(1));
    }

    private static String text(View view) {
        // Uses the view itself when it is a TextView, or else the first TextView found depth-first
        // inside it.
        TextView text = view instanceof TextView ? (TextView) view : find(view, TextView.class);
        return text.getText().toString();
    }

    /** Taps the choice with this label in the latest single-choice dialog. */
    private void chooseInDialog(String label) throws Exception {
        waitIdle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // Laying the dialog out 1080 wide and at most 2340 high makes the ListView create its
        // child rows, which performItemClick needs by position.
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            // Choices are compared by the string form of each adapter item.
            if (label.equals(String.valueOf(choices.getAdapter().getItem(i)))) {
                choices.performItemClick(choices.getChildAt(i), i, choices.getAdapter().getItemId(i));
                waitIdle();
                return;
            }
        }
        throw new AssertionError("no choice " + label);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search: the view is tried before its children, and the first match is
        // returned, or null when none is found.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<RecyclerView> out) {
        // Only shown RecyclerViews are kept; the walk goes on into every child whether or not a
        // list was found.
        if (view instanceof RecyclerView && view.isShown()) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void layout() {
        View decor = activity.getWindow().getDecorView();
        // A fixed 1080 by 2340 window gives the RecyclerViews and the pager a size in which to
        // bind their items.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
    }

    /** Lets the IO work (database, suggestion requests) finish and the main thread show it. */
    private void waitIdle() throws Exception {
        // Twelve rounds of 60 ms of looper time plus 50 ms of real sleep: about 720 ms of
        // main-thread time and 600 ms of wall time for background work to post back.
        for (int i = 0; i < 12; i++) {
            // Time passes: the pager's page changes animate.
            ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.MILLISECONDS);
            layout();
            Thread.sleep(50);
        }
        // A final pass runs every due task, lays out once more, and runs whatever that layout
        // posted.
        ShadowLooper.idleMainLooper();
        layout();
        ShadowLooper.idleMainLooper();
    }
}
