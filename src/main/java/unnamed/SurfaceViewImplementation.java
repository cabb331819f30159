/*
 * Shows the preview on a SurfaceView that is created on the first request and reused afterwards.
 * onSurfaceRequested stores the request and sets the holder's fixed size to the stream resolution.
 * surfaceChanged hands over the surface only when its size matches that resolution.
 * surfaceDestroyed clears the request and runs the not-in-use callback once. Calls must come in
 * that order: a surfaceChanged that arrives with no stored request, or with the wrong size, does
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A PreviewView showing the camera stream on a SurfaceView (CameraX's SurfaceViewImplementation):
 * the surface is handed to the request once the view's surface exists at the stream's size, and
 * onSurfaceNotInUse runs when the surface is destroyed.
 */
public final class SurfaceViewImplementation extends PreviewImpl implements SurfaceHolder.Callback {
    public SurfaceView surfaceView;
    public PreviewSurfaceRequest surfaceRequest;
    public ItemBinder onSurfaceNotInUse;

    public SurfaceViewImplementation(FrameLayout parent, PreviewTransformer transformer) {
        super(parent, transformer);
    }

    @Override
    public View getPreview() {
        return this.surfaceView;
    }

    @Override
    public Bitmap getPreviewBitmap() {
        // No bitmap is ever returned, so callers asking for a preview bitmap always get null from
        // this implementation.
        return null;
    }

    @Override
    public void reattachSurface() {
    }

    @Override
    public void markDetached() {
    }

    @Override
    public void onSurfaceRequested(PreviewSurfaceRequest surfaceRequest, ItemBinder onSurfaceNotInUse) {
        // The resolution is updated on every request, so a second request with a new size changes
        // the fixed size below even though the view already exists.
        this.resolution = surfaceRequest.resolution;
        this.surfaceRequest = surfaceRequest;
        this.onSurfaceNotInUse = onSurfaceNotInUse;
        // The view and its callback are created only once. Later requests reuse them, so the
        // layout params keep the size from the first request.
        if (this.surfaceView == null) {
            this.surfaceView = new SurfaceView(this.parent.getContext());
            this.surfaceView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
            this.parent.removeAllViews();
            this.parent.addView(this.surfaceView);
            this.surfaceView.getHolder().addCallback(this);
        }
        // setFixedSize makes the holder report a surface of this size, which leads to the matching
        // surfaceChanged that provides it.
        this.surfaceView.getHolder().setFixedSize(this.resolution.getWidth(), this.resolution.getHeight());
    }

    @Override
    public ResultFuture waitForNextFrame() {
        // The future is already complete, so callers waiting for the next frame continue at once.
        return (ResultFuture) Dispatcher.completedFuture(null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        PreviewSurfaceRequest request = this.surfaceRequest;
        // Example: with resolution 1920x1080, a change reporting 1080x1920 is ignored, and only a
        // 1920x1080 change provides the surface. isProvided prevents providing the same request
        // twice.
        if (request != null && !request.isProvided() && width == this.resolution.getWidth() && height == this.resolution.getHeight()) {
            request.provideSurface(holder.getSurface(), CommonUtils.getMainExecutor(this.parent.getContext()), null);
            onSurfaceProvided();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The request is cleared before the callback runs, so a late surfaceChanged cannot provide
        // a surface that has been destroyed.
        this.surfaceRequest = null;
        ItemBinder callback = this.onSurfaceNotInUse;
        // The field is cleared before notifyDone, so a second destroy event cannot fire the same
        // callback again.
        this.onSurfaceNotInUse = null;
        if (callback != null) {
            callback.notifyDone();
        }
    }
}
