package unnamed;

/**
 * Each id packs a high 32-bit part and a low 32-bit part, so ids with different high parts never
 * collide.
 */
public abstract class PackedIds {
    public static final int NONE = 0;
    // Each id packs a high 32-bit part and a low 32-bit part into one long.
    public static final long idStart = 3L << 32 | 0 & 0xffffffffL;
    public static final long idMid = 3L << 32 | 1 & 0xffffffffL;
    public static final long idEnd = 3L << 32 | 2 & 0xffffffffL;
    /**
     * idAlt has high part 4 and low part 3, while the other three share high part 3.
     */
    public static final long idAlt = 4L << 32 | 3 & 0xffffffffL;

    /**
     * Plain long equality, so both the high and the low parts must match.
     */
    public static final boolean equalIds(long id1, long id2) {
        return id1 == id2;
    }
}
