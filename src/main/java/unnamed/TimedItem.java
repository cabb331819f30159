/*
 * Base class for named items that subclasses schedule by their own getDelay. The constructor
 * rejects a null name with NullPointerException, marks the item active and sets scheduledTime to
 * -1. toString returns the name.
 */
package unnamed;

public abstract class TimedItem {
    public final String name;
    public final boolean active;
    public long scheduledTime;
    public ItemQueue parent;

    public TimedItem(String name) {
        name.getClass();

        this.name = name;
        this.active = true;
        this.scheduledTime = -1L;
    }

    public abstract long getDelay();

    @Override
    public final String toString() {
        return this.name;
    }
}
