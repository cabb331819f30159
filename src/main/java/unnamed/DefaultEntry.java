/*
 * Holds one value that is set at construction and never reassigned; its type is unchecked.
 */
package unnamed;

/** An entry of StaticDefaults (AppSingletonProvider kind 7 reads the current one). */
public final class DefaultEntry {
    public final Object value;

    public DefaultEntry(Object value) {
        this.value = value;
    }
}
