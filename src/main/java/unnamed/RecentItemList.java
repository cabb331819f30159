package unnamed;

import java.util.List;

/** The rows of the search panel's recent-search section (SearchHistoryHelper). */
public interface RecentItemList {
    /** Shows these searches (HistoryRecord rows) instead of the current ones. */
    void replace(List list);
}
