/*
 * Base for the preview's drawing backends. A subclass supplies the view and snapshots, and the
 * camera side calls onSurfaceRequested and then onSurfaceProvided. resolution and surfaceProvided
 * are the shared state that redrawPreview reads before handing the size and layout direction to
 * the transformer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

/**
 * How a PreviewView shows the camera stream (CameraX's PreviewViewImplementation): the view it
 * adds to the parent, the stream's resolution, and whether the camera was given a surface yet.
 */
public abstract class PreviewImpl {
    public final FrameLayout parent;
    public final PreviewTransformer transformer;
    public Size resolution;
    /**
     * Stays false until onSurfaceProvided, so redrawPreview does nothing before the camera has a
     * surface.
     */
    public boolean surfaceProvided;

    public PreviewImpl(FrameLayout parent, PreviewTransformer transformer) {
        this.parent = parent;
        this.transformer = transformer;
    }

    public abstract View getPreview();

    public abstract Bitmap getPreviewBitmap();

    /** The preview view is attached to the window again. */
    public abstract void reattachSurface();

    /** The preview view is detached from the window. */
    public abstract void markDetached();

    public abstract void onSurfaceRequested(PreviewSurfaceRequest surfaceRequest, ItemBinder onSurfaceNotInUse);

    public abstract ResultFuture waitForNextFrame();

    /** A surface was given to the camera: fit the preview into the parent. */
    public void onSurfaceProvided() {
        this.surfaceProvided = true;
        redrawPreview();
    }

    public void redrawPreview() {
        View preview = getPreview();
        // There is nothing to fit yet, so this returns without changes; onSurfaceProvided calls
        // back here once the surface exists.
        if (preview == null || !this.surfaceProvided) {
            return;
        }
        // A subclass sets resolution; while it is null, transformView leaves the view untouched.
        this.transformer.setResolution(this.resolution);
        // Uses the parent's current size, so after a layout change the preview stays misfitted
        // until this runs again.
        this.transformer.transformView(new Size(this.parent.getWidth(), this.parent.getHeight()), this.parent.getLayoutDirection(), preview);
    }
}
