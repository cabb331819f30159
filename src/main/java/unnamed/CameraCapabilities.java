/*
 * An interface only. Implementations decide what load() returns and which dynamic ranges the
 * returned set holds.
 */
package unnamed;

import java.util.Set;

/**
 * What the feature-group resolver asks of a camera (CameraX's camera info): load() makes its
 * capabilities available, getSupportedDynamicRanges() the dynamic ranges it can output.
 */
public interface CameraCapabilities {
    Object load();

    Set getSupportedDynamicRanges();
}
