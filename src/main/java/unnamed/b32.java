package unnamed;

/** An interval of item indices (Compose's LazyLayoutBeyondBoundsInfo.Interval): a start, b end. */
public final class b32 {
    public final int a;
    public final int b;

    public b32(int start, int end) {
        this.a = start;
        this.b = end;
    }
}
