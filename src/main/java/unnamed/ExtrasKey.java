/*
 * Holds only the fallback value returned for an extra that a request does not set.
 */
package unnamed;

/** A key of an image request's extras, with the value a request without it gets. */
public final class ExtrasKey {
    public final Object defaultValue;

    public ExtrasKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
