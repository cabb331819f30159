/*
 * Snapshot record carrying a mutable long. copyFrom takes only the value from another
 * TimedLongValue, and withTime returns a new record with the given time and the same value.
 */
package unnamed;

public final class TimedLongValue extends SnapshotRecord {
    public long value;

    public TimedLongValue(long time, long value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(SnapshotRecord source) {
        this.value = ((TimedLongValue) source).value;
    }

    @Override
    public final SnapshotRecord withTime(long time) {
        return new TimedLongValue(time, this.value);
    }
}
