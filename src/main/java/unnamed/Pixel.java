/*
 * An immutable holder of one pixel count, set once at construction.
 */
package unnamed;

/** A saved pixel amount restored (ResultMapper3 case 2): value in pixels. */
public final class Pixel {
    public final int value;

    public Pixel(int value) {
        this.value = value;
    }
}
