/*
 * Places children with a fixed spacing, then shifts them all by an amount from the alignment
 * function when room is left over. arrange fills outPositions in order for left-to-right, or from
 * the last child for right-to-left, clamping each child into the available length. dispatchScroll
 * reuses arrange with left-to-right direction, and getFlingScale returns the spacing.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class SpacedAlignedArrangement implements HorizontalArrangement, NestedScrollChild {

    public final float spacing;
    public final MultiActionLambda alignment;
    /**
     * Same value as spacing; it is what getFlingScale reports.
     */
    public final float spacingValue;

    public SpacedAlignedArrangement(float spacing, MultiActionLambda alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
        this.spacingValue = spacing;
    }

    @Override
    public final float getFlingScale() {
        return this.spacingValue;
    }

    @Override
    public final void dispatchScroll(int offset, Density state, int[] duration, int[] dest) {
        this.arrange(state, offset, duration, TextDirection.Ltr, dest);
    }

    @Override
    public final void arrange(Density density, int length, int[] mSizes, TextDirection layoutDirection, int[] outPositions) {
        // With no children, nothing is written.
        if (mSizes.length != 0) {
            int spacingPx = density.roundToPx(this.spacing);
            int index = 0;
            boolean rtl = layoutDirection == TextDirection.Rtl;
            Object manager = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            int position;
            int gap;
            if (!rtl) {
                position = 0;
                gap = 0;
                int slot = 0;
                for (int size : mSizes) {
                    // A child that would overflow is pulled back to end at length, and the gap
                    // after it shrinks to the space that is left. With spacing 8px, length 100 and
                    // sizes 30 and 30, the positions are 0 and 38, and the last gap stays 8.
                    outPositions[slot] = Math.min(position, length - size);
                    gap = Math.min(spacingPx, length - outPositions[slot] - size);
                    position = outPositions[slot] + size + gap;
                    slot++;
                }
            } else {
                position = 0;
                gap = 0;
                // Walks the children from last to first, so the last child gets the lowest
                // position.
                for (int slot = mSizes.length - 1; -1 < slot; slot--) {
                    int size = mSizes[slot];
                    outPositions[slot] = Math.min(position, length - size);
                    gap = Math.min(spacingPx, length - outPositions[slot] - size);
                    position = outPositions[slot] + size + gap;
                }
            }
            // Subtracts the trailing gap: in the example occupied is 68, which leaves 32 px for
            // the alignment function to turn into a shift added to every position.
            int occupied = position - gap;
            if (occupied < length) {
                Integer freeSpace = length - occupied;
                int shift = ((Number) this.alignment.invoke(freeSpace, layoutDirection)).intValue();
                int count = outPositions.length;
                for (; index < count; index++) {
                    outPositions[index] += shift;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SpacedAlignedArrangement && Dp.equalsValue(this.spacing, ((SpacedAlignedArrangement) other).spacing) && this.alignment.equals(((SpacedAlignedArrangement) other).alignment);
    }

    @Override
    public final int hashCode() {
        return AppendUtil.mixHash(Float.hashCode(this.spacing) * 31, 31, true) + this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "Arrangement#spacedAligned(" + Dp.formatDp(this.spacing) + ", " + this.alignment + ')';
    }
}
