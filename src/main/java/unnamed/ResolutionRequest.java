/*
 * A plain mutable holder with no defaults: the int limits start at 0 and the other fields at null
 * until set.
 */
package unnamed;

import android.util.Size;

/**
 * The scanner camera's size settings (SaomaActivity works them out from the screen, the camera
 * binding TaskDispatcher5 case 4 reads them): the aspect ratio strategy (deviceInfo), the preview
 * size and its height limit, and the size frames are analysed at (analysisSize) with its limit.
 */
public class ResolutionRequest {
    public int maxPreviewHeightLimit;
    public AspectRatioType deviceInfo;
    public Size previewSize;
    public int maxCaptureHeightLimit;
    public Size analysisSize;
}
