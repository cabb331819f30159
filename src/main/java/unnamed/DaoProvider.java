package unnamed;

/**
 * Builds a DAO of GmDB on first use (GmDB_Impl's lazy holders): kind 0 the gm_script DAO, kind 1
 * the gm_kv DAO.
 */
public final class DaoProvider {
    public final AppDatabase db;
    public final int kind;

    public DaoProvider(AppDatabase db, int kind) {
        this.db = db;
        this.kind = kind;
    }

    public final Object get() {
        return kind == 0 ? new ScriptDao(db) : new KvDao(db);
    }
}
