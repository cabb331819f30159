/*
 * Maps tip kinds 0, 1 and 2 to string resource IDs in a HashMap presized through
 * MapUtils.capacityFor(3).
 */
package unnamed;

import com.obtezo.bbrowser.R;

import java.util.HashMap;

public abstract class SearchTips {
    public static final HashMap tipNames;

    static {
        ValuePair[] pairs = {new ValuePair(0, R.string.net_tip), new ValuePair(1, R.string.book_mark_and_history), new ValuePair(2, R.string.recent_search)};
        HashMap hashMap = new HashMap<>(MapUtils.capacityFor(3));
        MapUtils.putEntries(hashMap, pairs);
        tipNames = hashMap;
    }
}
