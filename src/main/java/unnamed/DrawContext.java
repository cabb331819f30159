/*
 * Wraps one android Paint so that colour and alpha can be set from Compose-style values: colours
 * are converted to sRGB and packed to ARGB, and alpha is scaled to 0..255.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Compose's AndroidPaint on the program's brush copy (BaseRecord.applyTo sets a brush on it): an
 * android Paint with the shader last set through it (null when none).
 */
public final class DrawContext {
    public final Paint paint;
    /**
     * Kept beside paint so that code can tell whether a shader is set. DrawScopeImpl.createPaint
     * clears this field and the Paint's shader together.
     */
    public Shader shader;

    public DrawContext() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public DrawContext(Paint paint) {
        this.paint = paint;
    }

    /** Paint alpha from 0..1, rounded to 0..255. */
    public void setAlpha(float alpha) {
        // Math.rint rounds half to even: 0.5 gives 127.5, which becomes 128.
        this.paint.setAlpha((int) Math.rint(alpha * 255.0f));
    }

    /** Sets a packed Compose colour (any colour space) as the paint's sRGB ARGB colour. */
    public void setColor(long color) {
        long srgb = ColorHelper.convert(color, ColorHelper.srgb());
        // Each channel is scaled and rounded by adding 0.5 before truncating, so 0.5 becomes 128.
        // Paint.setColor also replaces the paint's alpha, so any setAlpha must come after it.
        int a = (int) (ColorHelper.alpha(srgb) * 255.0f + 0.5f);
        int r = (int) (ColorHelper.red(srgb) * 255.0f + 0.5f);
        int g = (int) (ColorHelper.green(srgb) * 255.0f + 0.5f);
        int b = (int) (ColorHelper.blue(srgb) * 255.0f + 0.5f);
        this.paint.setColor(android.graphics.Color.argb(a, r, g, b));
    }
}
