/*
 * Constants for the RGB colour model: its packed value, with 3 in the high 32 bits, and its id.
 */
package unnamed;

/** Compose's colour models by packed value (component count << 32 | id): RGB is 3 components, id 0. */
public final class ColorModelTable {
    public static final long rgbModel = 3L << 32;
    /** The RGB model's id. */
    public static final int rgb = 0;

    private ColorModelTable() {
    }
}
