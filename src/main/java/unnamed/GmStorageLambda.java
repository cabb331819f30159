/*
 * Runs one statement on the connection Room passes to invoke. Kind 3 deletes the (sno, key) row
 * and returns Unit; every other kind selects that row and returns a GmKv or null. Both paths share
 * bind, and each statement is closed in a finally block even when a step throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The user-script value store's single-key steps (gm_kv), run in a Room transaction by the JS
 * bridge's GM functions: new GmStorageLambda(sno, key, dao) reads the row of the script sno and
 * key (a GmKv, or null); new GmStorageLambda(3, sno, key) deletes it (GM_deleteValue, and before
 * GM_setValue writes the new value).
 */
public final class GmStorageLambda implements Function1 {
    public final int kind;
    public final String sno;
    public final String key;
    public final KvDao dao;

    public GmStorageLambda(String sno, String key, KvDao dao) {
        this.kind = 0;
        this.sno = sno;
        this.key = key;
        this.dao = dao;
    }

    public GmStorageLambda(int kind, String sno, String key) {
        this.kind = kind;
        this.sno = sno;
        this.key = key;
        this.dao = null;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection conn = (SQLiteConnection) connection;
        // Only kind 3 deletes; the three-argument constructor's kind 0, and any other kind, falls
        // through to the read.
        if (this.kind == 3) {
            SQLiteStatement statement = conn.prepare("DELETE FROM `gm_kv` WHERE `sno` = ? AND `k` = ?");
            try {
                bind(statement);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }
        // LIMIT 1 returns the first matching row when several share sno and key.
        SQLiteStatement statement = conn.prepare("SELECT `id`, `sno`, `k`, `v` FROM `gm_kv` WHERE `sno` = ? AND `k` = ? LIMIT 1");
        try {
            bind(statement);
            if (!statement.step()) {
                return null;
            }
            // Indexes 0 to 3 follow the select list (id, sno, k, v); v is stored as a blob and
            // read back as UTF-8 text.
            Long id = statement.isNull(0) ? null : Long.valueOf(statement.getLong(0));
            String value = statement.isNull(3) ? null : new String(statement.getBlob(3), StandardCharsets.UTF_8);
            return new GmKv(id, statement.isNull(1) ? null : statement.getText(1), statement.isNull(2) ? null : statement.getText(2), value);
        } finally {
            statement.close();
        }
    }

    private void bind(SQLiteStatement statement) {
        // A null sno or key binds SQL NULL, and "= NULL" is never true, so such a read returns
        // null and such a delete removes nothing.
        if (this.sno == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, this.sno);
        }
        if (this.key == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, this.key);
        }
    }
}
