/*
 * Holds the three fixed UnitType instances, listed in VALUES in the order UNSPECIFIED, SP, EM.
 */
package unnamed;

/** Compose's text unit types: Unspecified, Sp, Em (their type bits), and a comparison of two packed types. */
public final class UnitTypes {
    public static final UnitType UNSPECIFIED = new UnitType(0L);
    public static final UnitType SP = new UnitType(1L << 32);
    public static final UnitType EM = new UnitType(2L << 32);
    public static final UnitType[] VALUES = {UNSPECIFIED, SP, EM};

    private UnitTypes() {
    }

    /**
     * Compares the raw longs by plain equality, e.g. isSameType(1L << 32, SP.type) is true.
     */
    public static boolean isSameType(long type, long other) {
        return type == other;
    }
}
