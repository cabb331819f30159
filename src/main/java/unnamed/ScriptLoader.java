/*
 * Wraps an existing Surface as a camera surface of the given size and format. provideSurface hands
 * back a future that is already complete with that surface, so consumers never wait for it.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * A camera surface that exists already (CameraX's ImmediateSurface).
 */
public class ScriptLoader extends CameraSurface {
    public final Surface surface;

    public ScriptLoader(Surface surface, Size size, int format) {
        super(size, format);
        this.surface = surface;
    }

    @Override
    protected ListenableFuture provideSurface() {
        return Dispatcher.completedFuture(this.surface);
    }
}
