/*
 * Pulls each frame from the reader in turn, starts its analysis, and closes the frame when that
 * analysis future finishes.
 */
package unnamed;

/**
 * The analyzer of the "block producer" backpressure strategy (CameraX's
 * ImageAnalysisBlockingAnalyzer): every frame is analyzed and closed when the analyzer is done.
 */
public final class BlockingAnalyzer extends ImageSource3 {
    @Override
    public ImageFrame acquireImage(CameraImageProxy reader) {
        return reader.acquireNextImage2();
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void onImageAvailable(final ImageFrame image) {
        final ListenableFuture future = analyze(image);
        // The listener runs on success or failure alike, on whichever thread completes the future.
        future.addListener(image::close, ChainBase.directExecutor());
    }
}
