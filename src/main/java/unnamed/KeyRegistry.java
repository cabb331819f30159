/*
 * Cannot be instantiated; its one ExtrasKey is built once with a null argument and shared by every
 * caller.
 */
package unnamed;

/** Keys of the image loader's own extras. */
public final class KeyRegistry {
    private KeyRegistry() {
    }

    /** Marks a loader built by ImageLoaderFactory (the value is Unit). */
    public static final ExtrasKey imageKey = new ExtrasKey(null);
}
