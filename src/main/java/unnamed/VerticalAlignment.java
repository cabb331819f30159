/*
 * Places content of a given size in the space held in the low 32 bits of a long, using a bias
 * alignment but keeping the offset at least margin from both edges; content that cannot fit
 * between the margins is centered. Equality and hashing use alignment and margin.
 */
package unnamed;

public final class VerticalAlignment implements OffsetCalculator {
    public final androidx.compose.ui.BiasAlignment.Vertical layoutState;
    public final int margin;
    @Override
    public final int computeOffset(final LayoutContext context, final long packed, final int size) {
        final int space = (int) 0xFFFFFFFFL & (int)packed;
        final int inset = this.margin;
        // Center when the content does not fit between the margins
        if (size >= space - inset * 2) {
            return Math.round((space - size) / 2.0f * (1 + 0.0f));
        }
        return CloseUtils.coerceIn(this.layoutState.align(size, space), inset, space - inset - size);
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VerticalAlignment) {
            final VerticalAlignment verticalAlignment = (VerticalAlignment)o;
            if (layoutState.equals(verticalAlignment.layoutState) && this.margin == verticalAlignment.margin) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + Float.hashCode(layoutState.getBias()) * 31;
    }
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Vertical(alignment=");
        sb.append(layoutState);
        sb.append(", margin=");
        return TextFormat.appendAndClose(sb, this.margin, ')');
    }

    public VerticalAlignment(androidx.compose.ui.BiasAlignment.Vertical layoutState, int margin) {
        this.layoutState = layoutState;
        this.margin = margin;
    }
}
