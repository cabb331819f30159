/*
 * Builds SQL LIKE conditions on fileName from download-type patterns. kind chooses between a
 * positive match and a negated one, and both quote the pattern as a single string literal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda shared by several callers; kind selects the body.
 * Kind 28: a download type pattern to the SQL condition "fileName like '<pattern>'".
 * Kind 29: a pattern to "fileName not like '<pattern>'" (the OTHER type excludes every pattern).
 */
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind) {
        this(null, kind);
    }

    public IndexedLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 28:
                // Single quotes are doubled so the pattern stays one SQL literal. For example, a'b
                // becomes fileName like 'a''b'.
                return "fileName like '" + ((String) arg).replace("'", "''") + "'";
            case 29:
                return "fileName not like '" + ((String) arg).replace("'", "''") + "'";
            // Any other kind throws, so an instance built with an unhandled kind fails on its
            // first invoke.
            default:
                throw new IllegalArgumentException("IndexedLambda kind " + this.kind);
        }
    }
}
