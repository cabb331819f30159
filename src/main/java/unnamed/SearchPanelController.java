/*
 * Drives a search overlay made of a results list and a text field. Two constructors inflate a
 * layout into a ViewHolder, and a third only stores settings and a list of states. As
 * HistoryQueryModel, it reports the keyword, the page number and the page size, and showList feeds
 * loaded pages into the HistoryAdapter held in a lazy. showAndFocus and showWithQuery make the
 * view visible; on their first call only, they wire listeners, the adapter and load-more, with
 * initialized guarding that setup. Paging starts at page 1 with 15 items per page.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obtezo.bbrowser.R;

import java.io.Serializable;
import java.util.List;

import module.tab.view.PageFrameLayout;

import view.MyRecyclerView;

public final class SearchPanelController implements HistoryQueryModel {
    /**
     * Holds the first constructor's ViewHolder, the second's query text (empty at start) or the
     * third's settings, depending on which constructor ran.
     */
    public Object searchBinding;
    /**
     * Holds the page action, the second constructor's ViewHolder or the third's list of states.
     */
    public final Object binding;
    /**
     * A Lazy read by the methods below in the two inflating constructors; in the third, an array
     * with one slot per state.
     */
    public final Object contextHolder;
    /**
     * Items per page, 15 after either inflating constructor; showList compares each result against
     * it to detect the last page.
     */
    public int pageSize;
    /**
     * Current page number; 1 is the first page, which showList treats as a replacement.
     */
    public int viewState;
    /**
     * Set once the one-time view wiring is done, so later show calls skip it.
     */
    public boolean initialized;

    /**
     * Inflates the bookmark search layout without attaching it. Each required child is looked up
     * in turn, and i keeps the id last sought so the failure message names the missing view.
     */
    public SearchPanelController(PageFrameLayout layout, PageAction pageAction) {
        this.binding = pageAction;
        TaskDispatcher d = new TaskDispatcher(16, this);
        // The lazy is created before inflation because its value supplies the Context used to
        // inflate.
        this.contextHolder = LazyKt.lazy(d::get);

        View inflate = LayoutInflater.from((Context) ((Lazy) this.contextHolder).getValue()).inflate(R.layout.bookmark_search_view, layout, false);
        int i = R.id.rec_search;
        MyRecyclerView recyclerView = (MyRecyclerView) CaptureUtils.findViewByIdRecursive(inflate, R.id.rec_search);
        if (recyclerView != null) {
            i = R.id.seachView;
            AppCompatEditText appCompatEditText = (AppCompatEditText) CaptureUtils.findViewByIdRecursive(inflate, R.id.seachView);
            if (appCompatEditText != null) {
                i = R.id.seachViewGroup;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(inflate, R.id.seachViewGroup);
                if (linearLayoutCompat != null) {
                    searchBinding = new ViewHolder((LinearLayoutCompat) inflate, recyclerView, appCompatEditText, 0);
                    this.viewState = 1;
                    this.pageSize = 15;
                    return;
                }
            }
        }
        // Reached only when a required view is missing; throw null ends construction if fail
        // returns.
        Logger2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw null;
    }

    /** The history search's query (HistoryQueryModel): the typed text. */
    @Override
    public Object getKeyword() {
        return this.searchBinding;
    }

    /** The history page to load (pages start at 1). */
    @Override
    public int getOffset() {
        return this.viewState;
    }

    @Override
    public int getLimit() {
        return this.pageSize;
    }

    /** A loaded history page: page 1 replaces the list, later pages append and end the load-more row when short. */
    @Override
    public void showList(List list) {
        HistoryAdapter adapter = getModel();
        if (this.viewState == 1) {
            adapter.setItems(list);
        } else {
            adapter.addItems(list);
        }
        // With pageSize 15, a 9-item result ends load-more, while exactly 15 marks the load
        // complete and leaves room for another page.
        if (list.size() < this.pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /** The history search's adapter (the same as getModel). */
    public HistoryAdapter getAdapter() {
        return getModel();
    }

    /**
     * Reads the lazy's value on every call; the value is created on first access.
     */
    public HistoryAdapter getModel() {
        return (HistoryAdapter) ((Lazy) this.contextHolder).getValue();
    }

    /**
     * Works on the ViewHolder in searchBinding; the root is shown and raised above its siblings
     * before the one-time setup.
     */
    public void showAndFocus() {
        ViewHolder viewHolder = (ViewHolder) this.searchBinding;
        View view = viewHolder.root;
        AppCompatEditText appCompatEditText = viewHolder.editText;
        view.setVisibility(0);
        viewHolder.root.bringToFront();

        if (!this.initialized) {
            MyRecyclerView recyclerView = viewHolder.recyclerView;
            appCompatEditText.setOnEditorActionListener(new KeyboardHider(0));
            ItemLoadCallback loadCallback = new ItemLoadCallback(7, this);
            MultiActionLambda actionLambda = new MultiActionLambda(3);
            BookmarkAdapter adapter = new BookmarkAdapter(null, loadCallback, actionLambda, null, null, null, null, 249);
            recyclerView.setAdapter(adapter);

            // queryRef is shared by the load-more binder and the text watcher, so both see the
            // same current query; it starts empty.
            StringHolder queryRef = new StringHolder();
            queryRef.value = "";
            LoadMoreModule loadMore = adapter.loadMoreModule();
            loadMore.onLoadMore = new ItemBinder(this, queryRef, adapter, 2);
            loadMore.enable();

            Context value = (Context) ((Lazy) this.contextHolder).getValue();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            appCompatEditText.addTextChangedListener(new SearchTextWatcher(queryRef, this, adapter));
            this.initialized = true;
        }

        // Selecting all text lets new typing replace the previous query.
        appCompatEditText.selectAll();
        Context application = AppContext.getApplication();
        Object systemService = application.getSystemService("input_method");
        // getClass makes a missing input service throw before the cast.
        systemService.getClass();
        InputMethodManager imm = (InputMethodManager) systemService;

        // The field is made focusable and focused before the IME is asked to show input for it.
        appCompatEditText.setFocusable(true);
        appCompatEditText.setFocusableInTouchMode(true);
        appCompatEditText.requestFocus();

        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        // The result receiver's callbacks run on the main looper; toggleSoftInput with 2 and 1
        // (SHOW_FORCED, HIDE_IMPLICIT_ONLY) follows as a second request.
        imm.showSoftInput(appCompatEditText, 0, new ImeResultReceiver(handler));
        imm.toggleSoftInput(2, 1);
    }

    /**
     * Works on the ViewHolder in binding and the HistoryAdapter; the one-time setup attaches the
     * adapter, a query watcher and a load-more handler.
     */
    public void showWithQuery(String query) {
        ViewHolder viewHolder = (ViewHolder) this.binding;
        View view = viewHolder.root;
        AppCompatEditText appCompatEditText = viewHolder.editText;
        view.setVisibility(0);
        View view2 = viewHolder.root;
        view2.bringToFront();

        if (!this.initialized) {
            MyRecyclerView recyclerView = viewHolder.recyclerView;
            appCompatEditText.setOnEditorActionListener(new KeyboardHider(1));
            recyclerView.setAdapter(getModel());
            AdapterUtils.configure(getModel());
            Adapter helper = new Adapter(recyclerView);
            helper.setup();
            helper.attach();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            appCompatEditText.addTextChangedListener(new QueryWatcher(2, this));

            LoadMoreModule loadMore = getModel().loadMoreModule();
            loadMore.onLoadMore = new ClickDispatcher(19, this);
            loadMore.enable();
            this.initialized = true;
        }

        // A null or blank query keeps the current text selected and queues a task on the field;
        // otherwise setText also fires the QueryWatcher added during setup.
        if (query == null || StringUtils.isBlank(query)) {
            appCompatEditText.selectAll();
            appCompatEditText.post(new TaskRunner3(6, this));
        } else {
            appCompatEditText.setText(query);
        }

        view2.setOnClickListener(new MenuClickListener(0));
    }

    /**
     * Inflates the history search layout with the same lookup order and failure path as the other
     * inflating constructor; the query text starts empty.
     */
    public SearchPanelController(Context context, ViewGroup parent) {
        // getClass makes a null context throw at once.
        context.getClass();

        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.history_search_view, parent, false);
        int i = R.id.rec_search;
        MyRecyclerView recyclerView = (MyRecyclerView) CaptureUtils.findViewByIdRecursive(inflate, R.id.rec_search);
        if (recyclerView != null) {
            i = R.id.seachView;
            AppCompatEditText appCompatEditText = (AppCompatEditText) CaptureUtils.findViewByIdRecursive(inflate, R.id.seachView);
            if (appCompatEditText != null) {
                i = R.id.seachViewGroup;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(inflate, R.id.seachViewGroup);
                if (linearLayoutCompat != null) {
                    this.binding = new ViewHolder((LinearLayoutCompat) inflate, recyclerView, appCompatEditText, 1);
                    this.viewState = 1;
                    this.pageSize = 15;
                    this.searchBinding = "";
                    ValueProvider2 factory = new ValueProvider2(6);
                    this.contextHolder = LazyKt.lazy(factory::get);
                    return;
                }
            }
        }
        Logger2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Light form that stores the settings and the states and allocates one List slot per state; an
     * empty state list is reported.
     */
    public SearchPanelController(SettingsHolder settings, List states) {
        this.searchBinding = settings;
        this.binding = states;
        this.contextHolder = new List[states.size()];
        if (states.isEmpty()) {
            LogUtil.report("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
