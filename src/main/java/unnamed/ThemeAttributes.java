/*
 * Holds a shared static array of two integer attribute ids, kept in this order.
 */
package unnamed;

public abstract class ThemeAttributes {

    public static final int[] attributeIds = {
            2130969253,
            2130969680};
}
