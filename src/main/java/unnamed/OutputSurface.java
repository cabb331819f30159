/*
 * Carries a surface that frames are drawn into, together with its format and stream spec, plus a
 * closed flag that starts false.
 */
package unnamed;

import android.view.Surface;

/**
 * A surface a consumer draws camera frames into (CameraX's SurfaceOutput): the surface, its
 * format, and the size, crop, rotation and mirroring of the stream it shows.
 */
public class OutputSurface {
    public final Surface surface;
    public final int format;
    public final ResultSpec spec;
    public boolean closed;

    public OutputSurface(Surface surface, int format, ResultSpec spec) {
        this.surface = surface;
        this.format = format;
        this.spec = spec;
    }

    public void close() {
        // Only records that the object is closed; the Surface itself is not released here.
        this.closed = true;
    }
}
