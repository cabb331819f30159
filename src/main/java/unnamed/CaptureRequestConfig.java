/*
 * Holds one capture request's settings, each fixed once through the constructor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One capture request of a session (CameraX's CaptureConfig): its surfaces, options, template
 * (-1 none), callbacks, whether it may use the repeating surface, its tags and the result it was
 * made from.
 */
public final class CaptureRequestConfig {
    /** The template type meaning none was set. */
    public static final Integer DEFAULT = -1;

    public final List surfaces;
    public final ZoomSource implementationOptions;
    public final int templateType;
    public final List callbacks;
    public final boolean useRepeatingSurface;
    public final CaptureTags tags;
    /**
     * Typed Object and not inspected here.
     */
    public final Object captureResult;

    public CaptureRequestConfig(List surfaces, ZoomSource implementationOptions, int templateType, List callbacks, boolean useRepeatingSurface, CaptureTags tags, Object captureResult) {
        this.surfaces = surfaces;
        this.implementationOptions = implementationOptions;
        this.templateType = templateType;
        this.callbacks = callbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tags = tags;
        this.captureResult = captureResult;
    }

    public List getSurfaces() {
        // Wraps the list in an unmodifiable view on each call instead of copying it, so callers
        // cannot add surfaces through it, yet later changes to the backing list still show
        // through.
        return Collections.unmodifiableList(this.surfaces);
    }
}
