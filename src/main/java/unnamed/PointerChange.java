/*
 * An immutable snapshot of one pointer's current and previous state, apart from the consumed flag.
 * consume() sets that flag so later handlers of the same change can see it was already handled.
 * Nothing here clears the flag again.
 */
package unnamed;

import java.util.List;

/**
 * One pointer's change between two input events (Compose's PointerInputChange): id, time,
 * position (packed Offset) and pressed state now and before, pressure, type, historical samples,
 * scroll delta and the original position; consume() marks it handled.
 */
public final class PointerChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    /**
     * Stored as the reference passed in; the constructor does not copy the list.
     */
    public final List historical;
    public final long scrollDelta;
    public final long originalEventPosition;
    /**
     * The only mutable field: it starts false, and consume() can only set it to true.
     */
    public boolean consumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta, long originalEventPosition) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    public void consume() {
        this.consumed = true;
    }

    public boolean isConsumed() {
        return this.consumed;
    }

    @Override
    public String toString() {
        // Shows only the id, the uptime, the position, both pressed states and consumption.
        // Pressure, type, history and scroll delta are left out, and the packed position is turned
        // into text by PackedOffset.
        return "PointerInputChange(id=" + this.id + ", uptimeMillis=" + this.uptimeMillis + ", position=" + PackedOffset.format(this.position) + ", pressed=" + this.pressed + ", previousPressed=" + this.previousPressed + ", isConsumed=" + this.consumed + ')';
    }
}
