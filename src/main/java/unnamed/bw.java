package unnamed;

import kotlin.ranges.IntProgression;

/**
 * An int progression (kotlin.ranges.IntProgression) whose bounds the copied code reads as fields:
 * Q first, R last, S step.
 */
public class bw extends IntProgression {
    public final int Q;
    public final int R;
    public final int S;

    public bw(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.Q = getFirst();
        this.R = getLast();
        this.S = getStep();
    }
}
