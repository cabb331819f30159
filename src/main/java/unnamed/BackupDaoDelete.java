/*
 * Fits the delete into a one-argument Kotlin function, so a database helper can call it with its
 * open connection. invoke passes that connection and the stored record to the dao's callbacks and
 * returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes one backup_log row (by its id) on the connection it is run with (kind 0), through the
 * backup DAO's delete adapter. Run with DBUtil.performBlocking.
 */
public final class BackupDaoDelete implements Function1 {
    public final ComponentHolder dao;
    public final BackupLog record;
    public final int kind;

    public BackupDaoDelete(ComponentHolder dao, BackupLog record, int kind) {
        this.dao = dao;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // The cast requires the argument to be an SQLiteConnection; any other object throws
        // ClassCastException.
        dao.reflectiveCallbacks.handle((SQLiteConnection) connection, record);
        return Unit.INSTANCE;
    }
}
