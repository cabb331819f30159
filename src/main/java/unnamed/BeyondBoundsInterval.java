/*
 * Stores two item indices exactly as given and never changes them.
 */
package unnamed;

/** An interval of item indices (Compose's LazyLayoutBeyondBoundsInfo.Interval): start to end. */
public final class BeyondBoundsInterval {
    public final int start;
    public final int end;

    public BeyondBoundsInterval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
