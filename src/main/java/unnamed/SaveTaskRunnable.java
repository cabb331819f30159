/*
 * Runs as the block of a database call. It receives the connection and chooses the write by the
 * DAO's runtime class and by kind.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one entity through its DAO's adapters in a transaction. For a WebSiteDao, kind 1 inserts
 * the setting and returns its row id, kind 0 updates it. For a DownloadTaskDao it updates the task.
 */
public final class SaveTaskRunnable implements Function1 {
    public final Object dao;
    public final Object entity;
    public final int kind;

    public SaveTaskRunnable(Object dao, Object entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection database = (SQLiteConnection) connection;
        // Dereferences the connection so a null one fails here with NullPointerException before
        // any write.
        database.getClass();
        // A WebSiteDao is handled according to kind. Any other dao is cast to DownloadTaskDao, and
        // kind is not consulted on that path.
        if (dao instanceof WebSiteDao) {
            WebSiteDao webSiteDao = (WebSiteDao) dao;
            // Only kind 1 inserts; every other kind updates.
            if (kind == 1) {
                // The new row id is boxed to Long so it can be returned as an Object.
                return Long.valueOf(webSiteDao.insertAdapter.insertAndReturnId(database, entity));
            }
            webSiteDao.updateAdapter.handle(database, entity);
            return Unit.INSTANCE;
        }
        ((DownloadTaskDao) dao).reader.handle(database, entity);
        return Unit.INSTANCE;
    }
}
