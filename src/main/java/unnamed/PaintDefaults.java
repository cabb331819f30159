/*
 * One shared Paint with dithering and bitmap filtering, so scaled or rotated bitmap draws come out
 * smoothed.
 */
package unnamed;

import android.graphics.Paint;

/** The paint the bitmap decoder draws EXIF-rotated copies with (Coil's ExifUtils paint). */
public final class PaintDefaults {
    public static final Paint DEFAULT_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private PaintDefaults() {
    }
}
