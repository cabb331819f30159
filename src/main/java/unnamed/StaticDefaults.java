/*
 * A single global slot for the DefaultEntry; it stays null until assigned.
 */
package unnamed;

/** Holder of the current DefaultEntry; none until one is installed. */
public final class StaticDefaults {
    public static DefaultEntry current;

    private StaticDefaults() {
    }
}
