package unnamed;

public final class DatabaseQueryFactory implements Function0 {
    public final String sql;

    public final TrieState state;

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 opens the connection as query-only
                ReadOnlySqliteStatement readOnlySqliteStatement = state.query(sql);
                CloseUtils.execute(readOnlySqliteStatement, "PRAGMA query_only = 1");
                return readOnlySqliteStatement;
            default:
                return state.query(sql);
        }
    }

    public DatabaseQueryFactory(TrieState database, String str, int i) {
        this.kind = i;
        this.state = database;
        this.sql = str;
    }
}
