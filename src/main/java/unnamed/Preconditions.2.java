package unnamed;

public abstract class Preconditions {
    /**
     * Always throws IllegalArgumentException with the given message; it never returns.
     */
    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
