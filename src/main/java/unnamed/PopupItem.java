/*
 * Fields stay mutable so a title can be filled in after construction. titleRes is a boxed Integer,
 * so null means no resource.
 */
package unnamed;

/**
 * One entry of a popup menu list: its title, or a string resource for it (resolved into title
 * before the menu shows), and the value the menu hands back when the entry is picked.
 */
public final class PopupItem {
    public String title;
    public Integer titleRes;
    public Object value;

    /** defaults is the call's default-argument mask; every left-out field defaults to null. */
    public PopupItem(String title, Integer titleRes, Object value, int defaults) {
        // All three values are stored exactly as passed, nulls included.
        this.title = title;
        this.titleRes = titleRes;
        this.value = value;
    }
}
