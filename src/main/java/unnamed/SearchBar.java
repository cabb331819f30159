/*
 * Drives a search overlay bound to a SearchViewHolder inside a parent ViewGroup, with the current
 * bar kept in the static instance. show fills the box with given or default text, fades the bar in
 * and starts a suggestion load task. search records the text in history, hides the bar, navigates
 * the current tab and stores the text as the content's query and the host's lastUrl. toggle and
 * updateVisibility switch between the inline box and the expanded editor, choosing among clear
 * button, history area and input tips. The static helpers need TabManager.instance and its current
 * tab set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.MutableLiveData;

import com.obtezo.bbrowser.R;

import java.util.ArrayList;

import module.search.SearchRec;

public final class SearchBar {
    /**
     * The bar whose box hide uses to dismiss the keyboard; detach replaces it with a freshly
     * attached bar.
     */
    public static SearchBar instance;
    public Object callback;
    public final Object container;
    public Object urlKeywords;
    /**
     * Set to true by show and reported by getOverlay.
     */
    public boolean visible = false;
    public boolean animating = false;
    public final Object suggestionModel;
    public final Object binding;

    /**
     * Wires the engine adapter with a click listener, a tip adapter holding fixed URL fragments,
     * and a text watcher that calls back into this bar. A null viewGroup throws at once.
     */
    public SearchBar(SearchViewHolder searchBinding, ViewGroup viewGroup) {
        viewGroup.getClass();
        this.binding = searchBinding;
        this.container = viewGroup;
        SearchEngineAdapter suggestionAdapter = new SearchEngineAdapter();
        suggestionAdapter.itemClickListener = new MultiListener(1, suggestionAdapter);
        this.suggestionModel = suggestionAdapter;
        AdapterBase keywordAdapter = new MultiTypeViewAdapter(4);
        // The tip row offers these fragments in this order.
        keywordAdapter.setItems(CollectionsKt.arrayListOf(new String[]{"http://", "https://", "/", ".", "com", "cn", "html"}));
        this.urlKeywords = keywordAdapter;
        this.callback = new SearchInputWatcher(this);
    }

    // Text the search box starts with, taken from the current page.
    public static String getDefaultText() {
        // TabManager.instance and its current tab are dereferenced without checks; either being null
        // throws.
        TabManager appState = TabManager.instance;
        appState.getClass();
        TabManager2 componentHost = (TabManager2) appState.currentTab;
        componentHost.getClass();
        WebContent baseWebContent = componentHost.getCurrentTab();
        if (baseWebContent != null) {
            boolean isBrowserPage = baseWebContent instanceof BrowserPage;
            if (isBrowserPage) {
                BrowserPage browserPage = (BrowserPage) baseWebContent;
                // Local file pages and internal b: pages start with an empty box, whatever the
                // setting says.
                if (StringsKt.startsWith(browserPage.pageUrl, "file:///", false)
                        || StringsKt.startsWith(browserPage.pageUrl, "file:///", false)
                        || StringsKt.startsWith(browserPage.pageUrl, "b://", false)
                        || StringsKt.startsWith(browserPage.pageUrl, "b:", false)) {
                    return "";
                }
            }
            // Only BrowserPage and SearchTabPage get a default; any other content yields "".
            if (isBrowserPage || baseWebContent instanceof SearchTabPage) {
                // searchViewTextType picks the source. LAST_INPUT returns the host's lastUrl, or
                // "" when it is null. URL returns the page URL. Any other value prefers a
                // non-empty query and otherwise falls back to the URL: a query "cats" gives
                // "cats", and an empty query gives getUrl().
                int intValue = ((Number) SettingsKeys.searchViewTextType.get()).intValue();
                if (intValue != SearchModes.LAST_INPUT.number) {
                    if (intValue == SearchModes.URL.number) {
                        return baseWebContent.getUrl();
                    }
                    String str = baseWebContent.query;
                    if (str != null && str.length() > 0) {
                        String keyword = baseWebContent.query;
                        keyword.getClass();
                        return keyword;
                    }
                    return baseWebContent.getUrl();
                }
                String lastUrl = componentHost.lastUrl;
                if (lastUrl != null) {
                    return lastUrl;
                }
            }
        }
        return "";
    }

    // Bits of i2 mark the arguments left at their default values.
    public static void search(SearchBar searchBar, String str, int mode, int i2) {
        if ((i2 & 1) != 0) {
            str = null;
        }
        // For example, i2 = 5 ignores both str and mode and searches the current box text with
        // mode 0.
        if ((i2 & 4) != 0) {
            mode = 0;
        }
        SearchViewHolder searchBinding = (SearchViewHolder) searchBar.binding;
        if (str != null) {
            searchBinding.getSvEd().setText(str);
        }
        String obj2 = searchBinding.getSvEd().getText().toString();
        // An empty box just closes the bar, with no history entry and no navigation.
        if (CoroutineScopeUtil.areEqual(obj2, "")) {
            searchBar.hide();
            return;
        }
        TabManager appState = TabManager.instance;
        appState.getClass();
        // The history entry is launched on the app scope before navigation, so it is queued even
        // though hide and navigate follow immediately.
        CoroutineScopeUtil.launch(appState, new HistoryPage(obj2, null, 2));
        searchBar.hide();
        TabManager appState2 = TabManager.instance;
        appState2.getClass();
        TabManager.navigate(appState2, obj2, mode, 18);
        TabManager appState3 = TabManager.instance;
        appState3.getClass();
        WebContent baseWebContent = appState3.getCurrentWebContent();
        if (baseWebContent != null) {
            // The query is set on whatever content is current after navigate, which lets
            // getDefaultText and showSuggestionMenu offer it later.
            baseWebContent.query = obj2;
        }
        TabManager appState4 = TabManager.instance;
        appState4.getClass();
        TabManager2 componentHost = (TabManager2) appState4.currentTab;
        componentHost.getClass();
        // Whitespace-only text is still recorded and navigated above, but it does not replace
        // lastUrl, the value LAST_INPUT mode shows next time.
        if (obj2 != null && !StringUtils.isBlank(obj2)) {
            componentHost.lastUrl = obj2;
        }
    }

    public static void show(SearchBar searchBar, String str, int i2) {
        // With bit 2 set, str is dropped and the box is filled from getDefaultText.
        if ((i2 & 2) != 0) {
            str = null;
        }
        SearchEngineAdapter searchSuggestionAdapter0 = (SearchEngineAdapter) searchBar.suggestionModel;
        SearchViewHolder searchBinding = (SearchViewHolder) searchBar.binding;
        int shownVisibility = 0;
        searchBar.animating = false;
        searchBar.visible = true;
        String text = str == null ? getDefaultText() : str;
        searchBinding.getSvEd().setText(text);
        // A 450 ms 0-to-1 animation feeds AlphaAnimatorListener to fade the bar in, while the root
        // is made visible and brought to the front at once.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(450L);
        ofFloat.addUpdateListener(new AlphaAnimatorListener(7, searchBar));
        ofFloat.start();
        searchBinding.getRoot().setVisibility(0);
        searchBinding.getRoot().bringToFront();
        // Both actions are posted to the box's queue, so they run after the text and visibility
        // changes made here.
        searchBinding.getSvEd().post(new SearchBarAction(searchBar, 1));
        searchBinding.getSvEd().post(new SearchBarAction(searchBar, 2));
        searchSuggestionAdapter0.getClass();
        TabManager appState2 = TabManager.instance;
        appState2.getClass();
        // Suggestions load asynchronously, so the scroll below uses selectedPosition as it stands
        // when show runs.
        CoroutineScopeUtil.launch(appState2, new SearchSuggestionLoadTask(searchSuggestionAdapter0, null, 21));
        RecyclerView recyclerView = searchBinding.recList;
        // recList and moreIcon must be bound before show; if either is null, show throws through
        // throwUninitializedProperty.
        if (recyclerView == null) {
            CoroutineScopeUtil.throwUninitializedProperty("recEngine");
            throw null;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(searchSuggestionAdapter0.selectedPosition);
        }
        View view = searchBinding.moreIcon;
        if (view == null) {
            CoroutineScopeUtil.throwUninitializedProperty("recEngineSetting");
            throw null;
        }
        // The engine-settings icon is GONE (8) when showSearchEngineBarSet is false and VISIBLE
        // (0) otherwise.
        view.setVisibility(!((Boolean) SettingsKeys.showSearchEngineBarSet.get()).booleanValue() ? 8 : shownVisibility);
        AppContainer.run(new UiAction(13));
    }

    public static void showSuggestionMenu(View view, EditText editText) {
        TabManager appState = TabManager.instance;
        appState.getClass();
        TabManager2 componentHost = (TabManager2) appState.currentTab;
        componentHost.getClass();
        WebContent content = componentHost.getCurrentTab();
        String str;
        ArrayList arrayList;
        // The ed_s_k entry leads only when the current content has a non-empty query. The three
        // other entries always follow, so the menu has three or four items.
        if (content != null && (str = content.query) != null && str.length() > 0) {
            arrayList = CollectionsKt.arrayListOf(new String[]{AppContext.getString(R.string.ed_s_k)});
        } else {
            arrayList = new ArrayList<>();
        }
        arrayList.add(AppContext.getString(Integer.valueOf(R.string.ed_p_t)));
        arrayList.add(AppContext.getString(Integer.valueOf(R.string.ed_host)));
        arrayList.add(AppContext.getString(Integer.valueOf(R.string.ed_url)));
        new ArrayList<>();
        PopupMenu popupMenuHelper = new PopupMenu(view.getContext(), view);
        OptionMenu optionMenu = new OptionMenu(arrayList, editText, content, 10);
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object item = arrayList.get(index);
            index++;
            String str2 = (String) item;
            // Every item gets group, id and order 0, so an item's id does not tell the items
            // apart; only the title differs.
            popupMenuHelper.getMenu().add(0, 0, 0, str2);
        }
        popupMenuHelper.setOnMenuItemClickListener(optionMenu);
        // PopupMenu.show leaves a popup already on screen as is.
        popupMenuHelper.show();
    }

    /**
     * Pads the root's top by i and bottom by i2, then forwards z to searchRec.pendingFlag. Only a
     * change to true triggers scrollToLastIfIdle: false then true scrolls, while true then true
     * does nothing. An unbound searchRec throws.
     */
    public void applyInsets(int i, int i2, boolean z) {
        SearchViewHolder searchBinding = (SearchViewHolder) this.binding;
        searchBinding.getRoot().setPadding(0, i, 0, i2);
        SearchRec searchRec = searchBinding.searchRec;
        if (searchRec != null) {
            if (searchRec.pendingFlag != z) {
                searchRec.pendingFlag = z;
                if (z) {
                    searchRec.scrollToLastIfIdle();
                    return;
                }
                return;
            }
            return;
        }
        CoroutineScopeUtil.throwUninitializedProperty("xrec");
        throw null;
    }

    /**
     * Removes this bar's root from the container and installs a newly attached bar as instance, so
     * later static lookups no longer reach this object.
     */
    public void detach() {
        ViewGroup viewGroup = (ViewGroup) this.container;
        viewGroup.removeView(((SearchViewHolder) this.binding).getRoot());
        SearchBar.instance = EntityInserter.attachSearchBar(viewGroup);
    }

    public void hide() {
        SearchViewHolder searchBinding = (SearchViewHolder) this.binding;
        // The keyboard is dismissed through the window token of the static instance's box, which
        // requires instance to be set even when hide is called on this bar.
        SearchBar current = SearchBar.instance;
        SearchViewHolder currentBinding;
        if (current != null) {
            currentBinding = (SearchViewHolder) current.binding;
        } else {
            currentBinding = null;
        }
        currentBinding.getClass();
        View editView = currentBinding.getSvEd();
        ((InputMethodManager) UrlFormat.getSystemService("input_method")).hideSoftInputFromWindow(editView.getWindowToken(), 0);
        searchBinding.getRoot().setVisibility(8);
        // SearchBarAction 0 runs 100 ms after the root is hidden.
        searchBinding.getRoot().postDelayed(new SearchBarAction(this, 0), 100L);
    }

    /**
     * A null str leaves the box unchanged; otherwise the cursor moves to the end, so "abc" puts it
     * at 3.
     */
    public void setText2(String str) {
        SearchViewHolder searchBinding = (SearchViewHolder) this.binding;
        if (str == null) {
            return;
        }
        searchBinding.getSvEd().setText(str);
        searchBinding.getSvEd().setSelection(str.length());
    }

    public void toggle() {
        SearchViewHolder searchBinding = (SearchViewHolder) this.binding;
        LazyValue recyclerLazy = searchBinding.recyclerLazy;
        // Flips the view between VISIBLE (0) and GONE (8), then branches on the new state.
        searchBinding.getView().setVisibility(searchBinding.getView().getVisibility() == 0 ? 8 : 0);
        // When opened, the container is shown, the lazy recycler is hidden, and the tip and clear
        // state is refreshed from the box text, with null text counting as "".
        if (searchBinding.getView().getVisibility() == 0) {
            View view = searchBinding.container;
            if (view == null) {
                CoroutineScopeUtil.throwUninitializedProperty("iplay");
                throw null;
            }
            view.setVisibility(0);
            Object value = recyclerLazy.getValue();
            value.getClass();
            ((View) value).setVisibility(8);
            searchBinding.getSvEd().post(new SearchBarAction(this, 3));
            Editable text = searchBinding.getSvEd().getText();
            String obj;
            if (text == null || (obj = text.toString()) == null) {
                obj = "";
            }
            updateVisibility(obj);
            return;
        }
        // When closed, the editor takes over the box text, the recycler reappears, and the tips
        // and history area are hidden.
        searchBinding.getEditText().setText(searchBinding.getSvEd().getText());
        View view2 = searchBinding.container;
        if (view2 == null) {
            CoroutineScopeUtil.throwUninitializedProperty("iplay");
            throw null;
        }
        view2.setVisibility(8);
        Object value = recyclerLazy.getValue();
        value.getClass();
        ((View) value).setVisibility(0);
        searchBinding.getEditText().post(new SearchBarAction(this, 5));
        searchBinding.getRecInputTip().setVisibility(8);
        View view3 = searchBinding.historyLayout;
        if (view3 == null) {
            CoroutineScopeUtil.throwUninitializedProperty("recEngineLay");
            throw null;
        }
        view3.setVisibility(8);
    }

    /**
     * Does nothing unless the view is visible. Empty text hides clear and history and shows tips.
     * Other text shows clear and history and hides tips, but text containing "/" or "." shows tips
     * and hides history again. For example, "news" shows history while "a.com" shows tips. A null
     * str throws.
     */
    public void updateVisibility(String str) {
        str.getClass();
        SearchViewHolder searchBinding = (SearchViewHolder) this.binding;
        if (searchBinding.getView().getVisibility() == 0) {
            if (str.equals("")) {
                View view = searchBinding.clearIcon;
                if (view != null) {
                    view.setVisibility(8);
                    searchBinding.getRecInputTip().setVisibility(0);
                    View view2 = searchBinding.historyLayout;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    } else {
                        CoroutineScopeUtil.throwUninitializedProperty("recEngineLay");
                        throw null;
                    }
                } else {
                    CoroutineScopeUtil.throwUninitializedProperty("clearBtn");
                    throw null;
                }
            } else {
                View view3 = searchBinding.clearIcon;
                if (view3 != null) {
                    view3.setVisibility(0);
                    View view4 = searchBinding.historyLayout;
                    if (view4 != null) {
                        view4.setVisibility(0);
                        searchBinding.getRecInputTip().setVisibility(8);
                    } else {
                        CoroutineScopeUtil.throwUninitializedProperty("recEngineLay");
                        throw null;
                    }
                } else {
                    CoroutineScopeUtil.throwUninitializedProperty("clearBtn");
                    throw null;
                }
            }
            // URL-like text overrides the history choice made just above.
            if (StringsKt.contains(str, "/", false) || StringsKt.contains(str, ".", false)) {
                searchBinding.getRecInputTip().setVisibility(0);
                View view5 = searchBinding.historyLayout;
                if (view5 != null) {
                    view5.setVisibility(8);
                    return;
                } else {
                    CoroutineScopeUtil.throwUninitializedProperty("recEngineLay");
                    throw null;
                }
            }
        }
    }

    /**
     * Builds a bar without adapters wired: the engine field is a plain Object, the tip field holds
     * MutableLiveData(0), and callback stays null.
     */
    public SearchBar(Object binding, Object container) {
        visible = false;
        animating = false;
        suggestionModel = new Object();
        urlKeywords = new MutableLiveData(0);
        this.binding = binding;
        this.container = container;
    }

    /** search(...) under its Kotlin default-argument name. */
    public static void search$default(SearchBar searchBar, String str, int mode, int i2) {
        search(searchBar, str, mode, i2);
    }

    /** True while the bar is shown over the page (the page then leaves the keyboard to the bar). */
    public boolean getOverlay() {
        return this.visible;
    }

    /** Rebuilds the bar after a search setting changed (see detach). */
    public void update() {
        detach();
    }

    public void dismiss() {
        hide();
    }

    /** The input-tip adapter (the fixed URL fragments under the box). */
    public Object getTipAdapter() {
        return this.urlKeywords;
    }

    /** The watcher of the box text. */
    public Object getSearchWatcher() {
        return this.callback;
    }

    /** The search engine row's adapter. */
    public Object getEngineAdapter() {
        return this.suggestionModel;
    }

    /** The search engine in use (SearchEngineDB.getCurrentEngine). */
    public static HomeItem currentEngine() {
        return AppContainer.getInstance().getCurrentEngine();
    }

    /** Shows the engine's icon (HomeItem.textColor holds its address) on the bar's search logo. */
    public void applyEngine(HomeItem engine) {
        // Nothing loads when the logo view or the engine is missing, or when textColor is null or
        // empty.
        View logo = ((SearchViewHolder) this.binding).closeIcon;
        String icon = engine == null ? null : engine.textColor;
        if (logo == null || icon == null || icon.length() == 0) {
            return;
        }
        // The request targets the logo as an ImageView and is queued on the shared loader for the
        // logo's context.
        ImageRequestBuilder builder = new ImageRequestBuilder(logo.getContext());
        builder.data = icon;
        ImageTargets.into(builder, (android.widget.ImageView) logo);
        CacheHolder.getInstance(logo.getContext()).enqueue(builder.build());
    }
}
