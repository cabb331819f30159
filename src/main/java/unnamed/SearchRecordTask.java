/*
 * Search item state over a search record that passes both ints to its parent; refresh performs no
 * work.
 */
package unnamed;

import module.search.SearchRec;

public final class SearchRecordTask extends SearchItemState {
    public SearchRecordTask(SearchRec searchRec, int i, int i2) {
        super(searchRec, i, i2);
    }

    @Override
    public final void refresh() {
    }
}
