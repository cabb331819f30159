/*
 * Places child Placeables for a layout that supplies its own direction and width. Each call packs
 * x into the high 32 bits and y into the low 32 bits of a long, turns that into an offset with the
 * placeable's layer through OffsetUtils, and calls place with a third argument that is null, the
 * default layer or a caller-supplied function. Before every placement applyLayoutFlags copies
 * isRtl onto placeables that implement RtlPlaceable. The relative variants mirror x in
 * right-to-left layouts.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public abstract class LayoutPlaceable implements DensityScope {
    /**
     * Copied onto each RtlPlaceable just before it is placed.
     */
    public boolean isRtl;

    public static final void applyLayoutFlags(LayoutPlaceable layoutPlaceable, Placeable placeable) {
        layoutPlaceable.getClass();
        if (placeable instanceof RtlPlaceable) {
            ((RtlPlaceable) placeable).setRtl(layoutPlaceable.isRtl);
        }
    }

    public static void placeWithOffset(LayoutPlaceable layoutPlaceable, Placeable placeable, int x, int y) {
        layoutPlaceable.getClass();
        applyLayoutFlags(layoutPlaceable, placeable);
        // Masking y with 0xffffffffL stops sign extension: for x = 3 and y = -1 the long is
        // 0x00000003FFFFFFFF, whereas an unmasked -1 would set every high bit and overwrite x.
        placeable.place(OffsetUtils.offset(y & 0xffffffffL | (long) x << 32, placeable.layer), 0.0F, null);
    }

    public static void placeAt(LayoutPlaceable layoutPlaceable, Placeable placeable, long j) {
        layoutPlaceable.getClass();
        applyLayoutFlags(layoutPlaceable, placeable);
        placeable.place(OffsetUtils.offset(j, placeable.layer), 0.0F, null);
    }

    public static void placeRelativeWithOffset(LayoutPlaceable layoutPlaceable, Placeable placeable, int x, int y) {
        long j = (long) x << 32 | y & 0xffffffffL;
        // A left-to-right layout, or a width of 0, places the child at the given x with no
        // mirroring.
        if (layoutPlaceable.getLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Ltr || layoutPlaceable.getWidth() == 0) {
            applyLayoutFlags(layoutPlaceable, placeable);
            placeable.place(OffsetUtils.offset(j, placeable.layer), 0.0F, null);
            return;
        }
        // Mirror the x position for right-to-left layouts
        int currentLeft = layoutPlaceable.getWidth() - placeable.measuredWidth;
        // The mirrored x is width minus child width minus x, so width 100, child width 30 and x 10
        // give 60; y keeps its low 32 bits.
        long mirrored = (long) (currentLeft - (int) (j >> 32)) << 32 | (int) (j & 0xffffffffL) & 0xffffffffL;
        applyLayoutFlags(layoutPlaceable, placeable);
        placeable.place(OffsetUtils.offset(mirrored, placeable.layer), 0.0F, null);
    }

    public static void placeRelativeWithLayer(LayoutPlaceable layoutPlaceable, Placeable placeable, int x, int y) {
        int marker = EmptyMarker.marker;
        ColorToken colorToken = ColorToken.DEFAULT_LAYER;
        long j = (long) x << 32 | y & 0xffffffffL;
        // Same mirroring as placeRelativeWithOffset, but the placement goes into the default
        // layer.
        if (layoutPlaceable.getLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Ltr || layoutPlaceable.getWidth() == 0) {
            applyLayoutFlags(layoutPlaceable, placeable);
            placeable.place(OffsetUtils.offset(j, placeable.layer), 0.0F, colorToken);
            return;
        }
        int currentLeft = layoutPlaceable.getWidth() - placeable.measuredWidth;
        long mirrored = (long) (currentLeft - (int) (j >> 32)) << 32 | (int) (j & 0xffffffffL) & 0xffffffffL;
        applyLayoutFlags(layoutPlaceable, placeable);
        placeable.place(OffsetUtils.offset(mirrored, placeable.layer), 0.0F, colorToken);
    }

    public static void placeCentered(LayoutPlaceable layoutPlaceable, Placeable placeable, Function1 function1) {
        layoutPlaceable.getClass();
        long j = 0;
        applyLayoutFlags(layoutPlaceable, placeable);
        // Both coordinates are 0, so the child lands at the origin, and function1 goes to place as
        // its third argument.
        placeable.place(OffsetUtils.offset(j & 0xffffffffL | j << 32, placeable.layer), 0.0F, function1);
    }

    public abstract androidx.compose.ui.unit.LayoutDirection getLayoutDirection();

    /**
     * Width used for mirroring; a value of 0 turns mirroring off in the relative variants.
     */
    public abstract int getWidth();

    public float measureAlignmentLine(IndexedValue indexedValue) {
        return Float.NaN;
    }

    /** place(placeable, x, y): at (x, y) as given, without a layer. */
    public static void place(LayoutPlaceable layoutPlaceable, Placeable placeable, int x, int y) {
        placeWithOffset(layoutPlaceable, placeable, x, y);
    }

    /** placeRelative(placeable, x, y): mirrored in right-to-left layouts, without a layer. */
    public static void placeRelative(LayoutPlaceable layoutPlaceable, Placeable placeable, int x, int y) {
        placeRelativeWithOffset(layoutPlaceable, placeable, x, y);
    }

    /** placeWithLayer(placeable, x, y): at (x, y) as given, in the default graphics layer. */
    public static void placeWithLayer(LayoutPlaceable layoutPlaceable, Placeable placeable, int x, int y) {
        applyLayoutFlags(layoutPlaceable, placeable);
        placeable.place(OffsetUtils.offset(y & 0xffffffffL | (long) x << 32, placeable.layer), 0.0F, ColorToken.DEFAULT_LAYER);
    }
}
