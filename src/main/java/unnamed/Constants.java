/*
 * Holds one shared ListConverters instance, constructed with the argument 28.
 */
package unnamed;

public final class Constants {
    public static final ListConverters SDK_28 = new ListConverters(28);
}
