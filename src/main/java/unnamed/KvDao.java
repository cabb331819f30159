/*
 * Runs each query through Room's DBUtil.performBlocking on the calling thread: the list is read in
 * read-only mode and the delete runs inside a transaction, with the sno handed to a DbTask of kind
 * 6 or 7.
 */
package unnamed;

import androidx.room.util.DBUtil;

import java.util.List;

/**
 * Room DAO of the gm_kv table (GmDB.getSettings): the values a user script stores with GM_setValue,
 * keyed by the script's sno and the value's name. dao is the gm_kv insert adapter.
 */
public final class KvDao {
    public final AppDatabase db;
    public final EntityInsertAdapter dao;

    public KvDao(AppDatabase db) {
        this.db = db;
        this.dao = new EntityInsertAdapter(6);
    }

    /** Every value stored for the script sno (GmKv rows). */
    public final List listBySno(String sno) {
        return (List) DBUtil.performBlocking(db, true, false, new DbTask(6, sno));
    }

    /** Removes every value stored for the script sno. */
    public final void deleteByKey(String sno) {
        DBUtil.performBlocking(db, false, true, new DbTask(7, sno));
    }
}
