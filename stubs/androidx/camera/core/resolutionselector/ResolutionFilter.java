package androidx.camera.core.resolutionselector;

import android.util.Size;

import java.util.List;

/**
 * Stand-in for CameraX's ResolutionFilter (androidx.camera is not served): picks, from the sizes
 * a camera supports, those a use case may take.
 */
public interface ResolutionFilter {
    List<Size> filter(List<Size> supportedSizes, int rotationDegrees);
}
