/*
 * LazyKt.lazy is synchronized by default, so concurrent first calls share a single ImageRegistry.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the app's one ImageRegistry, made on first use. */
public final class ImageStore {
    public static final Lazy instance = LazyKt.lazy(ImageRegistry::new);

    private ImageStore() {
    }
}
