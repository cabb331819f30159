/*
 * Builds the mutable option set for one camera use-case kind, selected by an integer mode. The
 * constructors create or adopt a MutableOptions, then check any existing target class. Next they
 * record the capture type and target class, and add a target name when none is set. Later calls
 * pass the config through ZoomSource.copyOf into an options object or a factory. Options added by
 * setCaptureOption reach only the objects built after that call.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

public final class CameraUseCaseConfig implements ValueSupplier3 {
    /**
     * Also selects what supply() and createUseCaseFactory do; only the constructors set it.
     */
    public int mode;
    /**
     * The one option set that every method reads and writes.
     */
    public final MutableOptions config;

    /**
     * Adopting constructor: the caller's options are tagged for mode i, so a conflicting target
     * class the caller already set fails here.
     */
    public CameraUseCaseConfig(MutableOptions mutableOptions, int i) {
        mode = i;
        this.config = mutableOptions;
        // Modes 4, 5 and 6 have their own branches; every other value, 3 included, takes the
        // image-analysis default.
        applyTargetOptions(i);
    }

    // Checks the target class, then sets the capture type, target class and a default target name for the given kind.
    private void applyTargetOptions(int i) {
        MutableOptions mutableOptions = this.config;
        switch (i) {
            case 4: {
                CameraOption cameraOption = TargetOptions.TARGET_CLASS;
                Class cls = (Class) mutableOptions.retrieveOption(cameraOption, null);
                if (cls != null && !cls.equals(ExtensionUseCase.class)) {
                    // If Errors.fail returns, the throw null that follows still ends the branch,
                    // because throwing null raises NullPointerException.
                    Errors.fail("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                // Capture type and class are always written, while the name below is added only
                // when missing.
                mutableOptions.insertOption(UseCaseConfig.CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
                mutableOptions.insertOption(cameraOption, ExtensionUseCase.class);
                CameraOption cameraOption2 = TargetOptions.TARGET_NAME;
                // A caller's name is kept. Otherwise a unique one is built, for example the
                // canonical class name, a dash and a random UUID.
                if (mutableOptions.retrieveOption(cameraOption2, null) == null) {
                    mutableOptions.insertOption(cameraOption2, ExtensionUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            case 5: {
                CameraOption cameraOption = TargetOptions.TARGET_CLASS;
                Class cls = (Class) mutableOptions.retrieveOption(cameraOption, null);
                if (cls != null && !cls.equals(PreviewUseCase.class)) {
                    Errors.fail("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                mutableOptions.insertOption(UseCaseConfig.CAPTURE_TYPE, CaptureType.PREVIEW);
                mutableOptions.insertOption(cameraOption, PreviewUseCase.class);
                CameraOption cameraOption2 = TargetOptions.TARGET_NAME;
                if (mutableOptions.retrieveOption(cameraOption2, null) == null) {
                    mutableOptions.insertOption(cameraOption2, PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                CameraOption cameraOption3 = Identifiable.targetRotation;
                // Uses -1 as the marker for unset; an unset or -1 rotation becomes 2, and any
                // other value is kept.
                if (((Integer) mutableOptions.retrieveOption(cameraOption3, -1)).intValue() == -1) {
                    mutableOptions.insertOption(cameraOption3, 2);
                }
                return;
            }
            case 6: {
                CameraOption cameraOption = TargetOptions.TARGET_CLASS;
                Class cls = (Class) mutableOptions.retrieveOption(cameraOption, null);
                if (cls != null && !cls.equals(StreamSharing.class)) {
                    Errors.fail("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                mutableOptions.insertOption(UseCaseConfig.CAPTURE_TYPE, CaptureType.STREAM_SHARING);
                mutableOptions.insertOption(cameraOption, StreamSharing.class);
                CameraOption cameraOption2 = TargetOptions.TARGET_NAME;
                if (mutableOptions.retrieveOption(cameraOption2, null) == null) {
                    mutableOptions.insertOption(cameraOption2, StreamSharing.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            default: {
                CameraOption cameraOption = TargetOptions.TARGET_CLASS;
                Class cls = (Class) mutableOptions.retrieveOption(cameraOption, null);
                if (cls != null && !cls.equals(ImageAnalysisUseCase.class)) {
                    Errors.fail("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                mutableOptions.insertOption(UseCaseConfig.CAPTURE_TYPE, CaptureType.IMAGE_ANALYSIS);
                mutableOptions.insertOption(cameraOption, ImageAnalysisUseCase.class);
                CameraOption cameraOption2 = TargetOptions.TARGET_NAME;
                if (mutableOptions.retrieveOption(cameraOption2, null) == null) {
                    mutableOptions.insertOption(cameraOption2, ImageAnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
        }
    }

    /**
     * Starts from an empty mode-2 config; each option of the source is passed to an OptionVisitor
     * of kind 2 bound to that config.
     */
    public static CameraUseCaseConfig from(ReadableOptions options) {
        CameraUseCaseConfig cameraUseCaseConfig = new CameraUseCaseConfig(2);
        options.forEachOption(new OptionVisitor(2, cameraUseCaseConfig, options));
        return cameraUseCaseConfig;
    }

    @Override
    public MutableOptions supply() {
        // Modes 0 and 2 raise NullPointerException through throw null; every other mode returns
        // the shared config.
        switch (this.mode) {
            case 0:
                throw null;
            case 2:
                throw null;
            case 3:
                return this.config;
            case 4:
                return this.config;
            case 5:
                return this.config;
            default:
                return this.config;
        }
    }

    public Listener createUseCaseOptions() {
        return new Listener(24, ZoomSource.copyOf(this.config));
    }

    public UseCaseConfig createUseCaseFactory() {
        // Mode 3 gives an image-capture factory, 4 an extension factory and 5 a ZoomState; any
        // other mode gives the stream-sharing factory.
        switch (this.mode) {
            case 3:
                return new ImageCaptureFactory(ZoomSource.copyOf(this.config));
            case 4:
                return new ExtensionFactory(ZoomSource.copyOf(this.config));
            case 5:
                return new ZoomState(ZoomSource.copyOf(this.config));
            default:
                return new StreamSharingFactory(ZoomSource.copyOf(this.config));
        }
    }

    public void setCaptureOption(CaptureRequest.Key key, Object o) {
        // Maps the Camera2 request key to its option and stores the value at REQUIRED priority.
        CameraOption cameraOption = CaptureKeyOptions.optionFor(key);
        this.config.insertOptionWithPriority(cameraOption, PriorityLevel.REQUIRED, o);
    }

    public CameraUseCaseConfig(int i) {
        mode = i;
        switch (i) {
            // Mode 1 tags the options for image capture inline and, unlike the other kinds, sets
            // no capture type.
            case 1: {
                MutableOptions mutableOptions = MutableOptions.create();
                this.config = mutableOptions;
                CameraOption cameraOption = TargetOptions.TARGET_CLASS;
                Class cls = (Class) mutableOptions.retrieveOption(cameraOption, null);
                if (cls != null && !cls.equals(ImageCaptureUseCase.class)) {
                    Errors.fail("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                mutableOptions.insertOption(cameraOption, ImageCaptureUseCase.class);
                CameraOption cameraOption2 = TargetOptions.TARGET_NAME;
                if (mutableOptions.retrieveOption(cameraOption2, null) == null) {
                    mutableOptions.insertOption(cameraOption2, ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            // Mode 2 stays empty, which from() relies on before filling it from a source.
            case 2:
                this.config = MutableOptions.create();
                return;
            case 3:
            // These modes share one call, but applyTargetOptions has no case 3, so mode 3 is
            // tagged for image analysis.
            case 4:
            case 5:
                this.config = MutableOptions.create();
                applyTargetOptions(i);
                return;
            default:
                this.config = MutableOptions.create();
                return;
        }
    }
}
