/*
 * An immutable event record: one uptime for the whole event and a raw list of per-pointer entries,
 * stored as given.
 */
package unnamed;

import java.util.List;

/** One pointer input event as the pointer copy reads it: pointers = its PointerData, one per pointer. */
public final class PointerInputEventData {
    public final long uptime;
    public final List pointers;

    public PointerInputEventData(long uptime, List pointers) {
        this.uptime = uptime;
        this.pointers = pointers;
    }
}
