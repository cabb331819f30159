/*
 * Computes a centre-crop transform from the stored stream resolution and the parent's size, and
 * applies it to the preview view as pivot, scale and translation.
 */
package unnamed;

import android.util.Size;
import android.view.View;

/**
 * Fits the camera preview into its view (CameraX's PreviewTransformation, FILL_CENTER): the
 * preview of the stream's resolution is scaled to cover the parent, centred.
 */
public class PreviewTransformer {
    public Size resolution;

    public void setResolution(Size resolution) {
        this.resolution = resolution;
    }

    /** Scales and centres preview to cover a parent of viewSize. */
    public void transformView(Size viewSize, int layoutDirection, View preview) {
        Size source = this.resolution;
        // Any zero or missing size would divide by zero or give an infinite scale, so the view is
        // left as it is.
        if (source == null || viewSize.getWidth() == 0 || viewSize.getHeight() == 0 || source.getWidth() == 0 || source.getHeight() == 0) {
            return;
        }
        // Taking the larger ratio makes the stream cover both sides. For example, a 1080x1920
        // parent and a 480x640 stream give max(2.25, 3.0) = 3.0, so the stream is drawn at
        // 1440x1920.
        float scale = Math.max(viewSize.getWidth() / (float) source.getWidth(), viewSize.getHeight() / (float) source.getHeight());
        preview.setPivotX(0.0f);
        preview.setPivotY(0.0f);
        // The scale is relative to the view's own laid-out size. An unmeasured view (width 0) is
        // treated as the stream's width, and max(1, ...) keeps the divisor positive.
        preview.setScaleX(scale * source.getWidth() / Math.max(1, preview.getWidth() == 0 ? source.getWidth() : preview.getWidth()));
        preview.setScaleY(scale * source.getHeight() / Math.max(1, preview.getHeight() == 0 ? source.getHeight() : preview.getHeight()));
        // The pivot is at the top left, so this shift centres the scaled content. In the example,
        // (1080 - 1440) / 2 = -180, which crops 180 px from each side.
        preview.setTranslationX((viewSize.getWidth() - source.getWidth() * scale) / 2.0f);
        preview.setTranslationY((viewSize.getHeight() - source.getHeight() * scale) / 2.0f);
    }
}
