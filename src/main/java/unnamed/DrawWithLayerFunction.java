/*
 * A draw lambda that draws the content first and then draws brush in one of three ways. With clip
 * set, it draws at the full size with mode 246. Otherwise the width packed in size decides the
 * path. Below minWidth it draws with mode 246 inside a rectangle inset by inset on every side. At
 * or above minWidth it draws with the size adjusted by minWidth, both colors, shape and mode 208.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawWithLayerFunction implements Function1 {
    public final boolean clip;
    public final ChainBase brush;
    public final long size;
    public final float minWidth;
    public final float inset;
    public final long ambientColor;
    public final long spotColor;
    public final StrokeOptions shape;

    public DrawWithLayerFunction(boolean clip, BaseRecord brush, long size, float minWidth, float inset, long ambientColor, long spotColor, StrokeOptions shape) {
        this.clip = clip;
        this.brush = brush;
        this.size = size;
        this.minWidth = minWidth;
        this.inset = inset;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
        this.shape = shape;

    }

    @Override
    public final Object invoke(Object arg) {
        Disposable scope = (Disposable) arg;
        // Content is drawn before the brush, so the brush lands on top of it.
        scope.drawContent();
        DrawingArea area = scope.drawingArea;
        if (this.clip) {
            DrawHelper.drawBrush(scope, this.brush, 0L, 0L, this.size, null, 246);
        } else {
            // The width is the float whose bits are the top 32 bits of size; the area size read
            // below is packed the same way, with the width in the high half and the height in the
            // low half.
            float width = Float.intBitsToFloat((int) (this.size >> 32));
            float minWidth = this.minWidth;
            float inset = this.inset;
            long savedSize;
            if (width < minWidth) {
                long areaSize = area.size();
                // For an area of 100 by 40 with inset 2, the clip rectangle runs from (2, 2) to
                // (98, 38).
                float right = Float.intBitsToFloat((int) (areaSize >> 32)) - inset;
                float bottom = Float.intBitsToFloat((int) (area.size() & 4294967295L)) - inset;
                MenuController controller = area.controller;
                savedSize = controller.getSize();
                // Canvas state and size are saved before clipping and restored in finally, so the
                // clip does not affect later drawing even if drawBrush throws.
                controller.getCanvas().save();

                try {
                    ((MenuController) ((Listener) controller.delegate).target).getCanvas().clipRect(inset, inset, right, bottom, 0);
                    DrawHelper.drawBrush(scope, this.brush, 0L, 0L, this.size, null, 246);
                } finally {
                    controller.getCanvas().restore();
                    controller.setSize(savedSize);
                }
            } else {
                savedSize = this.size;
                long adjustedSize = ChannelCache.adjustSize(savedSize, minWidth);
                long ambient = this.ambientColor;
                DrawHelper.drawBrush(scope, this.brush, ambient, this.spotColor, adjustedSize, this.shape, 208);
            }
        }

        return Unit.INSTANCE;
    }
}
