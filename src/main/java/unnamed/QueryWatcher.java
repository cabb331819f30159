/*
 * Starts a new history search after each edit. afterTextChanged stores the text on the panel, sets
 * its view state to 1, and launches a coroutine task that reads the panel.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The history search box's watcher (kind 2, SearchPanelController's history form): the typed text
 * becomes the query and page 1 of the matching history is loaded (CoroutineTask 13, which hands
 * the rows to the controller's showList).
 */
public final class QueryWatcher implements TextWatcher {
    public final int kind;
    public final SearchPanelController panel;

    public QueryWatcher(int kind, SearchPanelController panel) {
        this.kind = kind;
        this.panel = panel;
    }

    /**
     * Only the final text matters, so this callback and onTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null editable becomes "", so the query written here is never null.
        this.panel.searchBinding = s == null ? "" : s.toString();
        this.panel.viewState = 1;
        // The query and state are written before the launch, so the task reads the new values.
        StringUtils.launch(new CoroutineTask(this.panel, null, 13));
    }
}
