/*
 * An empty value object: it has no fields, and its constructor does nothing.
 */
package unnamed;

/**
 * The value AppProvider kind 17 creates. No caller in the tree reads a member of it, so it has
 * only its constructor.
 */
public final class ApiHolder {
    public ApiHolder() {
    }
}
