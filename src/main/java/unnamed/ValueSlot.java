/*
 * An immutable value and flag; set tells a stored null apart from no value.
 */
package unnamed;

/** A fixed slot content: a value and whether it is set. CommonUtils keeps the empty ones and the "no index" one. */
public final class ValueSlot {
    public final Object value;
    public final boolean set;

    public ValueSlot(Object value, boolean set) {
        this.value = value;
        this.set = set;
    }
}
