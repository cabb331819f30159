/*
 * Bridges the platform reader callback to the wrapper's listener by moving the work onto the given
 * executor.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

/**
 * The image reader's listener: tells the program's listener, on its executor, that the wrapped
 * reader has an image, unless the wrapper's listener has been cleared (paused) meanwhile.
 */
public final class ImageAvailableCallback implements ImageReader.OnImageAvailableListener {
    public final ImageReaderWrapper reader;
    public final Executor executor;
    public final ImageAvailableListener listener;

    public ImageAvailableCallback(ImageReaderWrapper reader, Executor executor, ImageAvailableListener listener) {
        this.reader = reader;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        this.executor.execute(() -> {
            // paused is checked when the task runs, not when the image arrives, so a pause in
            // between drops the event.
            if (!this.reader.paused) {
                // The listener gets the wrapper, not the platform reader passed in.
                this.listener.forwardEvent(this.reader);
            }
        });
    }
}
