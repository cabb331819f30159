/*
 * Two fixed PairHolder constants, each pairing a number with a display label: 0 for the default
 * order and 1 for the other.
 */
package unnamed;

/**
 * Sort order options: descending (default) and ascending.
 */
public abstract class SortOptions {
    public static final PairHolder defaultOrder;
    public static final PairHolder ascendingOrder;

    static {
        // The text labels are shown to users as written.
        PairHolder descending = new PairHolder();
        descending.number = 0;
        descending.text = "倒序（默认）";
        defaultOrder = descending;
        PairHolder ascending = new PairHolder();
        ascending.number = 1;
        ascending.text = "升序";
        ascendingOrder = ascending;
    }
}
