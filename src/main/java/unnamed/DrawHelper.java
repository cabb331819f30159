/*
 * Gives drawing code a size, a density and a canvas scope, and builds two Compose draw calls on
 * them: a filled circle and a brush-painted rounded rectangle. Both calls take a mask whose set
 * bits mean the caller left an argument at its default. They resolve those defaults from the
 * scope's size, get a configured paint from the canvas scope's createPaint, and make one
 * drawRoundRect on its canvas. Points and sizes travel as two floats packed into one long.
 */
package unnamed;

/**
 * Compose's DrawScope on the program's drawing copy: a scope with a size (packed floats, width in
 * the high 32 bits), a density for dp values, and the canvas draw scope its drawing goes to. The
 * static members are DrawScope's drawing calls with the default-argument masks the callers pass.
 */
public interface DrawHelper {
    long getSize();

    float getDensity();

    /** The canvas draw scope that does the drawing. */
    DrawScopeImpl getCanvasScope();

    /** dp in px (Density.toPx). */
    default float getDimension(float dp) {
        return dp * getDensity();
    }

    /** DrawScope.offsetSize: what is left of size after moving the origin to offset. */
    static long resolveSize(long size, long offset) {
        // Size (100, 80) with offset (10, 20) gives (90, 60). The result is negative when the
        // offset lies beyond the size.
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // The low half is masked so that the sign-extended bits of a negative height cannot spill
        // into the width.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /**
     * DrawScope.drawCircle(color, radius, center) with the mask's defaults for the rest (bits 3-6:
     * alpha 1, Fill, no colour filter, SrcOver; the callers always default them); a center default
     * (bit 2) is the middle of the scope.
     */
    static void drawArc(DrawHelper scope, long color, float radius, long center, int mask) {
        long point = center;
        // With bit 4 set the center is the middle of the scope: a size of 200×100 gives (100, 50).
        if ((mask & 4) != 0) {
            long size = scope.getSize();
            float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
            float y = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
            point = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        }
        DrawScopeImpl canvasScope = scope.getCanvasScope();
        // Fill, alpha 1, no colour filter, blend mode 3 (SrcOver) and filter quality 1. The result
        // is the scope's reused fill paint.
        DrawContext paint = canvasScope.createPaint(new SolidColor(color), DefaultTransitionAnimator.INSTANCE, 1.0f, null, 3, 1);
        // A square of side 2·radius with both corner radii equal to radius is drawn as a circle.
        canvasScope.drawContext.canvas.drawRoundRect(
                Float.intBitsToFloat((int) (point >> 32)) - radius, Float.intBitsToFloat((int) (point & 0xffffffffL)) - radius,
                Float.intBitsToFloat((int) (point >> 32)) + radius, Float.intBitsToFloat((int) (point & 0xffffffffL)) + radius,
                radius, radius, paint);
    }

    /**
     * DrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, style) with the mask's defaults:
     * bit 1 topLeft = 0, bit 2 size = what is left of the scope right and below topLeft, bit 5
     * style = Fill; alpha 1, no colour filter and SrcOver (bits 4, 6, 7) are always defaulted by the
     * callers. Sizes, offsets and radii are packed float pairs (x in the high 32 bits).
     */
    static void drawBrush(DrawHelper scope, ChainBase brush, long topLeft, long size, long cornerRadius, StrokeOptions style, int mask) {
        // With bit 2 set the origin is (0, 0) and topLeft is ignored.
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // With bit 4 set the shape fills to the scope's right and bottom edges: a 300×200 scope
        // with origin (20, 10) gives 280×190.
        long extent = (mask & 4) != 0 ? resolveSize(scope.getSize(), origin) : size;
        // A null style is also drawn as Fill.
        BuiltinSerializers drawStyle = (mask & 32) != 0 || style == null ? DefaultTransitionAnimator.INSTANCE : style;
        DrawScopeImpl canvasScope = scope.getCanvasScope();
        // The brush must be a BaseRecord, or this cast throws ClassCastException.
        DrawContext paint = canvasScope.createPaint((BaseRecord) brush, drawStyle, 1.0f, null, 3, 1);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
        canvasScope.drawContext.canvas.drawRoundRect(left, top,
                left + Float.intBitsToFloat((int) (extent >> 32)), top + Float.intBitsToFloat((int) (extent & 0xffffffffL)),
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)), paint);
    }
}
