/*
 * Describes one output stream as a format class, size class and use. The static FORMAT_MAP turns
 * an ImageFormat int into a SurfaceFormat, and SIZE_CLASSES lists the two size classes the
 * feature-combination table allows. equals and hashCode use the same three fields, so specs can
 * serve as keys in hash-based sets or maps.
 */
package unnamed;

import android.graphics.ImageFormat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * One camera output stream as a combination table sees it (CameraX's SurfaceConfig): its format
 * class, size class and use.
 */
public final class SurfaceSpec {
    /** Image format -> format class; formats not listed count as PRIV. */
    public static final HashMap FORMAT_MAP = new HashMap();
    /** The size classes of the feature-combination table, each standing for one fixed size. */
    public static final List<SizeClass> SIZE_CLASSES = Arrays.asList(SizeClass.S720P_16_9, SizeClass.S1440P_4_3);

    static {
        // The keys are autoboxed Integer values, so lookups must also use an int or Integer, not a
        // long.
        FORMAT_MAP.put(ImageFormat.YUV_420_888, SurfaceFormat.YUV);
        FORMAT_MAP.put(ImageFormat.JPEG, SurfaceFormat.JPEG);
        FORMAT_MAP.put(ImageFormat.JPEG_R, SurfaceFormat.JPEG_R);
        FORMAT_MAP.put(ImageFormat.RAW_SENSOR, SurfaceFormat.RAW);
        // PRIVATE is listed explicitly even though unlisted formats also count as PRIV, so a
        // lookup for it succeeds without a fallback.
        FORMAT_MAP.put(ImageFormat.PRIVATE, SurfaceFormat.PRIV);
    }

    public final SurfaceFormat format;
    public final SizeClass sizeClass;
    public final StreamSpec streamUse;

    public SurfaceSpec(SurfaceFormat format, SizeClass sizeClass, StreamSpec streamUse) {
        this.format = format;
        this.sizeClass = sizeClass;
        this.streamUse = streamUse;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SurfaceSpec)) {
            return false;
        }
        SurfaceSpec that = (SurfaceSpec) other;
        // Reference comparison fits the enum fields. For streamUse it counts two specs as equal
        // only when they hold the same StreamSpec instance.
        return this.format == that.format && this.sizeClass == that.sizeClass && this.streamUse == that.streamUse;
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the same three fields that equals compares, so equal specs always
        // get equal hash codes.
        return Objects.hash(this.format, this.sizeClass, this.streamUse);
    }

    @Override
    public String toString() {
        // The text uses CameraX's field names, such as configType, rather than this class's field
        // names.
        return "SurfaceConfig{configType=" + this.format + ", configSize=" + this.sizeClass + ", streamUseCase=" + this.streamUse + "}";
    }
}
