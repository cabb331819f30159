/*
 * Collects output surfaces and repeating-request options, then build() turns them into a
 * CaptureConfigSet. Each addSurface call records an OutputGroup and also adds the surface to the
 * nested CaptureBuilder, so the outputs and the repeating request target the same surfaces.
 * addImplementationOptions merges options into the CaptureBuilder's MutableOptions, keeping each
 * option's own priority. build() copies the lists, so later changes to this builder do not alter a
 * config already built.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Builds the capture session config of a use case (CameraX's SessionConfig.Builder): its outputs,
 * the repeating request's options, expected frame rate and error listener.
 */
public final class SessionConfigBuilder {
    /** The repeating capture request being built (CameraX's CaptureConfig.Builder). */
    public static final class CaptureBuilder {
        /**
         * A LinkedHashSet keeps the surfaces in insertion order and drops a surface added twice,
         * so the built request lists each surface once.
         */
        public final LinkedHashSet surfaces = new LinkedHashSet();
        public final MutableOptions implementationOptions = MutableOptions.create();
        /**
         * -1 stands for no template; nothing in this class assigns it, so build() passes -1 unless
         * a caller sets templateType.
         */
        public int templateType = -1;

        public void addImplementationOptions(ExtraSettings options) {
            for (CameraOption option : options.listOptions()) {
                this.implementationOptions.insertOptionWithPriority(option, options.getOptionPriority(option), options.retrieveOption(option, null));
            }
        }

        public CaptureRequestConfig build() {
            return new CaptureRequestConfig(new ArrayList(this.surfaces), ZoomSource.from(this.implementationOptions), this.templateType, new ArrayList(), false, CaptureTags.EMPTY, null);
        }
    }

    public final ArrayList<OutputGroup> outputs = new ArrayList<>();
    public final CaptureBuilder captureConfig = new CaptureBuilder();
    public Range expectedFrameRate;
    public ResultCallback errorListener;
    public int sessionType;

    /** A builder for config's session (CameraX reads the session options from the config). */
    public static SessionConfigBuilder createFrom(UseCaseConfig config, Size resolution) {
        return new SessionConfigBuilder();
    }

    public void addImplementationOptions(ExtraSettings options) {
        this.captureConfig.addImplementationOptions(options);
    }

    /** Adds surface as an output that the repeating request also targets. */
    public void addSurface(CameraSurface surface, Object dynamicRange, int mirrorMode) {
        this.outputs.add(new OutputGroup(surface, java.util.Collections.emptyList(), mirrorMode, dynamicRange));
        this.captureConfig.surfaces.add(surface);
    }

    public CaptureConfigSet build() {
        return new CaptureConfigSet(new ArrayList<>(this.outputs), new ArrayList(), new ArrayList(), new ArrayList(), this.captureConfig.build(), this.errorListener, null, this.sessionType, null);
    }
}
