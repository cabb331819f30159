package unnamed;

/**
 * DelegateSource with no state or members of its own.
 */
public final class EmptyMarker implements DelegateSource {
    public EmptyMarker() {
    }
}
