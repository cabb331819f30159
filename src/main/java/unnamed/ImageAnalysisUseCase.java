/*
 * Builds and tears down an image-analysis pipeline for a camera use case. onStreamSpecUpdated
 * calls createPipeline, which opens an image reader sized to the stream spec, optionally a second
 * reader for converted or rotated output, creates the processor through initProcessor and wires
 * the reader's surface into a session config. onImplementationOptionsUpdated later amends that
 * stored builder, so a pipeline must already exist. The processor, crop rect, target transform and
 * analyzer/executor pair are shared under lock, and setters cache values so a later processor
 * picks them up. onDetached and resetState release the pending surface request and surface.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.OnePixelShiftQuirk;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ImageAnalysisUseCase extends UseCase {
    public static final AnalysisDefaults DEFAULT_CONFIG = new AnalysisDefaults();
    public ImageSource3 processor;
    public SessionConfigBuilder sessionSurface;

    /**
     * Guards processor and the cached cropRect, targetTransform, analysisExecutor and
     * imageReaderProxy; Java monitors are reentrant, so initProcessor can take it again while
     * createPipeline holds it.
     */
    public final Object lock = new Object();
    public ScriptLoader deferrableSurface;
    public ExecutorService analysisExecutor;
    public ClickDispatcher imageReaderProxy;
    public GuardedCallback surfaceRequestHolder;
    public Rect cropRect;
    public Matrix targetTransform;


    public ImageAnalysisUseCase(final ImageAnalysisConfig useCaseConfigBundle) {
        super(useCaseConfigBundle);
    }

    @Override
    public final UseCaseConfig getDefaultConfig(final boolean z, final UseCaseConfigFactory factory) {
        // The factory's config is merged with the static default only when z is true; a null value
        // after that step yields null rather than a config.
        DEFAULT_CONFIG.getClass();
        final UseCaseConfig useCaseConfig = AnalysisDefaults.CONFIG;
        ExtraSettings options = factory.getConfig(useCaseConfig.getCaptureType(), 1);
        if (z) {
            options = ExtraSettings.merge(options, useCaseConfig);
        }
        return options == null ? null : new ImageAnalysisConfig(ZoomSource.from(getUseCaseConfigBuilder(options).config));
    }

    @Override
    public final UseCaseConfig onMergeConfig(final CameraDetails cameraDetails, final CameraUseCaseConfig e) {
        synchronized (lock) {
        }
        return e.createUseCaseFactory();
    }

    @Override
    public final CameraUseCaseConfig getUseCaseConfigBuilder(final ExtraSettings settingsEffect) {
        return new CameraUseCaseConfig(MutableOptions.from(settingsEffect), 3);
    }

    @Override
    public final void onDetached() {
        // Releases the same two resources as resetState, then detaches the processor.
        OperationUtils.checkMainThread();
        if (surfaceRequestHolder != null) {
            surfaceRequestHolder.cancel();
            surfaceRequestHolder = null;
        }
        if (deferrableSurface != null) {
            deferrableSurface.close();
            deferrableSurface = null;
        }
        synchronized (lock) {
            ImageSource3 imageAnalysisAbstractAnalyzer = processor;
            // When processor is set, it is marked detached and its cache cleared under the
            // same lock the setters use.
            if (imageAnalysisAbstractAnalyzer != null) {
                imageAnalysisAbstractAnalyzer.attached = false;
                imageAnalysisAbstractAnalyzer.clearCache();
            }
            processor = null;
        }
    }

    @Override
    public final VideoConfig onImplementationOptionsUpdated(final ExtraSettings builder) {
        // Relies on the builder stored by the last createPipeline, so it throws
        // NullPointerException before any pipeline exists; the returned spec copies the attached
        // one with only its extras replaced.
        sessionSurface.addImplementationOptions(builder);
        updateSessionConfig(Collections.singletonList(Objects.requireNonNull(sessionSurface.build())));
        final VideoConfig.Builder specBuilder = attachedStreamSpec.toBuilder();
        specBuilder.extras = builder;
        return specBuilder.build();
    }

    @Override
    public final VideoConfig onStreamSpecUpdated(final VideoConfig videoConfig, final VideoConfig videoConfig2) {
        Objects.toString(videoConfig);
        Objects.toString(videoConfig2);
        final ImageAnalysisConfig config = (ImageAnalysisConfig) currentConfig;
        requireCamera();
        // Every spec change rebuilds the pipeline from the current config and installs it as the
        // only session config; requireNonNull fails if build returns null.
        sessionSurface = createPipeline(config, videoConfig);
        updateSessionConfig(Collections.singletonList(Objects.requireNonNull(sessionSurface.build())));
        return videoConfig;
    }

    @Override
    public final String toString() {
        return "ImageAnalysis:".concat(getName());
    }

    @Override
    public final void updateTransformationMatrix(final Matrix targetTransform) {
        super.updateTransformationMatrix(targetTransform);
        synchronized (lock) {
            if (processor != null) {
                processor.setTargetTransform(targetTransform);
            }
            this.targetTransform = targetTransform;
        }
    }

    @Override
    public final void setViewPortCropRect(final Rect rect) {
        this.viewPortCropRect = rect;
        synchronized (lock) {
            if (processor != null) {
                processor.setCropRect(rect);
            }
            cropRect = rect;
        }
    }

    public final SessionConfigBuilder createPipeline(final ImageAnalysisConfig config, final VideoConfig videoConfig) {
        boolean z;
        OperationUtils.checkMainThread();
        final Size resolution = videoConfig.resolution;
        final Executor executor = (Executor) config.retrieveOption(Sized.BACKGROUND_EXECUTOR, ChainBase.defaultExecutor());
        executor.getClass();
        int queueDepth;
        // The depth comes from the config only under backpressure strategy 1 (default 6); any
        // other strategy uses 4, and this depth also sizes the second reader.
        if (((Integer)((ImageAnalysisConfig) currentConfig).retrieveOption(ImageAnalysisConfig.BACKPRESSURE_STRATEGY, 0)) == 1) {
            queueDepth = ((Integer)((ImageAnalysisConfig) currentConfig).retrieveOption(ImageAnalysisConfig.IMAGE_QUEUE_DEPTH, 6));
        }
        else {
            queueDepth = 4;
        }
        // With a reader provider option present it logs and returns null before creating any
        // reader.
        if (config.retrieveOption(ImageAnalysisConfig.IMAGE_READER_PROVIDER, null) != null) {
            ErrorLogger.s();
            return null;
        }
        final RefCountedCloseable dispatcher = new RefCountedCloseable(
                Dispatcher.newImageReader(resolution.getWidth(), resolution.getHeight(), currentConfig.getInputFormat(), queueDepth));
        final ImageSource3 analyzer;
        synchronized (lock) {
            // initProcessor replaces any earlier processor; this local copy is what the listener
            // and error callback below bind to.
            initProcessor();
            analyzer = processor;
        }
        // Rotated output needs output rotation enabled and a relative rotation not a multiple of
        // 180, e.g. 90 turns a 1920x1080 stream into a 1080x1920 second reader.
        if (getCamera() != null) {
            final CameraInfo camera = getCamera();
            if (((Boolean)((ImageAnalysisConfig) currentConfig).retrieveOption(ImageAnalysisConfig.OUTPUT_ROTATION_ENABLED, false)) && getRelativeRotation(camera, false) % 180 != 0) {
                z = true;
            }
            else {
                z = false;
            }
        }
        else {
            z = false;
        }
        // Width and height swap when the output is rotated by 90 or 270 degrees
        final int width = z ? resolution.getHeight() : resolution.getWidth();
        final int height = z ? resolution.getWidth() : resolution.getHeight();
        int format;
        // Output format 2 selects format 1 for the second reader; any other output format selects
        // 35.
        if (getImageFormat() == 2) {
            format = 1;
        }
        else {
            format = 35;
        }
        int rgbaConversion;
        if (currentConfig.getInputFormat() == 35 && getImageFormat() == 2) {
            rgbaConversion = 1;
        }
        else {
            rgbaConversion = 0;
        }
        int format3Output;
        if (currentConfig.getInputFormat() == 35 && getImageFormat() == 3) {
            format3Output = 1;
        }
        else {
            format3Output = 0;
        }
        int needsProcessing;
        // For input 35, processing is needed when the camera reports a nonzero relative rotation
        // or one-pixel shift is explicitly TRUE in the config; the camera quirk is not consulted
        // here.
        if (currentConfig.getInputFormat() == 35 && (getCamera() != null && getRelativeRotation(getCamera(), false) != 0
                || Boolean.TRUE.equals(((ImageAnalysisConfig) currentConfig).retrieveOption(ImageAnalysisConfig.ONE_PIXEL_SHIFT_ENABLED, null)))) {
            needsProcessing = 1;
        }
        else {
            needsProcessing = 0;
        }
        RefCountedCloseable dispatcher2 = null;
        // A second reader is made for the 35-to-2 conversion, or for processing unless output 3
        // was requested; it gets the first reader's maxImages and is handed to the analyzer under
        // the analyzer's lock.
        if (rgbaConversion != 0 || (needsProcessing != 0 && format3Output == 0)) {
            dispatcher2 = new RefCountedCloseable(
                    Dispatcher.newImageReader(width, height, format, dispatcher.getMaxImages()));
        }
        if (dispatcher2 != null) {
            synchronized (analyzer.analyzerLock) {
                analyzer.processedReader = dispatcher2;
            }
        }
        synchronized (lock) {
            final CameraInfo cameraInfo = getCamera();
            if (cameraInfo != null) {
                processor.relativeRotation = getRelativeRotation(cameraInfo, false);
            }
        }
        // The analyzer receives each image from the first reader on the background executor.
        dispatcher.setOnImageAvailableListener(analyzer, executor);
        final SessionConfigBuilder builder = SessionConfigBuilder.createFrom(config, videoConfig.resolution);
        final ExtraSettings options = videoConfig.extras;
        if (options != null) {
            builder.captureConfig.addImplementationOptions(options);
        }
        // Any earlier surface is closed before the new one wraps the reader's surface with the
        // stream resolution and input format.
        if (deferrableSurface != null) {
            deferrableSurface.close();
        }
        deferrableSurface = new ScriptLoader(dispatcher.getSurface(), resolution, currentConfig.getInputFormat());
        final ListenableFuture future = Dispatcher.nonCancellable(deferrableSurface.terminationFuture);
        // Once the termination future completes, a task given both readers, the second possibly
        // null, runs on the direct executor.
        future.addListener(new TaskRunnable(28, dispatcher, dispatcher2), ChainBase.directExecutor());
        builder.expectedFrameRate = videoConfig.expectedFrameRate;
        applyStreamSpecOptions(builder, videoConfig);
        builder.addSurface(deferrableSurface, videoConfig.dynamicRange, -1);
        // The earlier error callback is cancelled before a new one, bound to this use case and the
        // current analyzer, is stored and installed.
        if (surfaceRequestHolder != null) {
            surfaceRequestHolder.cancel();
        }
        builder.errorListener = (surfaceRequestHolder = new GuardedCallback(new LoadCallback(this, analyzer)));
        return builder;
    }

    /**
     * Defaults to 1 when the config has no output format.
     */
    public final int getImageFormat() {
        return (int)((ImageAnalysisConfig) currentConfig).retrieveOption(ImageAnalysisConfig.OUTPUT_IMAGE_FORMAT, 1);
    }

    /**
     * Strategy 1 gets a BlockingAnalyzer, any other an ImageHolder on the background executor; the
     * new processor then receives format, rotation settings, cached rect and transform, and the
     * analyzer/executor pair only when both are set.
     */
    public final void initProcessor() {
        synchronized (lock) {
            ImageAnalysisConfig config = (ImageAnalysisConfig) currentConfig;
            final int intValue = (int) config.retrieveOption(ImageAnalysisConfig.BACKPRESSURE_STRATEGY, 0);
            final int intValue2 = 1;
            if (intValue == 1) {
                processor = new BlockingAnalyzer();
            }
            else {
                final Executor executor = (Executor) config.retrieveOption(Sized.BACKGROUND_EXECUTOR, ChainBase.defaultExecutor());
                processor = new ImageHolder(executor);
            }
            processor.outputImageFormat = getImageFormat();
            final ImageSource3 analysisProcessor = processor;
            config = (ImageAnalysisConfig) currentConfig;
            analysisProcessor.outputRotationEnabled = (boolean) config.retrieveOption(ImageAnalysisConfig.OUTPUT_ROTATION_ENABLED, false);
            final CameraInfo camera = getCamera();
            final Boolean value = (Boolean)((ImageAnalysisConfig) currentConfig).retrieveOption(
                    ImageAnalysisConfig.ONE_PIXEL_SHIFT_ENABLED, null);
            int n;
            // The camera quirk turns one-pixel shift on by default; without a camera it starts
            // off.
            if (camera != null && camera.getStateData().getQuirks().contains(OnePixelShiftQuirk.class)) {
                n = intValue2;
            }
            else {
                n = 0;
            }
            final ImageSource3 analysisProcessor2 = processor;
            // An explicit setting overrides the camera quirk
            if (value != null) {
                n = (value ? 1 : 0);
            }
            analysisProcessor2.onePixelShiftEnabled = (n != 0);
            if (camera != null) {
                processor.relativeRotation = getRelativeRotation(camera, false);
            }
            final Rect cropRect = this.cropRect;
            if (cropRect != null) {
                processor.setCropRect(cropRect);
            }
            final Matrix targetTransform = this.targetTransform;
            if (targetTransform != null) {
                processor.setTargetTransform(targetTransform);
            }
            if (analysisExecutor != null && imageReaderProxy != null) {
                final ImageSource3 analysisProcessor3 = processor;
                final ExecutorService analysisExecutor = this.analysisExecutor;
                final ClickDispatcher imageReaderProxy = this.imageReaderProxy;
                // Written under the processor's own lock, as createPipeline does for
                // processedReader.
                synchronized (analysisProcessor3.analyzerLock) {
                    analysisProcessor3.subscribedAnalyzer = imageReaderProxy;
                    analysisProcessor3.userExecutor = analysisExecutor;
                }
            }
        }
    }

    /** Marks the use case active once an analyzer is set (CameraX's notifyActive in setAnalyzer). */
    public final void resetProcessor() {
        notifyActive();
    }

    /**
     * CameraX's clearPipeline: the pending surface request and the deferrable surface are released
     * (each only once: they are nulled after release).
     */
    public final void resetState() {
        OperationUtils.checkMainThread();
        if (surfaceRequestHolder != null) {
            surfaceRequestHolder.cancel();
            surfaceRequestHolder = null;
        }
        if (deferrableSurface != null) {
            deferrableSurface.close();
            deferrableSurface = null;
        }
    }
}
