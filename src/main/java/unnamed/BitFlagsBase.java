/*
 * Turns bits 0 and 1 of flags into two booleans, each true when its bit is 0; flags 2 gives true,
 * false.
 */
package unnamed;

public abstract class BitFlagsBase {
    public final boolean firstFlagClear;  // bit 0
    public final boolean secondFlagClear;  // bit 1

    public BitFlagsBase(int flags) {
        this.firstFlagClear = (flags & 1) == 0;
        this.secondFlagClear = (flags & 2) == 0;
    }
}
