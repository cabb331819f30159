/*
 * Base of a camera frame analyzer. Subclasses get frames from a reader and react to them, and
 * forwardEvent connects the two steps. analyze hands one frame to whichever analyzer and executor
 * are set, preferring subscribedAnalyzer and userExecutor over surfaceListener and executor. The
 * setters and analyze access the shared fields under analyzerLock, while attached and the other
 * flags are volatile so the executor thread sees changes without taking the lock.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.concurrent.Executor;

/**
 * The frame analyzer of the image analysis use case (CameraX's ImageAnalysisAbstractAnalyzer):
 * takes frames from the image reader while attached and hands them, on the user's executor, to
 * the subscribed analyzer (a ViewActionListener, or an ImageAvailableListener that gets the frame as a SingleFrameReader). The crop, transform, rotation and output format
 * settings are kept for the frames.
 */
public abstract class ImageSource3 implements ImageAvailableListener {
    public final Object analyzerLock = new Object();
    /** The same lock, under the name the QR camera binding uses. */
    public final Object lock = this.analyzerLock;
    /** Whether the use case is attached (frames are analyzed only then). */
    public volatile boolean attached = true;
    public volatile boolean active = true;
    public volatile int relativeRotation;
    public volatile int outputImageFormat = 1;
    public volatile boolean outputRotationEnabled;
    public volatile boolean onePixelShiftEnabled;
    public RefCountedCloseable processedReader;
    public Object subscribedAnalyzer;
    public Executor userExecutor;
    /** The same analyzer and executor as set together under lock by the QR camera binding. */
    public Object surfaceListener;
    public Executor executor;
    public Rect cropRect;
    public Matrix targetTransform;


    public abstract ImageFrame acquireImage(CameraImageProxy reader);

    public abstract void clearCache();

    public abstract void onImageAvailable(ImageFrame image);

    public void clear() {
        clearCache();
    }

    @Override
    public void forwardEvent(CameraImageProxy reader) {
        // A null frame from acquireImage is dropped without calling onImageAvailable.
        ImageFrame image = acquireImage(reader);
        if (image != null) {
            onImageAvailable(image);
        }
    }

    public void setCropRect(Rect rect) {
        // Written under analyzerLock so that readers who also take the lock see the newest value.
        synchronized (this.analyzerLock) {
            this.cropRect = rect;
        }
    }

    public void setTargetTransform(Matrix matrix) {
        synchronized (this.analyzerLock) {
            this.targetTransform = matrix;
        }
    }

    /**
     * Runs the subscribed analyzer on image (on its executor); the future completes when it is
     * done, or fails when the use case is detached or no analyzer is set.
     */
    public ListenableFuture analyze(final ImageFrame image) {
        final Object analyzer;
        final Executor analyzerExecutor;
        // Both choices are read in one locked block so the analyzer and executor come from a
        // single consistent state. For example, with subscribedAnalyzer null and surfaceListener
        // set, surfaceListener runs on userExecutor if that is set, and otherwise on executor.
        synchronized (this.analyzerLock) {
            analyzer = this.subscribedAnalyzer != null ? this.subscribedAnalyzer : this.surfaceListener;
            analyzerExecutor = this.userExecutor != null ? this.userExecutor : this.executor;
        }
        final BooleanCallback completer = Dispatcher.completer("analyzeImage");
        // attached is checked here and again on the executor, because the use case may be detached
        // between queuing the work and running it.
        if (analyzer == null || analyzerExecutor == null || !this.attached) {
            completer.setException(new IllegalStateException("No analyzer or executor currently set."));
            return (ListenableFuture) completer.future;
        }
        // The frame is not closed here; closing it is left to the analyzer.
        analyzerExecutor.execute(() -> {
            if (!this.attached) {
                completer.setException(new IllegalStateException("ImageAnalysis is detached"));
                return;
            }
            // An analyzer that takes frames as an image source (the QR scanner's ClickDispatcher,
            // which is also a ViewActionListener) gets them that way.
            if (analyzer instanceof ViewActionListener && !(analyzer instanceof ImageAvailableListener)) {
                // A frame that is already a CameraImageProxy2 is passed through unchanged. Any
                // other frame gets an AnalyzedFrame adapter that forwards every call, including
                // close.
                CameraImageProxy2 frame = image instanceof CameraImageProxy2 ? (CameraImageProxy2) image : new AnalyzedFrame(image);
                ((ViewActionListener) analyzer).incrementAndNotify(frame);
            } else {
                // Analyzers that take frames as an image source (the QR scanner's).
                ((ImageAvailableListener) analyzer).forwardEvent(new SingleFrameReader(image));
            }
            // The future succeeds only after the analyzer call has returned.
            completer.set(null);
        });
        return (ListenableFuture) completer.future;
    }

    /** A frame handed to the analyzer as it is. */
    private static final class AnalyzedFrame implements CameraImageProxy2 {
        private final ImageFrame image;

        AnalyzedFrame(ImageFrame image) {
            this.image = image;
        }

        @Override
        public void close() {
            this.image.close();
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
}
