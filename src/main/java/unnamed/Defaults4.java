/*
 * Holds one shared IntBox with value zero, used as an empty default.
 */
package unnamed;

public abstract class Defaults4 {
    public static final IntBox EMPTY = new IntBox(0);
}
