/*
 * Immutable: both fields are final and set once, and the slot is a boxed Integer so it can be
 * null, unlike the group.
 */
package unnamed;

/** Where a value was found in a slot table: its group, and the slot in it (null for the aux slot). */
public final class SlotLocation {
    public final int group;
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
