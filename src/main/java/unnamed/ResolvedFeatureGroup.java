/*
 * Wraps a LinkedHashSet of features with a kind flag. The set-taking constructor gives kind 0,
 * whose toString lists the features; the no-arg one gives kind 1 with an empty set and the default
 * toString.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ResolvedFeatureGroup {
    public ResolvedFeatureGroup() {
        kind = 1;
        features = new LinkedHashSet<>();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "ResolvedFeatureGroup(features=" + features + ")";
            default:
                return super.toString();
        }
    }

    public ResolvedFeatureGroup(LinkedHashSet linkedhashset) {
        kind = 0;
        features = linkedhashset;
    }

    public final int kind;
    public final LinkedHashSet features;
}
