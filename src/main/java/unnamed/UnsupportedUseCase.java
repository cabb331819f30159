/*
 * Holds the rejected use case and prints it in toString, e.g.
 * UnsupportedUseCase(unsupportedUseCase=x); a null use case prints as null.
 */
package unnamed;

/** Feature-group resolution failed: useCase is of no kind feature groups know. */
public final class UnsupportedUseCase {
    public final Object useCase;

    public UnsupportedUseCase(Object useCase) {
        this.useCase = useCase;
    }

    @Override
    public String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + this.useCase + ')';
    }
}
