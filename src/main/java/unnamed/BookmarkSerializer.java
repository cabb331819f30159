/*
 * Converts BookmarkEntity to and from a 15-element descriptor named
 * module.bookmark_and_history.bookmark.room.Bookmark, which the static block builds once. Decoding
 * takes elements in whatever order the input gives them, records which ones were present in a
 * bitmask, and then fills each entity field from the read value or from a default. Encoding writes
 * a field only when it differs from that same default, or when composite.f returns true. The
 * descriptor's names, the array from b and the index cases in a and d must stay in the same order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.ExceptionsKt;

public final class BookmarkSerializer implements mg1 {

    public static final BookmarkSerializer INSTANCE;

    private static final lp3 descriptor;

    static {
        BookmarkSerializer instance = new BookmarkSerializer();
        INSTANCE = instance;
        // The count 15 equals the number of names registered below, and a name's position in this
        // list is its element index in a and d; for example, "weight" is index 2 and its bit is 1
        // << 2 = 4.
        q13 pluginDescriptor = new q13("module.bookmark_and_history.bookmark.room.Bookmark", instance, 15);
        pluginDescriptor.l("id", true);
        pluginDescriptor.l("folder", true);
        pluginDescriptor.l("weight", true);
        pluginDescriptor.l("url", true);
        pluginDescriptor.l("title", true);
        pluginDescriptor.l("visitTime", true);
        pluginDescriptor.l("createTime", true);
        pluginDescriptor.l("updateTime", true);
        pluginDescriptor.l("delFlag", true);
        pluginDescriptor.l("sync", true);
        pluginDescriptor.l("lastSyncTime", true);
        pluginDescriptor.l("bid", true);
        pluginDescriptor.l("pbid", true);
        pluginDescriptor.l("path", true);
        pluginDescriptor.l("logoBase64", true);
        descriptor = pluginDescriptor;
    }

    /**
     * The loop asks composite.l for the next element index until it returns -1. Each element is
     * decoded with the serializer for its type, with the value stored so far passed in, and a
     * repeated index replaces the stored value.
     */
    @Override
    public final Object a(vm0 reader) {
        lp3 serialDescriptor = descriptor;
        sf0 composite = reader.c(serialDescriptor);
        // Bit n of i is set once the element with index n has been read.
        int i = 0;
        // Each field starts null, so a read element that decodes to null can only be told apart
        // from a missing one by its bit in i.
        Long id = null;
        Boolean folder = null;
        Long weight = null;
        String url = null;
        String title = null;
        Long visitTime = null;
        Long createTime = null;
        Long updateTime = null;
        Boolean delFlag = null;
        Integer sync = null;
        Long lastSyncTime = null;
        String bid = null;
        String pbid = null;
        String path = null;
        String logoBase64 = null;
        boolean reading = true;
        while (reading) {
            int index = composite.l(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = (Long) composite.k(serialDescriptor, 0, n92.a, id);
                    // Index n sets bit 1 << n, so an input with all 15 elements ends with i =
                    // 32767.
                    i = i | 1;
                    break;
                case 1:
                    folder = (Boolean) composite.k(serialDescriptor, 1, rw.a, folder);
                    i = i | 2;
                    break;
                case 2:
                    weight = (Long) composite.k(serialDescriptor, 2, n92.a, weight);
                    i = i | 4;
                    break;
                case 3:
                    url = (String) composite.k(serialDescriptor, 3, rz3.a, url);
                    i = i | 8;
                    break;
                case 4:
                    title = (String) composite.k(serialDescriptor, 4, rz3.a, title);
                    i = i | 16;
                    break;
                case 5:
                    visitTime = (Long) composite.k(serialDescriptor, 5, n92.a, visitTime);
                    i = i | 32;
                    break;
                case 6:
                    createTime = (Long) composite.k(serialDescriptor, 6, n92.a, createTime);
                    i = i | 64;
                    break;
                case 7:
                    updateTime = (Long) composite.k(serialDescriptor, 7, n92.a, updateTime);
                    i = i | 128;
                    break;
                case 8:
                    delFlag = (Boolean) composite.k(serialDescriptor, 8, rw.a, delFlag);
                    i = i | 256;
                    break;
                case 9:
                    sync = (Integer) composite.k(serialDescriptor, 9, gw1.a, sync);
                    i = i | 512;
                    break;
                case 10:
                    lastSyncTime = (Long) composite.k(serialDescriptor, 10, n92.a, lastSyncTime);
                    i = i | 1024;
                    break;
                case 11:
                    bid = (String) composite.k(serialDescriptor, 11, rz3.a, bid);
                    i = i | 2048;
                    break;
                case 12:
                    pbid = (String) composite.k(serialDescriptor, 12, rz3.a, pbid);
                    i = i | 4096;
                    break;
                case 13:
                    path = (String) composite.k(serialDescriptor, 13, rz3.a, path);
                    i = i | 8192;
                    break;
                case 14:
                    logoBase64 = (String) composite.k(serialDescriptor, 14, rz3.a, logoBase64);
                    i = i | 16384;
                    break;
                // Any index outside -1..14 throws dz1, so an element the descriptor does not list
                // is never skipped silently.
                default:
                    throw new dz1(index);
            }
        }
        composite.a(serialDescriptor);
        BookmarkEntity bookmark = new BookmarkEntity();
        if ((i & 1) == 0) {
            bookmark.id = null;
        } else {
            bookmark.id = id;
        }
        if ((i & 2) == 0) {
            bookmark.isFolder = null;
        } else {
            bookmark.isFolder = folder;
        }
        // A missing weight defaults to the clock at decode time, not to null. For example, an
        // input with only url and title gives i = 8 | 16 = 24, so weight gets
        // System.currentTimeMillis() while id, visitTime and the other fields stay null.
        if ((i & 4) == 0) {
            bookmark.weight = System.currentTimeMillis();
        } else {
            bookmark.weight = weight;
        }
        if ((i & 8) == 0) {
            bookmark.url = null;
        } else {
            bookmark.url = url;
        }
        if ((i & 16) == 0) {
            bookmark.title = null;
        } else {
            bookmark.title = title;
        }
        if ((i & 32) == 0) {
            bookmark.visitTime = null;
        } else {
            bookmark.visitTime = visitTime;
        }
        if ((i & 64) == 0) {
            bookmark.createTime = null;
        } else {
            bookmark.createTime = createTime;
        }
        if ((i & 128) == 0) {
            bookmark.updateTime = null;
        } else {
            bookmark.updateTime = updateTime;
        }
        // A missing delFlag becomes Boolean.FALSE rather than null, which matches d leaving out a
        // FALSE delFlag.
        if ((i & 256) == 0) {
            bookmark.delFlag = Boolean.FALSE;
        } else {
            bookmark.delFlag = delFlag;
        }
        if ((i & 512) == 0) {
            bookmark.sync = null;
        } else {
            bookmark.sync = sync;
        }
        if ((i & 1024) == 0) {
            bookmark.lastSyncTime = null;
        } else {
            bookmark.lastSyncTime = lastSyncTime;
        }
        if ((i & 2048) == 0) {
            bookmark.bid = null;
        } else {
            bookmark.bid = bid;
        }
        if ((i & 4096) == 0) {
            bookmark.pbid = null;
        } else {
            bookmark.pbid = pbid;
        }
        if ((i & 8192) == 0) {
            bookmark.path = null;
        } else {
            bookmark.path = path;
        }
        if ((i & 16384) == 0) {
            bookmark.logoBase64 = null;
        } else {
            bookmark.logoBase64 = logoBase64;
        }
        // selected and extra have no descriptor element, so they are never read from input and are
        // reset on every decode.
        bookmark.selected = false;
        bookmark.extra = null;
        return bookmark;
    }

    /**
     * Returns the serializer a uses for each element, in index order: n92.a where a casts to Long,
     * rw.a for Boolean, rz3.a for String and gw1.a for Integer, each made nullable so that a
     * present null can be decoded.
     */
    @Override
    public final j02[] b() {
        return new j02[]{
                BuiltinSerializersKt.getNullable(n92.a), BuiltinSerializersKt.getNullable(rw.a), BuiltinSerializersKt.getNullable(n92.a), BuiltinSerializersKt.getNullable(rz3.a), BuiltinSerializersKt.getNullable(rz3.a),
                BuiltinSerializersKt.getNullable(n92.a), BuiltinSerializersKt.getNullable(n92.a), BuiltinSerializersKt.getNullable(n92.a), BuiltinSerializersKt.getNullable(rw.a), BuiltinSerializersKt.getNullable(gw1.a),
                BuiltinSerializersKt.getNullable(n92.a), BuiltinSerializersKt.getNullable(rz3.a), BuiltinSerializersKt.getNullable(rz3.a), BuiltinSerializersKt.getNullable(rz3.a), BuiltinSerializersKt.getNullable(rz3.a)
        };
    }

    /**
     * Each element is written when composite.f returns true, or when the field differs from the
     * default that a would fill in for it.
     */
    @Override
    public final void d(b11 encoder, Object value) {
        BookmarkEntity bookmark = (BookmarkEntity) value;
        lp3 serialDescriptor = descriptor;
        tf0 composite = encoder.c(serialDescriptor);
        if (composite.f(serialDescriptor) || bookmark.id != null) {
            composite.v(serialDescriptor, 0, n92.a, bookmark.id);
        }
        if (composite.f(serialDescriptor) || bookmark.isFolder != null) {
            composite.v(serialDescriptor, 1, rw.a, bookmark.isFolder);
        }
        // weight is left out only when it equals the clock reading taken during this check. A null
        // weight is always written, because a decoder would otherwise replace it with the current
        // time.
        if (composite.f(serialDescriptor) || bookmark.weight == null || bookmark.weight.longValue() != System.currentTimeMillis()) {
            composite.v(serialDescriptor, 2, n92.a, bookmark.weight);
        }
        if (composite.f(serialDescriptor) || bookmark.url != null) {
            composite.v(serialDescriptor, 3, rz3.a, bookmark.url);
        }
        if (composite.f(serialDescriptor) || bookmark.title != null) {
            composite.v(serialDescriptor, 4, rz3.a, bookmark.title);
        }
        if (composite.f(serialDescriptor) || bookmark.visitTime != null) {
            composite.v(serialDescriptor, 5, n92.a, bookmark.visitTime);
        }
        if (composite.f(serialDescriptor) || bookmark.createTime != null) {
            composite.v(serialDescriptor, 6, n92.a, bookmark.createTime);
        }
        if (composite.f(serialDescriptor) || bookmark.updateTime != null) {
            composite.v(serialDescriptor, 7, n92.a, bookmark.updateTime);
        }
        // delFlag is written when it is null or TRUE, and left out only when it equals
        // Boolean.FALSE.
        if (composite.f(serialDescriptor) || !Intrinsics.areEqual(bookmark.delFlag, Boolean.FALSE)) {
            composite.v(serialDescriptor, 8, rw.a, bookmark.delFlag);
        }
        if (composite.f(serialDescriptor) || bookmark.sync != null) {
            composite.v(serialDescriptor, 9, gw1.a, bookmark.sync);
        }
        if (composite.f(serialDescriptor) || bookmark.lastSyncTime != null) {
            composite.v(serialDescriptor, 10, n92.a, bookmark.lastSyncTime);
        }
        if (composite.f(serialDescriptor) || bookmark.bid != null) {
            composite.v(serialDescriptor, 11, rz3.a, bookmark.bid);
        }
        if (composite.f(serialDescriptor) || bookmark.pbid != null) {
            composite.v(serialDescriptor, 12, rz3.a, bookmark.pbid);
        }
        if (composite.f(serialDescriptor) || bookmark.path != null) {
            composite.v(serialDescriptor, 13, rz3.a, bookmark.path);
        }
        if (composite.f(serialDescriptor) || bookmark.logoBase64 != null) {
            composite.v(serialDescriptor, 14, rz3.a, bookmark.logoBase64);
        }
        composite.a(serialDescriptor);
    }

    /**
     * Returns the same static descriptor that a and d read from.
     */
    @Override
    public final lp3 e() {
        return descriptor;
    }
}
