/*
 * Carries the items, the DAO and the caller's chosen kind, and runs the matching write when the
 * transaction hands it the open connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A write on the home_item table, run in a Room transaction with the connection: kind 1 inserts
 * the items, kind 0 deletes them (by id), kind 2 updates them.
 */
public final class HomeItemsTask implements Function1 {
    public final HomeItemRepository repository;
    public final CachedPage[] items;
    public final int kind;

    public HomeItemsTask(HomeItemRepository repository, CachedPage[] items, int kind) {
        this.repository = repository;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        // The argument is the connection opened for the transaction, and every write below goes
        // through it.
        SQLiteConnection db = (SQLiteConnection) connection;
        switch (this.kind) {
            case 1:
                // The cast passes the array itself as the varargs rather than wrapping it as one
                // element.
                this.repository.homeCache.insert(db, (Object[]) this.items);
                return Unit.INSTANCE;
            case 0:
                this.repository.idCache.handleMultiple(db, (Object[]) this.items);
                return Unit.INSTANCE;
            // Any kind other than 1 or 0 lands here, not only 2.
            default:
                this.repository.pathCache.handleMultiple(db, (Object[]) this.items);
                return Unit.INSTANCE;
        }
    }
}
