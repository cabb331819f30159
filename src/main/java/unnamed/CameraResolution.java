package unnamed;

import android.util.Size;

/**
 * The scanner camera's size settings (SaomaActivity works them out from the screen): the aspect
 * ratio strategy (targetType), the preview size and its height limit, and the size frames are
 * analysed at (captureResolution) with its limit.
 */
public final class CameraResolution {
    public int maxPreviewHeightLimit;
    public AspectRatioType targetType;
    public Size previewResolution;
    public int maxCaptureHeightLimit;
    public Size captureResolution;
}
