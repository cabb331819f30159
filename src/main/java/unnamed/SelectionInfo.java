/*
 * Immutable record of the selection within one selectable text. It holds an id and a slot, the
 * start and end offsets, the previous offset, and the layout used to look up text direction.
 * anchorAt and toString use that layout to attach a direction to an offset, and getCrossStatus
 * orders the two ends.
 */
package unnamed;

public final class SelectionInfo {
    public final long id;
    public final int slot;
    public final int rangeStart;
    public final int rangeEnd;
    public final int prevOffset;
    public final TextLayoutResult textLayout;

    public SelectionInfo(long id, int slot, int rangeStart, int rangeEnd, int prevOffset, TextLayoutResult textLayout) {
        this.id = id;
        this.slot = slot;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.prevOffset = prevOffset;
        this.textLayout = textLayout;
    }

    public final AnchorInfo anchorAt(int offset) {
        // The anchor carries the direction at the offset, the offset itself and this selection's
        // id.
        return new AnchorInfo(CursorUtil.directionAt(textLayout, offset), offset, id);
    }

    public final CrossStatus getCrossStatus() {
        int start = this.rangeStart;
        int end = this.rangeEnd;
        // Start 2 and end 5 give NOT_CROSSED, start 5 and end 2 give CROSSED, and equal offsets
        // give COLLAPSED.
        if (start < end) {
            return CrossStatus.NOT_CROSSED;
        }
        if (start > end) {
            return CrossStatus.CROSSED;
        }
        return CrossStatus.COLLAPSED;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionInfo(id=").append(this.id).append(", range=(");
        int start = this.rangeStart;
        sb.append(start).append('-');
        TextLayoutResult layout = this.textLayout;
        // Each end is printed as offset-direction, for example 2-Ltr, with the direction taken
        // from the layout.
        sb.append(CursorUtil.directionAt(layout, start)).append(',');
        int end = this.rangeEnd;
        sb.append(end).append('-').append(CursorUtil.directionAt(layout, end)).append("), prevOffset=");
        // StringsHelper.finish appends prevOffset and the closing parenthesis.
        return StringsHelper.finish(sb, this.prevOffset, ')');
    }
}
