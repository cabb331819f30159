/*
 * Groups a primary entry, a secondary entry and a count in final fields. The constructor sets them
 * without checks, so any of them may be null.
 */
package unnamed;

public final class StateBundle {
    public final PrimaryEntry primary;
    public final SecondaryEntry secondary;
    public final int count;

    public StateBundle(PrimaryEntry primary, SecondaryEntry secondary, int count) {
        this.primary = primary;
        this.secondary = secondary;
        this.count = count;
    }
}
