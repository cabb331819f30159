/*
 * Draw scope that does the drawing itself: its size comes from its MenuController, its density is
 * a plain field, and it is its own canvas scope. createPaint turns a brush and a style into one of
 * two paints that are made on first use; DrawHelper's static calls pass that paint to
 * drawContext.canvas. The same two paints are reused, so a paint returned by one call is
 * reconfigured by the next call with the same kind of style.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.os.Build;

/**
 * Compose's CanvasDrawScope on the program's drawing copy: draws on the canvas of its draw context
 * (a MenuController of KIND_DRAW: size, canvas), with one reused fill paint and one reused stroke
 * paint (DrawContext, the Paint copy) configured per call by createPaint.
 */
public class DrawScopeImpl implements DrawHelper {
    public final MenuController drawContext;
    /**
     * Starts at 1, so getDimension returns dp unchanged until this is set.
     */
    public float density = 1.0f;
    private DrawContext fillPaint;
    private DrawContext strokePaint;

    public DrawScopeImpl(MenuController drawContext) {
        this.drawContext = drawContext;
    }

    @Override
    public long getSize() {
        return this.drawContext.getSize();
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public DrawScopeImpl getCanvasScope() {
        return this;
    }

    /**
     * CanvasDrawScope.configurePaint: the paint for style (Fill = DefaultTransitionAnimator.INSTANCE,
     * or a StrokeOptions) set up for brush at alpha (a null brush paints opaque black at alpha), with
     * colorFilter (an android ColorFilter or null), blendMode (Compose's BlendMode, 3 = SrcOver) and
     * filterQuality (0 = no bitmap filtering).
     */
    public DrawContext createPaint(BaseRecord brush, BuiltinSerializers style, float alpha, Object colorFilter, int blendMode, int filterQuality) {
        DrawContext paint;
        // Any style that is not a StrokeOptions, including the Fill instance, takes the fill
        // branch.
        if (style instanceof StrokeOptions) {
            StrokeOptions stroke = (StrokeOptions) style;
            if (this.strokePaint == null) {
                this.strokePaint = new DrawContext();
                this.strokePaint.paint.setStyle(Paint.Style.STROKE);
            }
            paint = this.strokePaint;
            Paint platform = paint.paint;
            platform.setStrokeWidth(stroke.width);
            platform.setStrokeMiter(stroke.miter);
            // cap 1 is round, 2 is square and any other value is butt. join 1 is round, 2 is bevel
            // and any other value is miter.
            platform.setStrokeCap(stroke.cap == 1 ? Paint.Cap.ROUND : stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            platform.setStrokeJoin(stroke.join == 1 ? Paint.Join.ROUND : stroke.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        } else {
            if (this.fillPaint == null) {
                this.fillPaint = new DrawContext();
                this.fillPaint.paint.setStyle(Paint.Style.FILL);
            }
            paint = this.fillPaint;
        }
        if (brush != null) {
            // applyTo gets alpha, this scope's size and the paint, and sets the paint up for the
            // brush.
            brush.applyTo(alpha, getSize(), paint);
        } else {
            // The Paint is touched only when a shader is set, which drops a shader left by an
            // earlier brush. Black is set before alpha because setColor overwrites alpha.
            if (paint.shader != null) {
                paint.shader = null;
                paint.paint.setShader(null);
            }
            paint.setColor(ColorHelper.BLACK);
            paint.setAlpha(alpha);
        }
        paint.paint.setColorFilter(colorFilter instanceof ColorFilter ? (ColorFilter) colorFilter : null);
        if (Build.VERSION.SDK_INT >= 29) {
            android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
            // Compose's blend-mode number is used as an index into the platform enum, so 3 gives
            // SRC_OVER. Numbers out of range fall back to SRC_OVER, and before API 29 no blend
            // mode is set.
            paint.paint.setBlendMode(blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : android.graphics.BlendMode.SRC_OVER);
        }
        // Filter quality 0 turns bitmap filtering off; any other value turns it on.
        paint.paint.setFilterBitmap(filterQuality != 0);
        return paint;
    }
}
