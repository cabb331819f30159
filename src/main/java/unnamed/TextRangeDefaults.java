/*
 * Holds the default start offset, 0, for packed text ranges.
 */
package unnamed;

/**
 * Defaults of packed text ranges: initial is the start offset of the empty range.
 */
public final class TextRangeDefaults {
    public static final int initial = 0;

    private TextRangeDefaults() {
    }
}
