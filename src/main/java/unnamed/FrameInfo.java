/*
 * Value holder for a frame's rotation in degrees, crop rectangle and resolution. It compares field
 * by field, so two frames with the same geometry are equal and hash alike.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

/**
 * A camera frame's rotation, crop rectangle and resolution (TaggedWrapper kind 4 compares and
 * prints by it).
 */
public final class FrameInfo {
    public final int rotationDegrees;
    public final Rect cropRect;
    public final Size resolution;

    public FrameInfo(int rotationDegrees, Rect cropRect, Size resolution) {
        this.rotationDegrees = rotationDegrees;
        this.cropRect = cropRect;
        this.resolution = resolution;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameInfo)) {
            return false;
        }
        FrameInfo info = (FrameInfo) other;
        // Crop and resolution are compared with Objects.equals, so a null field matches only null.
        return rotationDegrees == info.rotationDegrees && Objects.equals(cropRect, info.cropRect)
                && Objects.equals(resolution, info.resolution);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always give equal
        // hash codes.
        return Objects.hash(rotationDegrees, cropRect, resolution);
    }

    @Override
    public String toString() {
        return "FrameInfo{rotationDegrees=" + rotationDegrees + ", cropRect=" + cropRect + ", resolution=" + resolution + "}";
    }
}
