/*
 * An immutable record of one pointer within a single input event, with both positions held as
 * packed longs. Every field is final and set once by the constructor.
 */
package unnamed;

import java.util.List;

/**
 * One pointer of an input event (Compose's PointerInputEventData): id, time, position in the view
 * and on screen (packed Offsets), whether it is down, pressure, tool type, historical points,
 * scroll delta and the position before any adjustment.
 */
public final class PointerData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    /**
     * The list reference is kept as passed, so its contents are whatever the caller's list holds.
     */
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;

    public PointerData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type,
            List historical, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
