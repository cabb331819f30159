/*
 * A single shared instance with a private constructor, so markers compare by identity.
 */
package unnamed;

/** The marker before the first and after the last element of an ordered set's chain. */
public final class ChainEnd {
    public static final ChainEnd INSTANCE = new ChainEnd();

    private ChainEnd() {
    }
}
