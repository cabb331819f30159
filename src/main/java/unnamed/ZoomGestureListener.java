/*
 * Turns a pinch gesture into a zoom change: the current scale from the zoom state is multiplied by
 * the gesture's scale factor and then limited to that state's minimum and maximum. With no zoom
 * state, the event is left unhandled.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomOwner owner;

    public ZoomGestureListener(ZoomOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        ZoomRange zoomRange;
        float scale = detector.getScaleFactor();
        ZoomOwner owner = this.owner;
        ZoomRange zoomRange2 = null;
        ZoomHolder zoomHolder = owner.zoomHolder;
        if (zoomHolder != null) {
            zoomRange = (ZoomRange) ((ZoomBinding) zoomHolder.get()).viewModel.getState().getValue();
        } else {
            zoomRange = null;
        }
        // Example: a scale of 2 and a factor of 1.5 give 3; with a maximum of 2.5 and a minimum of
        // 1, the scale set is 2.5.
        if (zoomRange != null) {
            float mul = zoomRange.getScale() * scale;
            ZoomHolder zoomHolder2 = owner.zoomHolder;
            if (zoomHolder2 != null) {
                zoomRange2 = (ZoomRange) ((ZoomBinding) zoomHolder2.get()).viewModel.getState().getValue();
            }
            if (zoomRange2 != null) {
                float max = zoomRange2.getMax();
                float min = zoomRange2.getMin();
                float min2 = Math.min(mul, max);
                // Clamp the new scale into the range the zoom state allows.
                owner.zoomHolder.camera.controller.view.setScale(Math.max(min2, min));
            }
            // Returning true marks the event as handled, so the detector measures the next factor
            // from this span; with false, the detector keeps accumulating movement until an event
            // is handled.
            return true;
        }
        return false;
    }
}
