/*
 * A BaseRecord that also stores an owner reference and a last-update time as a long.
 */
package unnamed;

public final class TimedRecord extends BaseRecord
{
    public y13 owner;
    public long lastUpdateTime;
}
