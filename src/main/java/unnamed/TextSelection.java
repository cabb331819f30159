/*
 * An immutable selection value. It converts Compose anchors by mapping their direction, converts
 * to and from Selection2 while sharing the same anchor objects, and compares by start, end and
 * handlesCrossed.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * A text selection (Compose's Selection): start = the start anchor, end = the end anchor,
 * handlesCrossed. It is the same value as Selection2, the program's named copy
 * (toSelection / of convert between them).
 */
public final class TextSelection {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public TextSelection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /** From the real Compose anchors (the text-classifier path builds them). */
    public TextSelection(Selection.AnchorInfo start, Selection.AnchorInfo end, boolean handlesCrossed) {
        this(anchor(start), anchor(end), handlesCrossed);
    }

    private static AnchorInfo anchor(Selection.AnchorInfo info) {
        // Only Rtl maps to Rtl; every other Compose direction becomes Ltr.
        ResolvedDirection direction = info.getDirection() == ResolvedTextDirection.Rtl ? ResolvedDirection.Rtl : ResolvedDirection.Ltr;
        return new AnchorInfo(direction, info.getOffset(), info.getSelectableId());
    }

    public final Selection2 toSelection() {
        // The new Selection2 shares this selection's AnchorInfo objects rather than copying them.
        return new Selection2(this.start, this.end, this.handlesCrossed);
    }

    public static TextSelection of(Selection2 selection) {
        // A null Selection2 yields null, not an empty selection.
        return selection == null ? null : new TextSelection(selection.start, selection.end, selection.handlesCrossed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelection)) {
            return false;
        }
        TextSelection other = (TextSelection) obj;
        // start and end must be non-null, because equals is called on them directly.
        return this.start.equals(other.start) && this.end.equals(other.end) && this.handlesCrossed == other.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals, so equal selections hash equally.
        return (this.start.hashCode() * 31 + this.end.hashCode()) * 31 + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
