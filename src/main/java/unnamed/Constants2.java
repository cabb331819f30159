/*
 * Holds a zero constant and a default value packed from it.
 */
package unnamed;

public abstract class Constants2 {
    public static final int ZERO = 0;

    public static final long DEFAULT_PACKED = PackingUtils.pack(ZERO, ZERO, 15);
}
