/*
 * Wraps a frame handed to the analyzer. close first marks this wrapper closed under its own lock,
 * so only the first call does any work. It then closes the frame, and under the analyzer's lock
 * clears pendingImage and takes latestImage. Finally, outside the lock, it passes that newest
 * frame to the analyzer. The size and info getters read straight from the wrapped frame.
 */
package unnamed;

/**
 * A frame being analyzed by a non-blocking analyzer (CameraX's CacheAnalyzingImageProxy): closing
 * it closes the frame and lets the analyzer take the newest waiting one.
 */
public final class PendingImage implements CameraImageProxy2 {
    public final ImageFrame image;
    public final ImageHolder analyzer;
    public boolean closed;

    public PendingImage(ImageFrame image, ImageHolder analyzer) {
        this.image = image;
        this.analyzer = analyzer;
    }

    @Override
    public void close() {
        synchronized (this) {
            // A second close returns here, so the frame is closed once and the analyzer is never
            // fed twice.
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        this.image.close();
        ImageFrame next = null;
        synchronized (this.analyzer.lock) {
            // Clears pendingImage only if it still points to this wrapper, so a newer pending
            // image is kept.
            if (this.analyzer.pendingImage == this) {
                this.analyzer.pendingImage = null;
            }
            // Taking latestImage and setting it to null in one locked step hands each waiting
            // frame to exactly one closer.
            if (this.analyzer.latestImage != null) {
                next = this.analyzer.latestImage;
                this.analyzer.latestImage = null;
            }
        }
        if (next != null) {
            // Called after the lock is released, so the analyzer is not holding its lock while it
            // handles the next frame.
            this.analyzer.onImageAvailable(next);
        }
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public TimedValueSource getImageInfo() {
        return this.image.getImageInfo();
    }
}
