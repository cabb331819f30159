/*
 * downTime is 0 until a caller records a down time.
 */
package unnamed;

/** The state of one touch on the home icon grid: when it went down. */
public final class TouchState {
    public long downTime;
}
