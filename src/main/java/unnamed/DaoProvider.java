/*
 * Makes a DAO over an AppDatabase chosen by kind, and keeps one shared lazy handle to the custom
 * rule DAO.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Builds a DAO of GmDB on first use (GmDB_Impl's lazy holders): kind 0 the gm_script DAO, kind 1
 * the gm_kv DAO.
 */
public final class DaoProvider {
    /** The custom ad-block rule DAO (AdblockDB.customRuleDao()), looked up on first use. */
    public static final Lazy recordDao = LazyKt.lazy(DaoHolder::customRuleDao);

    public final AppDatabase db;
    public final int kind;

    public DaoProvider(AppDatabase db, int kind) {
        this.db = db;
        this.kind = kind;
    }

    public final Object get() {
        // Kind 0 gives ScriptDao and every other value gives KvDao; each call builds a new DAO.
        return kind == 0 ? new ScriptDao(db) : new KvDao(db);
    }
}
