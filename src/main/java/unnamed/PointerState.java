/*
 * An immutable record set once by the constructor; its screen position is a packed long.
 */
package unnamed;

/** What is kept of a pointer that is down between two events: its time, its position on screen and down. */
public final class PointerState {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerState(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
