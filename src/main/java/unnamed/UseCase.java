/*
 * Base class of camera use cases. It keeps the config it was built with and a current config that
 * all option reads go through. It also holds the camera and stream spec that binding assigns, plus
 * the session configs, crop rect, transform and active flag that binding code sets. Subclasses
 * must supply the default config and the builder; the other hooks have base behaviour they may
 * override. getResolution and onImplementationOptionsUpdated depend on attachedStreamSpec being
 * set first, and requireCamera depends on camera being set.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A camera use case (CameraX's UseCase): its config, the camera it is bound to, the stream spec
 * the camera gave it, its session configs and the crop and transform of its output.
 */
public abstract class UseCase {
    /**
     * Starts as the constructor's config and is the one every option read uses; useCaseConfig
     * keeps the config originally passed in.
     */
    public UseCaseConfig currentConfig;
    public final UseCaseConfig useCaseConfig;
    public CameraInfo camera;
    public VideoConfig attachedStreamSpec;
    public Rect viewPortCropRect;
    /**
     * Starts as the identity matrix until updateTransformationMatrix replaces it.
     */
    public Matrix sensorToBufferTransform = new Matrix();
    /**
     * Starts as an immutable empty list; updateSessionConfig replaces it with a mutable copy.
     */
    public List sessionConfigs = Collections.emptyList();
    /** Whether the use case is active (notifyActive / notifyInactive). */
    public boolean active;

    public UseCase(UseCaseConfig config) {
        this.useCaseConfig = config;
        this.currentConfig = config;
    }

    /** The default config merged for this use case; null when the factory has none. */
    /**
     * The dynamic ranges this use case can output on a camera with these capabilities, or null when
     * it sets no limit (CameraX's getSupportedDynamicRanges; only video capture restricts them).
     */
    public java.util.Set getDynamicRanges(CameraCapabilities capabilities) {
        return null;
    }

    public abstract UseCaseConfig getDefaultConfig(boolean applyDefaults, UseCaseConfigFactory factory);

    public abstract CameraUseCaseConfig getUseCaseConfigBuilder(ExtraSettings config);

    /**
     * The base merge ignores cameraInfo and builds the config straight from the builder.
     */
    public UseCaseConfig onMergeConfig(CameraDetails cameraInfo, CameraUseCaseConfig builder) {
        return builder.createUseCaseFactory();
    }

    public void onDetached() {
    }

    public VideoConfig onImplementationOptionsUpdated(ExtraSettings config) {
        // An attached spec is required first. The result is that spec rebuilt through its builder
        // with extras replaced by config. The method does not store the result back into
        // attachedStreamSpec.
        if (this.attachedStreamSpec == null) {
            throw new UnsupportedOperationException("Attempt to update the implementation options for a use case without attached stream specifications.");
        }
        VideoConfig.Builder builder = this.attachedStreamSpec.toBuilder();
        builder.extras = config;
        return builder.build();
    }

    public VideoConfig onStreamSpecUpdated(VideoConfig primary, VideoConfig secondary) {
        // The base version ignores the secondary spec and keeps the primary one.
        return primary;
    }

    public void updateTransformationMatrix(Matrix matrix) {
        // Copies the matrix, so later edits to the caller's matrix do not change the stored
        // transform.
        this.sensorToBufferTransform = new Matrix(matrix);
    }

    public void setViewPortCropRect(Rect rect) {
        this.viewPortCropRect = rect;
    }

    /** The camera the use case is bound to (null when unbound). */
    public CameraInfo getCamera() {
        return this.camera;
    }

    public CameraInfo requireCamera() {
        CameraInfo bound = getCamera();
        // Unlike getCamera, this fails at once with a NullPointerException that names the use
        // case.
        if (bound == null) {
            throw new NullPointerException("No camera attached to use case: " + this);
        }
        return bound;
    }

    public String getName() {
        // Falls back to a name built from hashCode, e.g. <UnknownUseCase-12345>, when the config
        // has no target name. The cast assumes any stored name is a String.
        return (String) this.currentConfig.retrieveOption(TargetOptions.TARGET_NAME, "<UnknownUseCase-" + hashCode() + ">");
    }

    /** The rotation of the output relative to the camera sensor (target rotation applied). */
    public int getRelativeRotation(CameraInfo cameraInfo, boolean requireMirroring) {
        // A config that is not Identifiable counts as target rotation 0.
        int targetRotation = this.currentConfig instanceof Identifiable ? ((Identifiable) this.currentConfig).getTargetRotation() : 0;
        int degrees = cameraInfo.getStateData().getSensorRotationDegrees(targetRotation);
        // Mirroring reverses the direction of rotation: 90 becomes (360 - 90) % 360 = 270, and 0
        // stays 0 thanks to the % 360. This happens only when mirroring is requested and
        // cameraInfo.isEmpty() is true.
        if (requireMirroring && cameraInfo.isEmpty()) {
            degrees = (360 - degrees) % 360;
        }
        return degrees;
    }

    /** Puts the stream spec's frame rate and extra options into the session builder. */
    public void applyStreamSpecOptions(SessionConfigBuilder builder, VideoConfig streamSpec) {
        // The frame rate is always copied, while null extras leave the builder's implementation
        // options as they were.
        builder.expectedFrameRate = streamSpec.expectedFrameRate;
        if (streamSpec.extras != null) {
            builder.addImplementationOptions(streamSpec.extras);
        }
    }

    /** Replaces the session configs; the camera picks them up on its next update. */
    public void updateSessionConfig(List configs) {
        // Copies the caller's list, so later changes to it do not affect the stored configs.
        this.sessionConfigs = new ArrayList(configs);
    }

    public void updateSessionConfigs(List configs) {
        updateSessionConfig(configs);
    }

    public void notifyActive() {
        this.active = true;
    }

    public void notifyInactive() {
        this.active = false;
    }

    /** Tells the camera the use case's session changed. */
    public void notifyReset() {
    }

    /**
     * The resolution the use case streams at, as (0, Size) in a TaggedWrapper; null before the
     * camera gave it a stream.
     */
    public TaggedWrapper getResolution() {
        VideoConfig spec = this.attachedStreamSpec;
        // Returns null until a stream spec is attached; otherwise the tag is always 0.
        if (spec == null) {
            return null;
        }
        return new TaggedWrapper(0, spec.resolution);
    }
}
