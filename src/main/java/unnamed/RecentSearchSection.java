/*
 * A search section titled recent_search. Clearing replaces the recent list with an empty one, and
 * the section is shown unless the search config marks it disabled.
 */
package unnamed;

import com.obtezo.bbrowser.R;

import java.util.ArrayList;
import java.util.Iterator;

import module.search.SearchRec;

public final class RecentSearchSection extends SearchItemState {
    public final SearchRec searchRec;
    public final LazyValue recentItems;

    public RecentSearchSection(SearchRec searchRec) {
        super(searchRec, R.string.recent_search, 2);
        this.searchRec = searchRec;
        this.recentItems = new LazyValue(new DependencyProvider(26));
    }

    @Override
    public final void refresh() {
        ((RecentItemList) this.recentItems.getValue()).replace(new ArrayList<>());
    }

    @Override
    public final boolean isEnabledForItem() {
        Object obj;
        // Takes the first RetryConfig with retryCount 2; later duplicates are ignored.
        Iterator iterator = SearchRec.configOf(this.searchRec).items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (((RetryConfig) obj).retryCount == 2) {
                break;
            }
        }
        RetryConfig retryConfig = (RetryConfig) obj;
        if (retryConfig != null) {
            return retryConfig.enabled;
        }
        // With no matching config, the section counts as enabled.
        return true;
    }
}
