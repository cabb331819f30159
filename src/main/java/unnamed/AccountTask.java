/*
 * A connection function meant to run inside a blocking database run. invoke casts its argument to
 * SQLiteConnection and delegates to one of the DAO's adapters.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * One write of a saved login on the database connection: kind 1 inserts the account and gives its
 * new row id, kind 0 updates its row and gives the number of rows changed.
 */
public final class AccountTask implements Function1 {
    public final AccountDao dao;
    public final Account account;
    public final int kind;

    public AccountTask(AccountDao dao, Account account, int kind) {
        this.dao = dao;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection conn = (SQLiteConnection) connection;
        // Any kind other than 1 is treated as an update.
        if (this.kind == 1) {
            return this.dao.insertAdapter.insertAndReturnId(conn, this.account);
        }
        return this.dao.updateAdapter.handle(conn, this.account);
    }
}
