/*
 * Pairs a fixed owner with an index and a value, both of which can change after construction.
 */
package unnamed;

public final class Slot {
    public final DispatchState owner;
    public int index;
    public Object value;

    public Slot(DispatchState owner, int index, Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
