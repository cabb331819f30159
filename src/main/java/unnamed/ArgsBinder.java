/*
 * Keeps the query text and its argument values together, so one object can be run by anything that
 * takes an ArgBinder.
 */
package unnamed;

/**
 * A SQL query with its arguments (androidx SupportSQLiteQuery's role, SimpleSQLiteQuery in
 * TaggedHolder): its text, how many arguments it has and how they are bound.
 */
public interface ArgsBinder {
    String getText();

    int getArgCount();

    void bindArgs(ArgBinder binder);
}
