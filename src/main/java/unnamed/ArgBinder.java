/*
 * One method per SQL storage type lets a query bind each argument without boxing, and bindNull
 * stands for a missing value.
 */
package unnamed;

/**
 * Takes the arguments of a SQL statement by 1-based index (androidx SupportSQLiteProgram's role;
 * bindDouble takes the value first).
 */
public interface ArgBinder {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindText(int index, String value);
}
