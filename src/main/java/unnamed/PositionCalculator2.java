/*
 * A single-method mapping, usable as a lambda, from a screen position to a local one.
 */
package unnamed;

/** Maps a position on screen into the local coordinates of a view (packed Offsets; Compose's PositionCalculator). */
public interface PositionCalculator2 {
    long screenToLocal(long positionOnScreen);
}
