/*
 * Adds the requesting adapter and a transformation listener to a preview surface request. The
 * executor and listener are kept in fields so later transformation updates can run the same
 * listener on the same executor.
 */
package unnamed;

import android.util.Size;

import java.util.concurrent.Executor;

/**
 * A preview's request for a surface (CameraX's SurfaceRequest) with the camera that asks
 * (adapter) and the listener told of the stream's transformation (crop, rotation) changes.
 */
public class SurfaceRequestHolder extends PreviewSurfaceRequest {
    public final ListSelectionHost adapter;
    public Executor transformationExecutor;
    public Runnable transformationListener;

    public SurfaceRequestHolder(Size resolution, ListSelectionHost adapter) {
        super(resolution);
        this.adapter = adapter;
    }

    /** Sets the transformation listener; it runs on executor, once now and on each change. */
    public void setTransformationListener(Executor executor, Runnable listener) {
        this.transformationExecutor = executor;
        this.transformationListener = listener;
        // The first run is only queued on the executor, so whether it finishes before this method
        // returns depends on the executor.
        executor.execute(listener);
    }
}
