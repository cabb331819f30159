/*
 * Holds a camera's size limits: three format-independent sizes and four raw HashMaps keyed by
 * image format. Maps are stored as passed, not copied, so later changes to them show here.
 */
package unnamed;

import android.util.Size;

import java.util.HashMap;

/**
 * The size limits of one camera (CameraX's SurfaceSizeDefinition): the VGA, preview and record
 * sizes, and per image format the 720p, 1440p, maximum and ultra-maximum sizes.
 */
public final class SizeDefinition {
    public final Size vgaSize;
    public final Size previewSize;
    public final Size recordSize;
    public final HashMap s720pSizes;
    public final HashMap s1440pSizes;
    public final HashMap maximumSizes;
    public final HashMap ultraMaximumSizes;

    /**
     * Parameters interleave sizes and maps, unlike the field order, so callers must follow this
     * signature.
     */
    public SizeDefinition(Size vgaSize, HashMap s720pSizes, Size previewSize, HashMap s1440pSizes, Size recordSize,
                          HashMap maximumSizes, HashMap ultraMaximumSizes) {
        this.vgaSize = vgaSize;
        this.s720pSizes = s720pSizes;
        this.previewSize = previewSize;
        this.s1440pSizes = s1440pSizes;
        this.recordSize = recordSize;
        this.maximumSizes = maximumSizes;
        this.ultraMaximumSizes = ultraMaximumSizes;
    }
}
