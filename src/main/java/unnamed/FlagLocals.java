/*
 * Holds the single shared FlagLocal instance in LOCAL; the class itself cannot be instantiated.
 */
package unnamed;

/** The boolean composition local ValueProvider2 kind 18 gives the default of. */
public final class FlagLocals {
    public static final FlagLocal LOCAL = new FlagLocal();

    private FlagLocals() {
    }
}
