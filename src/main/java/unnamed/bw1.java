package unnamed;

/** An int progression as DispatchLambda's copied code types it (Q first, R last, S step). */
public class bw1 extends bw {
    public bw1(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
