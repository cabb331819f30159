/*
 * Carries one surface request between the camera and the preview. The resolution is fixed at
 * creation, provideSurface records the surface and where to report on it, and isProvided tells
 * callers whether the request still needs serving.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * The camera's request for a preview surface (CameraX's SurfaceRequest): the resolution it
 * streams at, the completer cancelled when the camera no longer wants the surface (completion),
 * and the surface once provided.
 */
public class PreviewSurfaceRequest {
    public final Size resolution;
    public final BooleanCallback completion;
    public Surface surface;
    public Object resultListener;
    public Executor resultExecutor;

    public PreviewSurfaceRequest(Size resolution) {
        this.resolution = resolution;
        // Each request gets its own completer, and isProvided treats its finished future as a
        // closed request.
        this.completion = Dispatcher.completer("SurfaceRequest-cancellation");
    }

    /** Whether a surface was provided (or the request cancelled). */
    public boolean isProvided() {
        return this.surface != null || this.completion.future.isDone();
    }

    /** Gives the camera surface; result is told on executor when the camera is done with it. */
    public void provideSurface(Surface surface, Executor executor, Object result) {
        // Only stores the three values; it checks for no earlier surface, so a second call
        // replaces the first.
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = result;
    }
}
