/*
 * ShapeFactory with three outlines chosen by kind. Kind 0 (VERTICAL) stretches the size rect above
 * and below by CornerSize.value in pixels, and kind 1 (HORIZONTAL) stretches it left and right.
 * Any other kind returns the plain rect of the size. size packs the float width in its high 32
 * bits and the height in its low 32 bits. toString names only kind 2.
 */
package unnamed;

public final class OutlineShape implements ShapeFactory {
    public static final OutlineShape VERTICAL;
    public static final OutlineShape HORIZONTAL;
    public final int kind;

    static {
        OutlineShape outlineShape = new OutlineShape(0);
        VERTICAL = outlineShape;
        OutlineShape outlineShape2 = new OutlineShape(1);
        HORIZONTAL = outlineShape2;
    }

    public OutlineShape(int kind) {
        this.kind = kind;
    }

    @Override
    public final BuiltinSerializers createOutline(long size, LayoutDirection layoutDirection, DensityScope density) {
        switch (this.kind) {
            case 0: {
                // extend the rect above and below by the corner size
                float f = density.toPx(CornerSize.value);
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) + f;
                // For example, width 100, height 40 and a corner of 8 px give (0, -8, 100, 48),
                // which is 16 px taller in total.
                return new OutlineWrapper(new FloatRect(0.0f, -f, width, height));
            }
            case 1: {
                // extend the rect left and right by the corner size
                float f2 = density.toPx(CornerSize.value);
                float width = Float.intBitsToFloat((int) (size >> 32)) + f2;
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                // For example, width 100, height 40 and a corner of 8 px give (-8, 0, 108, 40).
                return new OutlineWrapper(new FloatRect(-f2, 0.0f, width, height));
            }
            default:
                // The rect spans from offset 0 to the packed size.
                return new OutlineWrapper(DrawableUtils.toRect(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
