/*
 * A CameraX ResolutionFilter that reads its limit from the shared request on every filter call, so
 * later changes to the limits take effect. The kept sizes stay in their supported order and are
 * logged.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The resolution filter of the QR scanner's camera use cases (zxing-lite's camera config):
 * keeps the supported sizes whose short side is at most the scanner's limit, kind 1 for the
 * preview (maxPreviewHeightLimit), kind 0 for the image analysis (maxCaptureHeightLimit).
 */
public final class ResolutionSelectorFactory implements ResolutionFilter {
    public final ResolutionRequest request;
    public final int kind;

    public ResolutionSelectorFactory(ResolutionRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public List<Size> filter(List<Size> supportedSizes, int rotationDegrees) {
        // Any kind other than 1 uses the capture limit.
        int limit = kind == 1 ? request.maxPreviewHeightLimit : request.maxCaptureHeightLimit;
        List<Size> list = new ArrayList<>();
        for (Size supportedSize : supportedSizes) {
            // The short side is compared, so orientation does not matter. With a limit of 1080,
            // 1920x1080 and 1080x1920 are kept and 2560x1440 is dropped. If none fit, an empty
            // list is returned.
            if (Math.min(supportedSize.getWidth(), supportedSize.getHeight()) <= limit) {
                list.add(supportedSize);
            }
        }
        LogX.d((kind == 1 ? "Preview" : "ImageAnalysis") + " supportedSizes: " + list);
        return list;
    }
}
