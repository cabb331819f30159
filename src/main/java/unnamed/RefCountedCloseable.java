/*
 * Wraps an image reader. Every read passes straight to the wrapped reader, while close and release
 * go through one synchronized flag, so the wrapped reader is closed at most once even when several
 * threads close it.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * An image reader that closes the reader it wraps once (CameraX's SafeCloseImageReaderProxy):
 * release() closes it; later calls do nothing.
 */
public final class RefCountedCloseable implements CameraImageProxy {
    public final CameraImageProxy reader;
    /**
     * Guarded by this object's lock and set before the close, so any later caller returns early.
     */
    private boolean closed;

    public RefCountedCloseable(CameraImageProxy reader) {
        this.reader = reader;
    }

    /** Closes the wrapped reader the first time. */
    public void release() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        // Called outside the lock, so a slow close does not hold other callers, who already see
        // closed as true and return.
        this.reader.close();
    }

    public int getMaxImages() {
        // The plain and the "2" variants both delegate to the wrapped reader's getMaxImages2.
        return this.reader.getMaxImages2();
    }

    /** Frames arriving in the reader go to listener, on executor. */
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        // Does the same as setImageListener; either name reaches the wrapped reader.
        this.reader.setImageListener(listener, executor);
    }

    @Override
    public int getHeight2() {
        return this.reader.getHeight2();
    }

    @Override
    public int getWidth2() {
        return this.reader.getWidth2();
    }

    @Override
    public int getMaxImages2() {
        return this.reader.getMaxImages2();
    }

    @Override
    public ImageFrame acquireLatestImage2() {
        return this.reader.acquireLatestImage2();
    }

    @Override
    public ImageFrame acquireNextImage2() {
        return this.reader.acquireNextImage2();
    }

    @Override
    public void close() {
        // close is the interface's name for release, so closing twice through either path still
        // closes the reader once.
        release();
    }

    @Override
    public void discardBuffers() {
        this.reader.discardBuffers();
    }

    @Override
    public int getFormat() {
        return this.reader.getFormat();
    }

    @Override
    public Surface getSurface() {
        return this.reader.getSurface();
    }

    @Override
    public void setImageListener(ImageAvailableListener listener, Executor executor) {
        this.reader.setImageListener(listener, executor);
    }
}
