/*
 * Immutable value event that pairs a delay in milliseconds with a boolean flag.
 */
package unnamed;

public final class TimedFlagValue extends ValueEvent {
    public final long delayMillis;
    public final boolean flag;

    public TimedFlagValue(long delayMillis, boolean flag) {
        this.delayMillis = delayMillis;
        this.flag = flag;
    }
}
