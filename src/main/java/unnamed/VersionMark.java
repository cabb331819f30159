/*
 * Holds a validated weight value. The constructor throws IllegalArgumentException outside 1 to
 * 1000, so 0 or 1001 fail, while 600, the BASELINE, passes.
 */
package unnamed;

/**
 * A font weight (Compose's FontWeight: 1..1000, 400 normal, 700 bold). BASELINE is W600, from
 * which Android draws a weight as bold (CommonUtils.combineFlags: the Typeface style of a weight
 * and a font style).
 */
public final class VersionMark {
    public static final VersionMark BASELINE = new VersionMark(600);

    public final int value;

    public VersionMark(int value) {
        if (value < 1 || value > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + value);
        }
        this.value = value;
    }
}
