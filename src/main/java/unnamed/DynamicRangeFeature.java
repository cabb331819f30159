/*
 * Camera feature that requests DynamicRange.DEFAULT_RANGE. isSupported accepts it only if the
 * camera capabilities list that range and no use case in the request reports a set of ranges that
 * leaves it out.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class DynamicRangeFeature extends CameraFeature {
    public static final int FEATURE_INDEX;
    public final DynamicRange dynamicRange = DynamicRange.DEFAULT_RANGE;
    public final FeatureType featureType = FeatureType.DYNAMIC_RANGE;

    static {
        FEATURE_INDEX = 0;
    }

    @Override
    public final FeatureType getFeatureType() {
        return featureType;
    }

    public final boolean isSupported(FeatureRequest streamSharing, CameraCapabilities capabilities) {
        Set s = capabilities.getSupportedDynamicRanges();
        s.toString();
        toString();
        DynamicRange dynamicRange = this.dynamicRange;
        if (s.contains(dynamicRange)) {
            for (UseCase uc : (List<UseCase>) streamSharing.useCases) {
                Set k = uc.getDynamicRanges(capabilities);
                Objects.toString(k);
                toString();
                uc.toString();
                // A use case that returns null places no limit. A single non-null set without the
                // range is enough to reject, and an empty use-case list accepts.
                if (k != null && !k.contains(dynamicRange)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final String toString() {
        return "DynamicRangeFeature(dynamicRange=" + this.dynamicRange + ")";
    }
}
