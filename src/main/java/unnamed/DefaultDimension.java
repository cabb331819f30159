/*
 * A stateless singleton: the private constructor leaves INSTANCE the only object, so an identity
 * check picks this case out.
 */
package unnamed;

/**
 * The undefined side of a target size: no pixel bound on that side.
 */
public final class DefaultDimension implements SizeDimension {
    public static final DefaultDimension INSTANCE = new DefaultDimension();

    private DefaultDimension() {
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
