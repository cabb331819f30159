package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * A text selection (Compose's Selection) under its short code: a = the start anchor, b = the end
 * anchor, handlesCrossed. It is the same value as Selection2, the program's named copy
 * (toSelection / of convert between them).
 */
public final class dn3 {
    public final AnchorInfo a;
    public final AnchorInfo b;
    public final boolean handlesCrossed;

    public dn3(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.handlesCrossed = handlesCrossed;
    }

    /** From the real Compose anchors (the text-classifier path builds them). */
    public dn3(Selection.AnchorInfo start, Selection.AnchorInfo end, boolean handlesCrossed) {
        this(anchor(start), anchor(end), handlesCrossed);
    }

    private static AnchorInfo anchor(Selection.AnchorInfo info) {
        ResolvedDirection direction = info.getDirection() == ResolvedTextDirection.Rtl ? ResolvedDirection.Rtl : ResolvedDirection.Ltr;
        return new AnchorInfo(direction, info.getOffset(), info.getSelectableId());
    }

    public final Selection2 toSelection() {
        return new Selection2(this.a, this.b, this.handlesCrossed);
    }

    public static dn3 of(Selection2 selection) {
        return selection == null ? null : new dn3(selection.start, selection.end, selection.handlesCrossed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof dn3)) {
            return false;
        }
        dn3 other = (dn3) obj;
        return this.a.equals(other.a) && this.b.equals(other.b) && this.handlesCrossed == other.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        return (this.a.hashCode() * 31 + this.b.hashCode()) * 31 + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.a + ", end=" + this.b + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
