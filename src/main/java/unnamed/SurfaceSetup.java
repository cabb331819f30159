/*
 * An immutable holder for the three resolution-selection parts, exposed through getters. The
 * constructor accepts any value, including null, without checks, so consumers get exactly what was
 * passed in.
 */
package unnamed;

import androidx.camera.core.resolutionselector.ResolutionFilter;

/**
 * A camera use case's resolution selector (CameraX ResolutionSelector; plain stand-in, CameraX is
 * not served): its aspect ratio strategy, its resolution strategy and the filter over the
 * supported sizes. The scanner's binding sets it as the use case config's resolution selector.
 */
public final class SurfaceSetup {
    public final CameraDeviceInfo aspectRatioStrategy;
    public final SizeHolder resolutionStrategy;
    public final ResolutionFilter resolutionFilter;

    /**
     * The aspect-ratio strategy, resolution strategy and filter are each read independently, and
     * none is derived from the others.
     */
    public SurfaceSetup(CameraDeviceInfo aspectRatioStrategy, SizeHolder resolutionStrategy, ResolutionFilter resolutionFilter) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
        this.resolutionFilter = resolutionFilter;
    }

    public CameraDeviceInfo getAspectRatioStrategy() {
        return aspectRatioStrategy;
    }

    public SizeHolder getResolutionStrategy() {
        return resolutionStrategy;
    }

    public ResolutionFilter getResolutionFilter() {
        return resolutionFilter;
    }
}
