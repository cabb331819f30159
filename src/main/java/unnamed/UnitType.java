/*
 * Boxes a text-unit type tag in a long that never changes after construction.
 */
package unnamed;

/** A text unit type (Compose's TextUnitType): its bits in a packed TextUnit (0 unspecified, 1 << 32 sp, 2 << 32 em). */
public final class UnitType {
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }
}
