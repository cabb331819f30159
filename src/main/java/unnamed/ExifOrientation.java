/*
 * Carries the mirror flag and the rotation an image needs to be shown upright.
 */
package unnamed;

/**
 * How an image must be turned to show upright: whether it is mirrored, and by how many degrees
 * (0, 90, 180 or 270) it is rotated.
 */
public final class ExifOrientation {
    /**
     * No mirroring and no rotation, for images without orientation data.
     */
    public static final ExifOrientation DEFAULT_ORIENTATION = new ExifOrientation(false, 0);

    public final boolean mirrored;
    public final int degrees;

    public ExifOrientation(boolean mirrored, int degrees) {
        this.mirrored = mirrored;
        this.degrees = degrees;
    }
}
