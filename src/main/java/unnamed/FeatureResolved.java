/*
 * Success result of feature-group resolution; it holds the chosen group and prints it inside
 * Supported(...).
 */
package unnamed;

/** Feature-group resolution succeeded with group. */
public final class FeatureResolved {
    public final ResolvedFeatureGroup group;

    public FeatureResolved(ResolvedFeatureGroup group) {
        this.group = group;
    }

    @Override
    public String toString() {
        return "Supported(resolvedFeatureGroup=" + this.group + ')';
    }
}
