/*
 * Turns every edit of a search box into a search, chosen by kind: kind 3 hands the text to a
 * RequestParams' find-in-page action, kind 4 hands it to a Function1 target, and any other kind
 * stores the text in a StringHolder and reloads page 1 of matching bookmarks into the adapter. The
 * three-argument constructor fixes that last kind at 0. Only afterTextChanged does work; the other
 * two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import kotlin.jvm.functions.Function1;

import module.bookmark_and_history.bookmark.room.BookmarkDB;

/**
 * A search box's watcher; each change of the text runs a search with it:
 * kind 3, a page's find-in-page bar (RequestParams): its searchAction (find all);
 * kind 4, the page search tool (PageSearchTool.setOnSearch): the Function1 given;
 * the (query, panel, adapter) form, the bookmark search: page 1 of the bookmarks holding the text
 * replaces the list (ItemBinder loads the next pages).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;
    public final SearchPanelController panel;
    public final BookmarkAdapter adapter;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.panel = null;
        this.adapter = null;
    }

    public SearchTextWatcher(StringHolder query, SearchPanelController panel, BookmarkAdapter adapter) {
        this.kind = 0;
        this.target = query;
        this.panel = panel;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable counts as empty text, so every target receives a non-null string.
        String text = s == null ? "" : s.toString();
        switch (this.kind) {
            case 3: {
                // searchAction is read on each edit, so an action set after this watcher was made
                // is still used; while it is null, edits are ignored.
                Object action = ((RequestParams) this.target).searchAction;
                if (action != null) {
                    ((Function1) action).invoke(text);
                }
                return;
            }
            case 4:
                if (this.target != null) {
                    ((Function1) this.target).invoke(text);
                }
                return;
            default: {
                final SearchPanelController panel = this.panel;
                final BookmarkAdapter adapter = this.adapter;
                ((StringHolder) this.target).value = text;
                // Resetting viewState to 1 makes each new query start at the first page instead of
                // continuing the previous query's paging.
                panel.viewState = 1;
                BookmarkDB.getDb().queryBookmarks(text, panel.viewState, panel.pageSize, new ListCallback() {
                    @Override
                    public void onResult(List items) {
                        adapter.setList(items);
                        // A short page means the results are exhausted: with pageSize 20, 7 items
                        // end load-more, while exactly 20 mark this load complete so another page
                        // may be requested.
                        if (items.size() < panel.pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
            }
        }
    }
}
