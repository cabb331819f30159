/*
 * Holds one bookmark row in memory. Boxed column fields stay null until set, except weight and
 * delFlag, which every constructor fills. The mask constructor runs the plain one first, then
 * copies pbid only when its bit is clear.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * One row of the "bookmark" table: a bookmark or a folder (isFolder), linked to its parent folder
 * by pbid (the parent's bid; "0" or null is the root). BookmarkDao maps the columns, and
 * BookmarkSerializer writes it under the serial name module.bookmark_and_history.bookmark.room.Bookmark.
 * selected is the check state in the list's selection mode, and extra a value a screen keeps
 * with the row; neither is stored.
 */
public final class BookmarkEntity {
    /**
     * Lets serialization code reach this class's serializer through Companion, as Kotlin code
     * would through the class.
     */
    public static final Companion Companion = new Companion();

    public Long id;
    public Boolean isFolder;
    public Long weight;
    public String url;
    public String title;
    public Long visitTime;
    public Long createTime;
    public Long updateTime;
    public Boolean delFlag;
    public Integer sync;
    public Long lastSyncTime;
    public String bid;
    public String pbid;
    public String path;
    public String logoBase64;
    /**
     * Primitive, so unchecked by default.
     */
    public boolean selected;
    public Object extra;

    /** Every field takes its default: weight is the creation time, delFlag is FALSE. */
    public BookmarkEntity() {
        this.weight = System.currentTimeMillis();
        this.delFlag = Boolean.FALSE;
    }

    /**
     * The constructor with defaults: bit n of mask set means that field n (in the order of the
     * table's columns) takes its default. Only pbid (bit 12) is passed here.
     */
    public BookmarkEntity(int mask, String pbid) {
        this();
        // 4096 is 1 shl 12: mask 4096 keeps pbid null, mask 0 stores the argument, and other bits
        // change nothing here.
        if ((mask & 4096) == 0) {
            this.pbid = pbid;
        }
    }

    public static final class Companion {
        public final KSerializer<BookmarkEntity> serializer() {
            return BookmarkEntitySerializer.INSTANCE;
        }
    }
}
