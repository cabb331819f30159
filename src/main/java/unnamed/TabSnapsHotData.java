/*
 * Holds one tab's saved pages and the index of the page that was shown, in a form
 * kotlinx.serialization can read and write. The no-argument constructor starts with an empty list
 * at index 0. The mask constructor keeps only the values whose bits mark them as read and defaults
 * the others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The saved pages of one tab ("module.TabSnapsHot"): pageList holds a PairPayload (url, title,
 * pageType) per page and nowPos the index of the page that was shown. The tab list is stored as a
 * JSON list of these under the tab_record setting.
 */
public final class TabSnapsHotData {
    public static final CompanionSerializerHolder Companion = new CompanionSerializerHolder();
    /**
     * Built lazily with PUBLICATION, so concurrent first uses may build the list serializer more
     * than once, but only one result is kept. The second slot is null.
     */
    public static final Lazy[] serializers = new Lazy[]{
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(PairPayload.Companion.serializer())),
        null};
    public List pageList;
    public int nowPos;

    public TabSnapsHotData() {
        // A new record starts with an empty, mutable page list, and nowPos is 0.
        this.pageList = new ArrayList();
    }

    /** Deserializing constructor: bit 1 of mask marks pageList as read, bit 2 nowPos. */
    public TabSnapsHotData(int mask, int nowPos, List pageList) {
        // For example, mask 2 ignores the pageList argument and starts an empty list, but keeps
        // nowPos; mask 3 keeps both.
        this.pageList = (mask & 1) == 0 ? new ArrayList() : pageList;
        this.nowPos = (mask & 2) == 0 ? 0 : nowPos;
    }
}
