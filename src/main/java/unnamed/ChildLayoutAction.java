/*
 * Places one child Placeable inside a layout scope, where the integer mode picks the placement
 * rule. Modes 0, 3 and every unlisted value use the relative placement helper, and modes 2, 4, 5
 * and 6 use the plain one, all at offset zero. Mode 1 aligns the child to the start in
 * left-to-right layouts and to the far edge in right-to-left ones.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildLayoutAction implements Function1 {
    public final int mode;
    public final Placeable target;

    public ChildLayoutAction(Placeable target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object paramObject) {
        int mode = this.mode;
        LayoutPlaceable placeable = (LayoutPlaceable) paramObject;
        switch (mode) {
            case 0:
                // The relative helper is used in modes 0, 3 and the default case.
                LayoutPlaceable.placeRelativeWithOffset(placeable, this.target, 0, 0);
                break;
            case 1:
                int targetWidth = 0;
                int x = 0;
                long part = 0;
                androidx.compose.ui.unit.LayoutDirection textDirection = placeable.getLayoutDirection();
                androidx.compose.ui.unit.LayoutDirection ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
                // In left-to-right layouts, or when the parent width is 0, the child sits at x 0
                // plus its own placementOffset.
                if (textDirection == ltr || placeable.getWidth() == 0) {
                    LayoutPlaceable.applyLayoutFlags(placeable, target);
                    target.placeAt(OffsetMath.add(0, target.placementOffset), 0.0f, null);
                    break;
                }
                // right-to-left: align the child to the end of the parent
                x = placeable.getWidth();
                targetWidth = target.width;
                part = 0;
                x -= targetWidth;
                // The packed offset keeps y in the low 32 bits, 0 here, and x in the high 32 bits.
                // So x = 200 packs as 200L << 32.
                long lowBits = (part & 0xFFFFFFFFL);
                part = (x - part);
                long highBits = (part << 32);
                // Layout flags are applied before placeAt, in the same order as the left-to-right
                // path.
                LayoutPlaceable.applyLayoutFlags(placeable, target);
                target.placeAt(OffsetMath.add(lowBits | highBits, target.placementOffset), 0.0f, null);
                break;
            case 2:
                // The plain helper is used in modes 2, 4, 5 and 6.
                LayoutPlaceable.placeWithOffset(placeable, this.target, 0, 0);
                break;
            case 3:
                LayoutPlaceable.placeRelativeWithOffset(placeable, this.target, 0, 0);
                break;
            case 4:
                LayoutPlaceable.placeWithOffset(placeable, this.target, 0, 0);
                break;
            case 5:
                LayoutPlaceable.placeWithOffset(placeable, this.target, 0, 0);
                break;
            case 6:
                LayoutPlaceable.placeWithOffset(placeable, this.target, 0, 0);
                break;
            default:
                LayoutPlaceable.placeRelativeWithOffset(placeable, this.target, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
