/*
 * Immutable description of one processed camera output: its format, crop, rotation and mirroring.
 */
package unnamed;

import android.graphics.Rect;

/**
 * One output of the camera stream processor (CameraX SurfaceProcessorNode.OutConfig): the output
 * format, the crop of the input it takes, its rotation against the input and whether it is
 * mirrored. sensorRotationDegrees is the same rotation under the name the rotation listener reads.
 */
public final class StreamInfo {
    public final int format;
    public final Rect cropRect;
    public final int rotation;
    public final int sensorRotationDegrees;
    public final boolean mirrored;

    public StreamInfo(int format, Rect cropRect, int rotation, boolean mirrored) {
        this.format = format;
        this.cropRect = cropRect;
        this.rotation = rotation;
        // Always equal to rotation, since the constructor copies the same argument into both
        // fields.
        this.sensorRotationDegrees = rotation;
        this.mirrored = mirrored;
    }
}
