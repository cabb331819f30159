/*
 * Holds one mutable rate; the field is not final, so it can be updated in place.
 */
package unnamed;

/** The current speed of a running download, in bytes per second (shown under its row). */
public final class SpeedInfo {
    public long bytesPerSecond;

    public SpeedInfo(long bytesPerSecond) {
        this.bytesPerSecond = bytesPerSecond;
    }
}
