/*
 * A function over a database connection that writes a batch of HomeItem rows through the insert or
 * delete adapter held by dao; the caller supplies the connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes search engines in a transaction of SearchEngineDB: kind 0 inserts them, kind 1 deletes
 * them.
 */
public final class DaoWriteTask implements Function1 {
    public final Config2 dao;
    public final HomeItem[] engines;
    public final int kind;

    public DaoWriteTask(Config2 dao, HomeItem[] engines, int kind) {
        this.dao = dao;
        this.engines = engines;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection database = (SQLiteConnection) connection;
        // Throws NullPointerException on a null connection before either adapter runs.
        database.getClass();
        // Kind 0 inserts; every other value deletes.
        if (kind == 0) {
            dao.insertAdapter.insert(database, engines);
        } else {
            dao.deleteAdapter.handleMultiple(database, engines);
        }
        return Unit.INSTANCE;
    }
}
