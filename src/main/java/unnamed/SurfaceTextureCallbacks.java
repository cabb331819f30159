/*
 * Connects TextureView events to the owner's fields. A new texture is stored and a surface is
 * offered to the camera unless an old surface is still in use. A destroyed texture is either
 * handed back to the owner or left for TextureView to release. Each drawn frame completes the
 * completer waiting for the next frame. The owner's surfaceTexture, surfaceReleaseFuture,
 * surfaceRequest, detachedSurfaceTexture and nextFrameCompleter are the shared state these
 * callbacks read and write.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The texture view listener of TextureViewImplementation: a new surface texture is provided to
 * the camera; a destroyed one is kept until the camera releases its surface; each drawn frame
 * completes the pending waitForNextFrame future.
 */
public final class SurfaceTextureCallbacks implements TextureView.SurfaceTextureListener {
    public final TextureViewImplementation owner;

    public SurfaceTextureCallbacks(TextureViewImplementation owner) {
        this.owner = owner;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        this.owner.surfaceTexture = surfaceTexture;
        // The texture is recorded first, so that once the old surface is released the owner can
        // provide a surface from this texture without waiting for another callback.
        if (this.owner.surfaceReleaseFuture != null && this.owner.surfaceRequest != null) {
            // The camera still holds the old surface; it is recreated when that one is released.
            return;
        }
        this.owner.provideSurfaceIfReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.owner.surfaceTexture = null;
        if (this.owner.surfaceReleaseFuture != null) {
            // Released by the texture view implementation once the camera lets the surface go.
            this.owner.detachedSurfaceTexture = surfaceTexture;
            // Returning false tells TextureView not to release the texture itself, because the
            // camera may still be drawing to it.
            return false;
        }
        // With no pending release, returning true lets TextureView release the texture now.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        AtomicReference next = this.owner.nextFrameCompleter;
        if (next != null) {
            // getAndSet(null) takes the completer and clears it in one step, so fast successive
            // frames complete it only once.
            BooleanCallback completer = (BooleanCallback) next.getAndSet(null);
            if (completer != null) {
                completer.set(null);
            }
        }
    }
}
