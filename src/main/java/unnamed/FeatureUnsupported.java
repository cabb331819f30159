/*
 * Singleton failure result of feature-group resolution; it carries no data, so one shared INSTANCE
 * serves every caller.
 */
package unnamed;

/** Feature-group resolution found no supported combination of the required features. */
public final class FeatureUnsupported {
    public static final FeatureUnsupported INSTANCE = new FeatureUnsupported();

    private FeatureUnsupported() {
    }

    @Override
    public String toString() {
        return "Unsupported";
    }
}
