/*
 * An immutable record of one item found along a slot path; key is a boxed Integer, so it can be
 * null.
 */
package unnamed;

/** An item of a slot path: its index, its value, and the key of its group. */
public final class ListItem {
    public final int index;
    public final Object value;
    public final Integer key;

    public ListItem(int index, Object value, Integer key) {
        this.index = index;
        this.value = value;
        this.key = key;
    }
}
