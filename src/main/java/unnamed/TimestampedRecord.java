/*
 * Base record extended with a mutable long timestamp field.
 */
package unnamed;

public final class TimestampedRecord extends BaseRecord {
    public long timestamp;
}
