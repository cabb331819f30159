/*
 * Keeps items registered by id in a list that is sorted once on demand and in a timeline map keyed
 * by id, plus an observable current set that starts as the shared empty map. clipRange forwards to
 * the sink's manager and removeItem notifies the seek listener, so both depend on those fields
 * being set from outside. Without a sink, clipRange returns true.
 */
package unnamed;

import androidx.collection.MutableLongObjectMap;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import androidx.compose.runtime.MutableState;

public final class MediaSeekState {
    public static final FunctionPair saver = new FunctionPair(
            12, new SaverSaveFunction(20, (byte) 0), new SaverRestoreFunction(16));

    public SelectionUpdateCallback sink;
    public final ArrayList items;
    public PlayerStateHandler seekStartListener;
    public boolean sorted;
    public SelectionUpdateStartCallback lastSink;
    public PlayerStateHandler stateListener;
    public final MutableLongObjectMap timeline;
    public PlayerStateHandler seekListener;
    public final AtomicLong positionUs;
    public final MutableState<Object> currentSet;
    public CapturedValue player;

    public MediaSeekState(long positionUs) {
        super();
        ArrayList list = new ArrayList();
        MutableLongObjectMap emptySet = EmptyLongMaps.EMPTY;
        this.timeline = new MutableLongObjectMap();
        this.items = list;
        this.positionUs = new AtomicLong(positionUs);
        emptySet.getClass();
        this.currentSet = StateFactory.mutableStateOf(emptySet);
    }

    public final MutableLongObjectMap getCurrentSet() {
        return (MutableLongObjectMap)this.currentSet.getValue();
    }

    public final boolean clipRange(LayoutCoordinatesRef layoutnode, long endTimeMs, long durationUs, SelectionAdjustment containerrange, boolean zOrderOnTop) {
        SelectionUpdateCallback sbholder = this.sink;
        if(sbholder == null) {
            return true;
        }
        TextSelectionManager sb = sbholder.manager;
        // Both values pass through the manager's a with the same layout node, k receives
        // zOrderOnTop, and the answer from n is returned.
        long positionMs = sb.a(layoutnode, endTimeMs);
        long end = sb.a(layoutnode, durationUs);
        sb.k(zOrderOnTop);
        return sb.n(positionMs, end, false, containerrange);
    }

    public final ArrayList sortedItems(final LayoutCoordinatesRef layoutnode) {
        boolean sorted = this.sorted;
        ArrayList records = this.items;
        // sorted lazily, only once
        if(!sorted) {
            // The comparator is keyed on the node from the first call. Later calls return the list
            // as it is, even for another node, and removing items keeps the order.
            SortKeyComparator comparator = new SortKeyComparator(1, layoutnode);
            kotlin.collections.CollectionsKt.sortWith(records, new ComparatorAdapter(2, comparator));

            this.sorted = true;
        }
        return records;
    }

    public final void removeItem(TextPositionMapper item) {
        long id = item.id;
        // Ids not present in timeline are ignored, so the listener only hears of ids that were
        // there. Removal from the list relies on the item's equality.
        if(this.timeline.containsKey(id)) {
            this.items.remove(item);
            this.timeline.remove(id);
            PlayerStateHandler function1 = this.seekListener;
            if(function1 != null) {
                function1.h(id);
            }
        }
    }

    /** The selectables by id and the subselections state, under the names u4.kt reads (c, k). */
    public final MutableLongObjectMap getC() {
        return this.timeline;
    }

    public final MutableState<Object> getK() {
        return this.currentSet;
    }
}
