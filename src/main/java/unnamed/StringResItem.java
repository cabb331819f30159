/*
 * A list row that holds only its string resource id.
 */
package unnamed;

/** A list row labelled by a string resource. */
public class StringResItem {
    public final int resId;

    public StringResItem(int resId) {
        this.resId = resId;
    }
}
