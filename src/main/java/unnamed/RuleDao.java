/*
 * Runs every query on the rule-file table through Room's DBUtil.performBlocking, which blocks the
 * calling thread until the work finishes. The two flags select a read-only connection without a
 * transaction for lookups and counts, and a writable connection inside a transaction for inserts,
 * updates and deletes. Query bodies live in numbered function objects, while inserts and updates
 * go through the two entity adapters created once in the constructor.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Room DAO of the adblock_rule_file table (AdblockDB.ruleDao): the rule subscriptions and local
 * rule files. ruleFileType 0 is a subscription, 2 a file of the user's own rules; status 1 means in
 * use.
 */
public final class RuleDao {
    public final AppDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityInserter updateAdapter;

    public RuleDao(AppDatabase database) {
        this.database = database;
        // Built once and shared by every insert and update on this DAO.
        this.insertAdapter = new EntityInsertAdapter(10);
        this.updateAdapter = new EntityInserter(11);
    }

    public final AdblockRuleFile findById(long id) {
        return (AdblockRuleFile) DBUtil.performBlocking(database, true, false, new DbQueryFunction(12, id));
    }

    public final AdblockRuleFile findByUrl(String url) {
        return (AdblockRuleFile) DBUtil.performBlocking(database, true, false, new DbTask(12, url));
    }

    /** The subscriptions in use (ruleFileType 0, status 1), the ones a refresh downloads again. */
    public final List getAll() {
        return (List) DBUtil.performBlocking(database, true, false, new MultiFunction(20));
    }

    /** Every rule file in use (status 1), the ones the blocker loads. */
    public final List queryAll() {
        return (List) DBUtil.performBlocking(database, true, false, new MultiFunction(23));
    }

    /** How many files of the user's own rules (ruleFileType 2) exist. */
    public final int countCustomRules() {
        // The count comes back boxed as a Number and is narrowed to int.
        return ((Number) DBUtil.performBlocking(database, true, false, new MultiFunction(21))).intValue();
    }

    public final long insert(AdblockRuleFile file) {
        // The adapter returns the new row id, which is boxed to Long so it fits Function1's Object
        // result.
        return ((Number) DBUtil.performBlocking(database, false, true,
                (Function1) connection -> Long.valueOf(insertAdapter.insertAndReturnId((SQLiteConnection) connection, file)))).longValue();
    }

    public final void update(AdblockRuleFile file) {
        // The row count from handle is boxed and then discarded, so the caller gets nothing back.
        DBUtil.performBlocking(database, false, true,
                (Function1) connection -> Integer.valueOf(updateAdapter.handle((SQLiteConnection) connection, file)));
    }

    public final void deleteById(long id) {
        DBUtil.performBlocking(database, false, true, new DbQueryFunction(13, id));
    }

    /** Stores how many rules the file with this id holds. */
    public final void updateRuleCount(long ruleNum, long id) {
        // Unlike insert and update, this writes through a statement prepared by hand and sets only
        // ruleNum, so the row's other columns keep their values.
        DBUtil.performBlocking(database, false, true, (Function1) connection -> {
            // Index 1 binds ruleNum and index 2 binds the id; SQLite counts parameters from 1.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("update adblock_rule_file set ruleNum = ? where id = ?");
            try {
                statement.bindLong(1, ruleNum);
                statement.bindLong(2, id);
                // A single step runs the update; the statement yields no rows.
                statement.step();
            } finally {
                // Closing in finally releases the prepared statement even if a bind or the step
                // throws.
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
