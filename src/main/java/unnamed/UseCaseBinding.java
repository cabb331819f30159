/*
 * Tracks one stream edge. It holds the spec, transform flag and surface fixed at construction,
 * plus mutable rotation values, a link flag, a closed flag and the consumer's output. i and h are
 * public fields, and e() does not read them; it only runs transformListener when one is set.
 * unbind must run on the main thread.
 */
package unnamed;

import android.util.Size;

/**
 * One stream between a camera use case and its consumer (CameraX's SurfaceEdge): the stream's
 * size, whether the camera's transform applies, the surface it is drawn into, the rotation (i)
 * and target rotation (h) consumers are told about, and whether a consumer is linked.
 */
public class UseCaseBinding {
    /** The stream spec: its resolution. */
    public static final class Spec {
        public final Size resolution;

        public Spec(Size resolution) {
            this.resolution = resolution;
        }
    }

    public final Spec spec;
    public final boolean hasCameraTransform;
    public final CameraSurface pipeline;
    public int i;
    public int h;
    public boolean linked;
    public boolean closed;
    public OutputSurface output;
    /** Told (with this binding) when the rotation changes. */
    public Runnable transformListener;

    public UseCaseBinding(Size resolution, boolean hasCameraTransform, CameraSurface pipeline, int rotationDegrees, int targetRotation) {
        this.spec = new Spec(resolution);
        this.hasCameraTransform = hasCameraTransform;
        this.pipeline = pipeline;
        this.i = rotationDegrees;
        this.h = targetRotation;
    }

    public final void checkNotClosed() {
        // Throws IllegalStateException once unbind has run.
        androidx.core.util.Preconditions.checkState(!this.closed, "Edge is already closed.");
    }

    /** Tells the listener that rotation or target rotation changed. */
    public final void e() {
        if (this.transformListener != null) {
            this.transformListener.run();
        }
    }

    /** Closes the edge: its surface and the consumer's output. */
    public final void unbind() {
        ThreadChecks.checkMainThread();
        // The flag is set before anything is closed, so checkNotClosed fails from here on even if
        // a close below throws.
        this.closed = true;
        this.pipeline.close();
        // output is null when no consumer is attached. It is cleared after closing, so a repeated
        // unbind skips it, while pipeline.close runs on every call.
        if (this.output != null) {
            this.output.close();
            this.output = null;
        }
    }
}
