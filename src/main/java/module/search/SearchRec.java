/*
 * Shows search sections in a RecyclerView with a vertical list layout. The constructor builds the
 * sections from the lazily loaded SearchSource and adds recent searches. It places the
 * force-search row first, or last with stack-from-end when the searchViewPosition setting is 1.
 * Touch interception hides the keyboard on a downward drag and swallows the end of that gesture.
 * updateKeyword refreshes every section and may then scroll to the last row.
 */
package module.search;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.obtezo.bbrowser.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.DependencyProvider;
import unnamed.SearchHistorySection;
import unnamed.SearchItemState;
import unnamed.SearchRecordTask;
import unnamed.ForceSearchItem;
import unnamed.SearchSuggestionSection;
import unnamed.RecentSearchSection;
import unnamed.StringFormat;
import unnamed.RetryConfig;
import unnamed.SearchSource;
import unnamed.SettingsKeys;
import unnamed.PageCallback;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.SearchAdapterFactory;
import unnamed.SearchAdapter;
import unnamed.TaskRunner3;

public final class SearchRec extends RecyclerView {
    public String searchKeyword;
    public float touchStartY;
    public boolean pendingFlag;
    public boolean isDragging;
    public boolean touchFinished;

    /**
     * Orientation comes from the argument (1 is vertical), the layout is never reversed, and the
     * outer view's context is used.
     */
    public final class ML extends LinearLayoutManager {
        public ML(int i) {
            super(SearchRec.this.getContext(), i, false);
        }
    }

    public static final class RowLimitFlexboxLayoutManager extends FlexboxLayoutManager {
        public RowLimitFlexboxLayoutManager(Context ctx, int orientation) {
            super(ctx, orientation);
        }
    }

    public final Lazy searchAdapter;
    public final ML listLayoutManager;
    public final DefaultItemAnimator itemAnimator;

    public SearchRec(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        searchAdapter = LazyKt.lazy(new SearchAdapterFactory(this, 0)::get);
        config = LazyKt.lazy(
            new DependencyProvider(25)::get);

        getContext();
        listLayoutManager = new ML(1);

        // Change animations and the move and change durations are turned off, so only 250 ms add
        // and remove animations remain and refreshed rows redraw in place.
        DefaultItemAnimator anim = new DefaultItemAnimator();
        anim.setSupportsChangeAnimations(false);
        anim.setAddDuration(250);
        anim.setRemoveDuration(250);
        anim.setMoveDuration(0);
        anim.setChangeDuration(0);
        itemAnimator = anim;

        setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutManager(listLayoutManager);
        setAdapter(getAda());

        ArrayList<SearchItemState> entries = new ArrayList();

        SearchSource cfg = getConfig();

        // Each config item's retryCount picks a section: 0 adds suggestions, 1 adds history and 3
        // adds the bookmark-and-history record task. Any other value adds nothing, and repeated
        // values add repeated sections.
        for (Object item : cfg.items) {
            int s = ((RetryConfig) item).retryCount;
            if (s != 0) {
                if (s == 1) {
                    entries.add(new SearchHistorySection(this));
                }
                else
                if (s == 3) {
                    entries.add(new SearchRecordTask(this, R.string.book_mark_and_history, 3));
                }
            } else {
                entries.add(new SearchSuggestionSection(this));
            }
        }

        entries.add(new RecentSearchSection(this));

        // A setting value of 1 anchors the list at the bottom and puts the force-search row last,
        // matching the check in scrollToLastIfIdle. Any other value puts the row first.
        Number pos = (Number) SettingsKeys.searchViewPosition.get();
        if (pos.intValue() == 1) {
            listLayoutManager.setStackFromEnd(true);
            entries.add(new ForceSearchItem(this));
        } else {
            entries.add(0, new ForceSearchItem(this));
        }

        setItemAnimator(itemAnimator);
        getAda().setItems(entries);

        touchFinished = true;
        searchKeyword = "";
    }

    private final SearchAdapter getAda() {
        return ((SearchAdapter) searchAdapter.getValue());
    }

    public final Lazy config;
    public static final int defaultFlag = 0;

    private final SearchSource getConfig() {
        return ((SearchSource) config.getValue());
    }

    public static final SearchSource configOf(SearchRec rec) {
        return rec.getConfig();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A new gesture resets dragging and marks the touch as unfinished, which is what lets
            // scrollToLastIfIdle act.
            case MotionEvent.ACTION_DOWN:
                event.getX();
                touchStartY = event.getY();
                isDragging = false;
                touchFinished = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY() - touchStartY;

                // Y grows downward, so this fires once the finger is more than 10 px below where
                // it went down, for example from 200 to 215. The keyboard is hidden on every such
                // move event.
                if (deltaY > 10.0f) {
                    isDragging = true;
                    InputMethodManager imm = (InputMethodManager)StringFormat.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchFinished = true;

                // After a downward drag the up or cancel is intercepted, so child rows get a
                // cancel instead of completing a click.
                if (isDragging) {
                    return true;
                }

                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    public final void updateKeyword(String keyword) {
        // Walks the adapter's items with a position counter; the negative check only guards
        // against int overflow of that counter.
        Iterator iterator = getAda().itemViewTypes.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int position = index++;

            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            SearchItemState state = (SearchItemState) item;
            // Each refresh runs while searchKeyword is empty, and the keyword is stored only
            // afterwards. With no items, searchKeyword is never updated.
            searchKeyword = "";

            state.refresh();
            searchKeyword = keyword;

            getAda().notifyItemChanged(position);
        }

        scrollToLastIfIdle();
    }

    /**
     * Acts only when the list is bottom-anchored (setting 1) and a touch has begun without ending.
     */
    public final void scrollToLastIfIdle() {
        Number pos = (Number) SettingsKeys.searchViewPosition.get();
        if (pos.intValue() != 1) return;

        if (touchFinished) return;

        RecyclerView.ItemAnimator animatorRef = getItemAnimator();
        // Scrolls to the last position only when no item animation or adapter update is pending
        // and the list is neither dragging (1) nor settling (2). Otherwise it stops scrolling and
        // posts TaskRunner3(25, this) to run later.
        if ((animatorRef == null || !animatorRef.isRunning()) && !hasPendingAdapterUpdates()) {
            int scrollState = getScrollState();
            if (scrollState != 1 && scrollState != 2) {
                RecyclerView.Adapter callback = getAdapter();
                if (callback == null) return;

                int updatedScrollState = callback.getItemCount();
                listLayoutManager.scrollToPosition(updatedScrollState - 1);
                return;
            }
        }
        stopScroll();
        post(new TaskRunner3(25, this));
    }
}
