/*
 * Continuation for GmDB.deleteScript. On resume it stores the outcome in value and sets label's
 * top bit to mark re-entry. It then calls deleteScript again with 0L as the first argument and
 * itself.
 */
package unnamed;

import module.gm.GmDB;

public final class DatabaseContinuation extends BaseContinuation {
    public GmScript entry;
    public Object value;
    public int label;
    public final GmDB database;

    public DatabaseContinuation(GmDB database, BaseContinuation completion) {
        super(completion);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        value = outcome;
        label |= 0x80000000;
        return database.deleteScript(0L, this);
    }
}
