/*
 * Immutable triple of ints. The constructor takes start, end and then depth, which is not the
 * order of the fields.
 */
package unnamed;

public final class IntTriple {
    public final int depth;
    public final int start;
    public final int end;

    public IntTriple(int start, int end, int depth) {
        this.depth = depth;
        this.start = start;
        this.end = end;
    }
}
