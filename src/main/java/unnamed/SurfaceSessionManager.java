/*
 * Coordinates camera stream use cases for a primary camera and an optional secondary camera. The
 * constructor merges each use case's config, builds size resolvers over the merged configs and
 * marks every use case inactive. updateBindings installs a UseCaseBinding per use case and pushes
 * the crop, transform and stream spec into each one. The main-thread listener callbacks then
 * connect or close each binding's pipeline, connecting only when the session config has exactly
 * one surface.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class SurfaceSessionManager implements UseCaseStateListener {
    public final CameraHandle primaryCamera;
    public final CameraHandle secondaryCamera;
    public final HashSet useCases;

    public final ConfigFactory configFactory;

    public final StreamSizeResolver primaryResolver;
    public StreamSizeResolver secondaryResolver;

    public final HashMap activeStates = new HashMap();

    public final HashMap useCaseStates = new HashMap();

    /**
     * Filled only by updateBindings; the callbacks require an entry for their use case, so
     * bindings must be installed before any callback arrives.
     */
    public final HashMap bindings = new HashMap();

    public final LifecycleObserverImpl lifecycleObserver;
    public final HashMap configs;

    public final HashSet configSet;

    public SurfaceSessionManager(CameraHandle camera, CameraHandle secondary, HashSet useCaseSet, ConfigFactory factory, CameraOptions cameraOptions) {
        this.lifecycleObserver = new LifecycleObserverImpl(this);
        this.primaryCamera = camera;
        this.secondaryCamera = secondary;
        this.configFactory = factory;
        this.useCases = useCaseSet;
        this.configs = new HashMap();
        Iterator it = useCaseSet.iterator();
        while (it.hasNext()) {
            StreamUseCase useCase = (StreamUseCase) it.next();
            // Each config is the use case's merge of the camera's internal info with its factory
            // default; configSet collects these for both resolvers.
            this.configs.put(useCase, useCase.mergeConfigs(camera.getInternalInfo(), null, useCase.getDefaultConfig(true, factory)));
        }
        this.configSet = new HashSet(this.configs.values());
        this.primaryResolver = new StreamSizeResolver(camera, this.configSet);
        if (this.secondaryCamera != null) {
            this.secondaryResolver = new StreamSizeResolver(this.secondaryCamera, this.configSet);
        }
        Iterator it2 = useCaseSet.iterator();
        while (it2.hasNext()) {
            StreamUseCase useCase = (StreamUseCase) it2.next();
            this.activeStates.put(useCase, Boolean.FALSE);
            this.useCaseStates.put(useCase, new UseCaseState(camera, this, cameraOptions));
        }
    }

    /**
     * The binding is invalidated before the provider is set. A PipelineException from the closed
     * check or setProvider goes to the session config's errorListener when one exists, and is
     * otherwise dropped.
     */
    public static void connectSurface(UseCaseBinding useCaseBinding, ErrorDetail errorDetail, CaptureConfigSet captureConfigSet) {
        useCaseBinding.invalidate();
        try {
            ThreadChecks.checkMainThread();
            useCaseBinding.checkNotClosed();
            UseCasePipeline useCasePipeline = useCaseBinding.pipeline;
            Objects.requireNonNull(useCasePipeline);
            useCasePipeline.setProvider(errorDetail, new PipelineCallback(useCasePipeline, 1));
        } catch (PipelineException e) {
            ErrorListener errorListener = captureConfigSet.errorListener;
            if (errorListener != null) {
                errorListener.onError(captureConfigSet);
            }
        }
    }

    /**
     * Extension use cases read the session config's surfaces, and the others read its repeating
     * config. More than one surface fails the argument check, and no surface gives null, which
     * callers treat as nothing to connect.
     */
    public static ErrorDetail getSingleConfig(StreamUseCase useCase) {
        List list;
        if (useCase instanceof ExtensionUseCase) {
            list = useCase.sessionConfig.getSurfaces();
        } else {
            list = Collections.unmodifiableList(useCase.sessionConfig.repeatingConfig.surfaces);
        }
        ArgumentChecks.check((String) null, list.size() <= 1);
        if (list.size() == 1) {
            return (ErrorDetail) list.get(0);
        }
        return null;
    }

    /**
     * Requires a binding even for an inactive use case, but acts only when the use case is active:
     * it reconnects with a single surface and closes the pipeline when there is none.
     */
    @Override
    public final void onUseCaseUpdated(StreamUseCase useCase) {
        ThreadChecks.checkMainThread();
        UseCaseBinding useCaseBinding = (UseCaseBinding) this.bindings.get(useCase);
        Objects.requireNonNull(useCaseBinding);
        if (isActive(useCase)) {
            ErrorDetail singleConfig = getSingleConfig(useCase);
            if (singleConfig != null) {
                connectSurface(useCaseBinding, singleConfig, useCase.sessionConfig);
            } else {
                ThreadChecks.checkMainThread();
                useCaseBinding.checkNotClosed();
                useCaseBinding.pipeline.close();
            }
        }
    }

    /**
     * Sets the flag before connecting; a repeated activation does nothing.
     */
    @Override
    public final void onUseCaseActivated(StreamUseCase useCase) {
        ThreadChecks.checkMainThread();
        if (!isActive(useCase)) {
            this.activeStates.put(useCase, Boolean.TRUE);
            ErrorDetail singleConfig = getSingleConfig(useCase);
            if (singleConfig != null) {
                UseCaseBinding useCaseBinding = (UseCaseBinding) this.bindings.get(useCase);
                Objects.requireNonNull(useCaseBinding);
                connectSurface(useCaseBinding, singleConfig, useCase.sessionConfig);
            }
        }
    }

    @Override
    public final void onUseCaseDeactivated(StreamUseCase useCase) {
        ThreadChecks.checkMainThread();
        if (isActive(useCase)) {
            this.activeStates.put(useCase, Boolean.FALSE);
            UseCaseBinding useCaseBinding = (UseCaseBinding) this.bindings.get(useCase);
            Objects.requireNonNull(useCaseBinding);
            ThreadChecks.checkMainThread();
            useCaseBinding.checkNotClosed();
            useCaseBinding.pipeline.close();
        }
    }

    /**
     * Same outcome as onUseCaseUpdated, but the binding is required only while the use case is
     * active.
     */
    @Override
    public final void onUseCaseReset(StreamUseCase useCase) {
        ThreadChecks.checkMainThread();
        if (isActive(useCase)) {
            UseCaseBinding useCaseBinding = (UseCaseBinding) this.bindings.get(useCase);
            Objects.requireNonNull(useCaseBinding);
            ErrorDetail singleConfig = getSingleConfig(useCase);
            if (singleConfig != null) {
                connectSurface(useCaseBinding, singleConfig, useCase.sessionConfig);
                return;
            }
            ThreadChecks.checkMainThread();
            useCaseBinding.checkNotClosed();
            useCaseBinding.pipeline.close();
        }
    }

    /**
     * sizeResolver chooses which camera's resolver computes the crop and size, and the resolved
     * size is rotated by relativeRotation for the output.
     */
    public final OutputSpec createOutputConfig(StreamUseCase useCase, StreamSizeResolver sizeResolver, CameraHandle camera, UseCaseBinding useCaseBinding, int rotation, boolean allowHighResolution) {
        int sensorRotation = camera.getInfo().getSensorRotationDegrees(rotation);
        boolean mirrored = TransformMath.isMirrored(useCaseBinding.sensorToBufferTransform);
        StreamConfig streamConfig = (StreamConfig) this.configs.get(useCase);
        Objects.requireNonNull(streamConfig);
        ResolvedSizes resolved = sizeResolver.resolve(streamConfig, useCaseBinding.cropRect, TransformMath.getRotationDegrees(useCaseBinding.sensorToBufferTransform), allowHighResolution);
        Rect rect = resolved.cropRect;
        Size size = resolved.size;
        int targetRotation = ((Identifiable) useCase.currentConfig).getTargetRotation();
        int targetSensorRotation = camera.getInfo().getSensorRotationDegrees(targetRotation);
        // Adds the binding's rotation to the sensor degrees for the target rotation and subtracts
        // those for the passed rotation, then folds the sum with within360; e.g. 90 + 180 - 0
        // gives 270.
        int relativeRotation = TransformMath.within360(useCaseBinding.rotationDegrees + targetSensorRotation - sensorRotation);
        // When the transform already mirrors, a required mirror cancels out; e.g. required true
        // with a mirrored transform gives false.
        boolean mirroring = useCase.isMirroringRequired(camera) ^ mirrored;
        // Targets are 1 for PreviewUseCase, 4 for ExtensionUseCase and 2 otherwise; the format is
        // 256 for ExtensionUseCase and 34 otherwise. Every call gets a fresh random UUID.
        int targets = useCase instanceof PreviewUseCase ? 1 : useCase instanceof ExtensionUseCase ? 4 : 2;
        int format = useCase instanceof ExtensionUseCase ? 256 : 34;
        Size outputSize = TransformMath.rotateSize(size, relativeRotation);
        return new OutputSpec(UUID.randomUUID(), targets, format, rect, outputSize, relativeRotation, mirroring);
    }

    /**
     * Always uses the primary resolver with the binding's crop and transform rotation, and keeps
     * only suggestedSize for each use case.
     */
    public final HashMap getSuggestedSizes(UseCaseBinding useCaseBinding, boolean allowHighResolution) {
        HashMap suggested = new HashMap();
        Iterator it = this.useCases.iterator();
        while (it.hasNext()) {
            StreamUseCase useCase = (StreamUseCase) it.next();
            StreamConfig streamConfig = (StreamConfig) this.configs.get(useCase);
            Objects.requireNonNull(streamConfig);
            Size size = this.primaryResolver.resolve(streamConfig, useCaseBinding.cropRect, TransformMath.getRotationDegrees(useCaseBinding.sensorToBufferTransform), allowHighResolution).suggestedSize;
            suggested.put(useCase, size);
            Objects.toString(size);
            Objects.toString(useCase);
        }
        return suggested;
    }

    /**
     * Throws NullPointerException for a use case missing from the constructor set, because
     * activeStates has no entry for it.
     */
    public final boolean isActive(StreamUseCase useCase) {
        Boolean active = (Boolean) this.activeStates.get(useCase);
        Objects.requireNonNull(active);
        return active.booleanValue();
    }

    /**
     * Clearing before putAll drops bindings for use cases that are absent from newBindings. A size
     * in sizes overrides the spec's resolution, and without one the binding's own resolution is
     * kept.
     */
    public final void updateBindings(HashMap newBindings, HashMap sizes) {
        HashMap current = this.bindings;
        current.clear();
        current.putAll(newBindings);
        for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
            StreamUseCase useCase = (StreamUseCase) entry.getKey();
            UseCaseBinding useCaseBinding = (UseCaseBinding) entry.getValue();
            useCase.setViewPortCropRect(useCaseBinding.cropRect);
            useCase.setSensorToBufferTransform(useCaseBinding.sensorToBufferTransform);
            TabManager specBuilder = useCaseBinding.streamSpec.toBuilder();
            Size size = (Size) sizes.get(useCase);
            if (size != null) {
                specBuilder.resolution = size;
            }
            useCase.attachedStreamSpec = useCase.onSuggestedStreamSpecUpdated(specBuilder.build(), null);
            useCase.notifyState();
        }
    }
}
