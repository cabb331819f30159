/*
 * Base state for a search recommendation item identified by group and item index; subclasses
 * supply refresh.
 */
package unnamed;

import java.util.Iterator;

import module.search.SearchRec;

public abstract class SearchItemState {
    public final SearchRec searchRec;
    public final int groupIndex;
    public final int itemIndex;

    public SearchItemState(SearchRec searchRec, int groupIndex, int itemIndex) {
        this.searchRec = searchRec;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    /**
     * Scans the config items for the first RetryConfig whose retryCount equals itemIndex and
     * returns its enabled flag. When nothing matches, the item counts as enabled.
     */
    public boolean isEnabledForItem() {
        Object next;
        Iterator it = SearchRec.configOf(this.searchRec).items.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((RetryConfig) next).retryCount == this.itemIndex) {
                break;
            }
        }
        RetryConfig retryConfig = (RetryConfig) next;
        if (retryConfig != null) {
            return retryConfig.enabled;
        }
        return true;
    }

    public abstract void refresh();
}
