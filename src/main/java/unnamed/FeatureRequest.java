/*
 * Immutable carrier of what a session asks the feature-group resolver for: use cases, a set of
 * features that must all be supported, and an ordered list of wanted features.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A camera session's feature request (CameraX's session config as the feature-group resolver reads
 * it): its use cases, the features it requires and the features it would like, best first.
 */
public final class FeatureRequest {
    public final List useCases;
    public final Set requiredFeatures;
    public final List preferredFeatures;

    public FeatureRequest(List useCases, Set requiredFeatures, List preferredFeatures) {
        this.useCases = useCases;
        this.requiredFeatures = requiredFeatures;
        this.preferredFeatures = preferredFeatures;
    }
}
