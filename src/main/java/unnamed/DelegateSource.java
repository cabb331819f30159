package unnamed;

/**
 * A node that can stand in a delegation chain; it declares no members of its own.
 */
public interface DelegateSource {
}
