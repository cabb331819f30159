package unnamed;

/**
 * DelegateSource with no state or members of its own.
 */
public final class EmptyMarker implements DelegateSource {
    /** Compose's marker of an empty slot (Composer.Empty). */
    public static final Object VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();

    public EmptyMarker() {
    }

    /** Read by the layer placement only to make sure this class is initialised. */
    public static final int marker = 0;
}
