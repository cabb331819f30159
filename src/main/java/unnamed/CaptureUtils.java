/*
 * Static helpers used around camera surface setup: the calling thread's id, a search through a
 * view's direct children, argument checks that report through Logger2, and mapping a power-of-two
 * type flag to its bit position. chooseCaptureSizeByTable classifies a requested output size into
 * a SizeClass and passes it to newResult, which wraps format, size class and stream spec into a
 * SurfaceSpec.
 */
package unnamed;

import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CaptureUtils {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Returns null for a plain View. For a ViewGroup it asks each direct child, in child order, to
     * run findViewById and returns the first hit, so the group itself is never matched.
     */
    public static View findViewByIdRecursive(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View findViewById = viewGroup.getChildAt(index).findViewById(i);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    public static final void validateSizeAndStep(int size, int step) {
        boolean valid = (size > 0) && (step > 0);
        if (valid) return;

        String errorMessage;
        // Equal values can only fail together, so only one is named. Size 0 with step 0 gives the
        // single-value message; size 0 with step 3 names both.
        if (size != step) {
            errorMessage = "Both size " + size + " and step " + step + " must be greater than zero.";
        } else {
            errorMessage = AppendUtil.wrapInt(size, "size ", " must be greater than zero.");
        }
        Logger2.failArgument(errorMessage);
    }

    // Maps a single-bit type flag (1, 2, 4, ... 512) to its bit position.
    public static int typeToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
        }
        // Any value outside the ten listed powers of two, such as 0 or 3, is reported through
        // Logger2.failValue; if that call returns, the result is 0.
        Logger2.failValue(StringFormat.withInt(type, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    public static SurfaceSpec newResult(SurfaceFormat surfaceFormat, SizeClass sizeClass, StreamSpec streamSpec) {
        return new SurfaceSpec(surfaceFormat, sizeClass, streamSpec);
    }

    public static SurfaceSpec chooseCaptureSizeByTable(int format, Size size, SizeDefinition sizeDefinition, int sizeMode, CameraTableType tableSource, StreamSpec streamSpec) {
        SizeClass sizeClass;
        HashMap maximumSizes = sizeDefinition.maximumSizes;
        // Formats missing from FORMAT_MAP are treated as PRIV.
        SurfaceFormat surfaceFormat = (SurfaceFormat) SurfaceSpec.FORMAT_MAP.get(format);
        if (surfaceFormat == null) {
            surfaceFormat = SurfaceFormat.PRIV;
        }
        Size defaultSize = SizeUtil.DEFAULT_SIZE;
        int width = size.getWidth();
        int height = size.getHeight();
        int area = width * height;
        // In sizeMode 1 only the per-format 720p and 1440p limits are compared by area; any size
        // at or under the 720p area is S720P_16_9.
        if (sizeMode == 1) {
            Size size720p = (Size) sizeDefinition.s720pSizes.get(format);
            if (area <= SizeUtil.area(size720p)) {
                sizeClass = SizeClass.S720P_16_9;
            } else {
                sizeClass = area <= SizeUtil.area((Size) sizeDefinition.s1440pSizes.get(format)) ? SizeClass.S1440P_4_3 : SizeClass.NOT_SUPPORT;
            }
        } else if (tableSource == CameraTableType.FEATURE_COMBINATION_TABLE) {
            Size maximumSize = (Size) maximumSizes.get(format);
            sizeClass = SizeClass.NOT_SUPPORT;
            // The feature-combination table needs an exact size match rather than an area bound.
            // The first equal entry of SIZE_CLASSES wins, then the per-format maximum size, and
            // otherwise the result is NOT_SUPPORT.
            for (SizeClass candidate : SurfaceSpec.SIZE_CLASSES) {
                if (size.equals(candidate.size)) {
                    sizeClass = candidate;
                    break;
                }
            }
            if (sizeClass.equals(SizeClass.NOT_SUPPORT) && size.equals(maximumSize)) {
                sizeClass = SizeClass.MAXIMUM;
            }
        } else {
            // Otherwise the thresholds are tried smallest first with <=, so a size whose area
            // equals previewSize's area is PREVIEW, not RECORD.
            if (area <= SizeUtil.area(sizeDefinition.vgaSize)) {
                sizeClass = SizeClass.VGA;
            } else {
                if (area <= SizeUtil.area(sizeDefinition.previewSize)) {
                    sizeClass = SizeClass.PREVIEW;
                } else {
                    if (area <= SizeUtil.area(sizeDefinition.recordSize)) {
                        sizeClass = SizeClass.RECORD;
                    } else {
                        Size maximumSize = (Size) maximumSizes.get(format);
                        Size ultraMaximumSize = (Size) sizeDefinition.ultraMaximumSizes.get(format);
                        // Above the record area, MAXIMUM is chosen unless the area exceeds a known
                        // per-format maximum or sizeMode is 2. In those cases only an area within
                        // the ultra-maximum size gives ULTRA_MAXIMUM. A missing maximum entry with
                        // sizeMode other than 2 yields MAXIMUM.
                        if ((maximumSize != null && area > maximumSize.getWidth() * maximumSize.getHeight()) || sizeMode == 2) {
                            sizeClass = (ultraMaximumSize != null && area <= ultraMaximumSize.getWidth() * ultraMaximumSize.getHeight()) ? SizeClass.ULTRA_MAXIMUM : SizeClass.NOT_SUPPORT;
                        } else {
                            sizeClass = SizeClass.MAXIMUM;
                        }
                    }
                }
            }
        }
        return newResult(surfaceFormat, sizeClass, streamSpec);
    }
}
