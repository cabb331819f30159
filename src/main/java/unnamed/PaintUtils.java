/*
 * Turns a fractional alpha into the 0..255 integer alpha of a TextPaint.
 */
package unnamed;

import android.text.TextPaint;

/**
 * Compose's android text-paint helpers (AndroidTextPaint's setAlpha extension) for the text span
 * copies.
 */
public final class PaintUtils {
    private PaintUtils() {
    }

    /** Sets alpha (0..1, clamped) on the paint as 0..255; a NaN alpha leaves the paint unchanged. */
    public static void applyAlpha(TextPaint paint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        float clamped = Math.max(0.0f, Math.min(1.0f, alpha));
        // Rounds to the nearest step: 0.5 gives Math.round(127.5) = 128, and 1.2 is clamped to 1,
        // giving 255.
        paint.setAlpha(Math.round(clamped * 255.0f));
    }
}
