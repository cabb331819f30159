package unnamed;

/** An int range (kotlin.ranges.IntRange: step 1); T is the empty range (IntRange.EMPTY). */
public final class dw1 extends bw1 {
    public static final dw1 T = new dw1(1, 0, 1);

    public dw1(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
