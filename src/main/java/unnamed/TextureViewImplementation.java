/*
 * Preview surface provider backed by a TextureView. onSurfaceRequested replaces the parent's
 * children with a new TextureView sized to the request's resolution and records the request.
 * provideSurfaceIfReady hands out a Surface only when resolution, SurfaceTexture and request are
 * all set, and does nothing until then. markDetached and reattachSurface restore a saved
 * SurfaceTexture onto the view. waitForNextFrame stores a completer in nextFrameCompleter and
 * returns its future.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImplementation extends PreviewImpl {
    public TextureView textureView;
    public SurfaceTexture surfaceTexture;
    public WeakCompleterFuture surfaceReleaseFuture;
    public PreviewSurfaceRequest surfaceRequest;
    public boolean pendingReattach;
    public SurfaceTexture detachedSurfaceTexture;
    public AtomicReference nextFrameCompleter = new AtomicReference();
    public ItemBinder onSurfaceNotInUse;

    @Override
    public final View getPreview() {
        return this.textureView;
    }

    @Override
    public final Bitmap getPreviewBitmap() {
        TextureView textureView = this.textureView;
        // Returns null when the view was never created or its texture is not yet available.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.textureView.getBitmap();
    }

    @Override
    public final void reattachSurface() {
        // Acts only when marked detached, a saved texture exists and the view's current texture
        // differs; otherwise both fields stay as they are.
        if (this.pendingReattach && this.detachedSurfaceTexture != null) {
            SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
            SurfaceTexture surfaceTexture2 = this.detachedSurfaceTexture;
            if (surfaceTexture != surfaceTexture2) {
                this.textureView.setSurfaceTexture(surfaceTexture2);
                this.detachedSurfaceTexture = null;
                this.pendingReattach = false;
            }
        }
    }

    @Override
    public final void markDetached() {
        this.pendingReattach = true;
    }

    @Override
    public final void onSurfaceRequested(PreviewSurfaceRequest surfaceRequest, ItemBinder itemBinder) {
        this.resolution = surfaceRequest.resolution;
        // Fails fast on a request without a resolution, before any view is built.
        Objects.requireNonNull(this.resolution);
        FrameLayout frameLayout = this.parent;
        TextureView textureView = new TextureView(frameLayout.getContext());
        this.textureView = textureView;
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        this.textureView.setSurfaceTextureListener(new SurfaceTextureCallbacks(this));
        // Removing all views leaves the parent holding only the new TextureView.
        frameLayout.removeAllViews();
        frameLayout.addView(this.textureView);
        PreviewSurfaceRequest previousRequest = this.surfaceRequest;
        // When the previous request already received a surface, its not-in-use callback fires now,
        // because the new request takes its place.
        if (previousRequest != null && previousRequest.isProvided()) {
            ItemBinder previousBinder = this.onSurfaceNotInUse;
            if (previousBinder != null) {
                previousBinder.notifyDone();
                this.onSurfaceNotInUse = null;
            }
        }
        this.surfaceRequest = surfaceRequest;
        this.onSurfaceNotInUse = itemBinder;
        Executor mainExecutor = CommonUtils.getMainExecutor(this.textureView.getContext());
        TaskRunnable taskRunnable = new TaskRunnable(11, this, surfaceRequest);
        // TaskRunnable code 11 runs on the main executor when the new request completes; with a
        // null future no listener is added.
        ListenableFuture trieNode = (ListenableFuture) surfaceRequest.completion.future;
        if (trieNode != null) {
            trieNode.addListener(taskRunnable, mainExecutor);
        }
        provideSurfaceIfReady();
    }

    @Override
    public final ResultFuture waitForNextFrame() {
        // Builds the completer and future pair by hand. The tag starts as a class and is replaced
        // by a string label, and set replaces any completer still pending.
        BooleanCallback completer = new BooleanCallback();
        completer.cancellationFuture = new FutureValue();
        WeakCompleterFuture weakCompleterFuture = new WeakCompleterFuture(completer);
        completer.future = weakCompleterFuture;
        completer.tag = AppendUtil.class;
        try {
            this.nextFrameCompleter.set(completer);
            completer.tag = "textureViewImpl_waitForNextFrame";
            return weakCompleterFuture;
        } catch (Exception e2) {
            weakCompleterFuture.setException(e2);
            return weakCompleterFuture;
        }
    }

    public final void provideSurfaceIfReady() {
        Size resolution = this.resolution;
        if (resolution != null) {
            SurfaceTexture texture = this.surfaceTexture;
            if (texture != null && this.surfaceRequest != null) {
                // The buffer size is set to the resolution before the Surface wraps the texture,
                // so a 1920x1080 request gets 1920x1080 buffers.
                texture.setDefaultBufferSize(resolution.getWidth(), this.resolution.getHeight());
                Surface surface = new Surface(this.surfaceTexture);
                PreviewSurfaceRequest request = this.surfaceRequest;
                // The future tracks release of this surface, and taskRunner runs on the main
                // executor when it completes.
                WeakCompleterFuture future = Preconditions2.getFuture(new ActionDispatcher3(16, this, surface));
                this.surfaceReleaseFuture = future;
                TaskRunner2 taskRunner = new TaskRunner2(this, surface, future, request, 5);
                Executor mainExecutor = CommonUtils.getMainExecutor(this.textureView.getContext());
                future.delegate.addListener(taskRunner, mainExecutor);
                // Marks the surface as provided and notifies the base class through
                // onSurfaceProvided.
                this.surfaceProvided = true;
                onSurfaceProvided();
            }
        }
    }

    public TextureViewImplementation(FrameLayout frameLayout, PreviewTransformer transformer) {
        super(frameLayout, transformer);
    }
}
