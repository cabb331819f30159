/*
 * An immutable value whose five fields are set once by the constructor and stored as given, with
 * no checks. The Rect is kept by reference, so a later change to it by the caller shows here.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

/**
 * How a consumer surface shows the camera stream: the input size, the crop, the camera (when the
 * camera's transform is applied), the rotation and whether it is mirrored.
 */
public final class ResultSpec {
    public final Size inputSize;
    public final Rect cropRect;
    public final CameraInfo camera;
    public final int rotationDegrees;
    public final boolean mirrored;

    public ResultSpec(Size inputSize, Rect cropRect, CameraInfo camera, int rotationDegrees, boolean mirrored) {
        this.inputSize = inputSize;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirrored = mirrored;
    }
}
