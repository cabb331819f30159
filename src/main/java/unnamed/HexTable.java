/*
 * Filled once in the static initializer. For example, entry 0x3F holds '3' << 8 | 'f', so a caller
 * can write both chars of a byte without formatting.
 */
package unnamed;

/** Hex digit pairs of every byte value: entry b holds the two lower-case digits of b, high digit in the high byte. */
public final class HexTable {
    public static final int[] DIGIT_PAIRS = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int b = 0; b < 256; b++) {
            DIGIT_PAIRS[b] = (digits.charAt(b >> 4) << 8) | digits.charAt(b & 15);
        }
    }

    private HexTable() {
    }
}
