/*
 * Answers every request with null, whatever the request holds; only the single INSTANCE exists.
 */
package unnamed;

/**
 * The image loader's default placeholder/error/fallback factory: it gives no image.
 */
public final class NoopFactory implements ValueFunction {
    public static final NoopFactory INSTANCE = new NoopFactory();

    private NoopFactory() {
    }

    @Override
    public Object invoke(Object request) {
        return null;
    }
}
