/*
 * Holds a single spacing value, a float count of dp; the class cannot be instantiated.
 */
package unnamed;

/** Spacing constants of the program's Compose screens, in dp. */
public final class Spacings {
    /** Vertical padding around a list column (Material 3 list item vertical padding, 8 dp). */
    public static final float itemSpacing = 8.0F;

    private Spacings() {
    }
}
