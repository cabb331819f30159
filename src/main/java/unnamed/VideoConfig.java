/*
 * Carries one stream's settings as four final fields, plus three newer fields that the
 * seven-argument constructor sets and the four-argument one leaves null. toBuilder copies all
 * seven values into a mutable Builder, and build passes them back through that constructor. A spec
 * can therefore be copied with one field changed: toBuilder, set resolution, build. toString
 * prints only the four original settings.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

/**
 * The stream a use case gets from the camera (CameraX's StreamSpec): resolution, dynamic range,
 * expected frame rate and extra implementation options.
 */
public final class VideoConfig {
    public final Size resolution;
    public final Object dynamicRange;
    public final Range expectedFrameRate;
    public final ExtraSettings extras;

    public VideoConfig(Size resolution, Object dynamicRange, Range expectedFrameRate, ExtraSettings extras) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRate = expectedFrameRate;
        this.extras = extras;
    }

    /** The resolution first configured, the session type and whether zero-shutter-lag is off (newer StreamSpec). */
    public Size originalConfiguredResolution;
    public Integer sessionType;
    public Boolean zslDisabled;

    /** The full stream spec (TabManager.build(), its builder role). */
    public VideoConfig(Size resolution, Size originalConfiguredResolution, Object dynamicRange, Integer sessionType,
            Range expectedFrameRate, ExtraSettings extras, Boolean zslDisabled) {
        // Chaining to the four-argument constructor sets the final fields; the three newer fields
        // are assigned after it.
        this(resolution, dynamicRange, expectedFrameRate, extras);
        this.originalConfiguredResolution = originalConfiguredResolution;
        this.sessionType = sessionType;
        this.zslDisabled = zslDisabled;
    }

    /**
     * Copies references only, so the builder and this spec share the same Size, Range and options
     * objects.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.resolution = this.resolution;
        builder.dynamicRange = this.dynamicRange;
        builder.expectedFrameRate = this.expectedFrameRate;
        builder.extras = this.extras;
        builder.originalConfiguredResolution = this.originalConfiguredResolution;
        builder.sessionType = this.sessionType;
        builder.zslDisabled = this.zslDisabled;
        return builder;
    }

    /** A stream spec being built. */
    public static final class Builder {
        public Size resolution;
        public Object dynamicRange;
        public Range expectedFrameRate;
        public ExtraSettings extras;
        public Size originalConfiguredResolution;
        public Integer sessionType;
        public Boolean zslDisabled;

        /**
         * Builder fields left unset stay null in the spec; build checks nothing.
         */
        public VideoConfig build() {
            return new VideoConfig(this.resolution, this.originalConfiguredResolution, this.dynamicRange, this.sessionType,
                    this.expectedFrameRate, this.extras, this.zslDisabled);
        }
    }

    @Override
    public String toString() {
        // originalConfiguredResolution, sessionType and zslDisabled are left out, so two specs
        // that differ only there print alike.
        return "StreamSpec{resolution=" + this.resolution + ", dynamicRange=" + this.dynamicRange + ", expectedFrameRateRange=" + this.expectedFrameRate + ", implementationOptions=" + this.extras + "}";
    }
}
