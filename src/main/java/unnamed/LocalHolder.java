/*
 * A single ContextKey2, built once when the class loads; the private constructor leaves the class
 * as a static holder only.
 */
package unnamed;

/** A composition local whose default comes from ValueProvider2's default kind (JsBridgeHandler.KIND_22). */
public final class LocalHolder {
    public static final ContextKey2 INSTANCE = new ContextKey2(new ValueProvider2(29));

    private LocalHolder() {
    }
}
