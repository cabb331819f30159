package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class LayoutModifiers {
    // Shared instances built once, so the common cases below allocate nothing (foundation's
    // fillMaxWidth and wrapContent elements).
    public static final Modifier horizontalAxis = Modifiers.fillMaxWidth(Modifier.Companion, 1.0f);
    public static final Modifier startAlignment = Modifiers.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally());
    public static final Modifier endAlignment = Modifiers.wrapContentWidth(Modifier.Companion, Alignment.Companion.getStart());
    public static final Modifier bottomAlignment = Modifiers.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically());
    public static final Modifier topAlignment = Modifiers.wrapContentHeight(Modifier.Companion, Alignment.Companion.getTop());
    public static final Modifier centerVerticalAlignment = Modifiers.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter());
    public static final Modifier centerAlignment = Modifiers.wrapContentSize(Modifier.Companion, Alignment.Companion.getTopStart());

    /**
     * Unlike most helpers here, this returns a standalone node rather than chaining onto one.
     */
    public static final Modifier offset(float f, float f2) {
        return Modifiers.offset(Modifier.Companion, f, f2);
    }

    // A fraction of 1 reuses the shared horizontal modifier.
    public static final Modifier fillWidthFraction(Modifier chainable, float fraction) {
        return chainable.then(fraction == 1.0f ? horizontalAxis : Modifiers.fillMaxWidth(Modifier.Companion, fraction));
    }

    public static final Modifier paddingVertical(Modifier chainable, float vertical) {
        // Top and bottom get the same value, and start and end are zero.
        return Modifiers.paddingSymmetric(chainable, 0.0f, vertical);
    }

    /**
     * Bits 2, 4 and 8 leave top, end and bottom at their default of 0, while f (start) is always
     * used. For example, i = 14 keeps only f.
     */
    public static Modifier padding(Modifier chainable, float f, float f2, float f3, float f4, int i) {
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        if ((i & 4) != 0) {
            f3 = 0.0f;
        }
        if ((i & 8) != 0) {
            f4 = 0.0f;
        }
        return Modifiers.padding(chainable, f, f2, f3, f4);
    }

    /**
     * Standalone modifier with the same value on all four edges, not chained.
     */
    public static final Modifier paddingAll(float f) {
        return Modifiers.padding(Modifier.Companion, f);
    }

    public static final Modifier paddingSymmetric(Modifier chainable, float horizontal, float vertical) {
        // horizontal goes to start and end, vertical to top and bottom.
        return Modifiers.paddingSymmetric(chainable, horizontal, vertical);
    }

    public static final Modifier paddingEdges(Modifier chainable, float f, float f2, float f3, float f4) {
        return Modifiers.padding(chainable, f, f2, f3, f4);
    }

    public static Modifier paddingStartEnd(Modifier chainable, float f, float f2, int i) {
        // Start and end only; top and bottom stay 0.
        return paddingEdges(chainable, f, 0.0f, f2, 0.0f);
    }

    public static final Modifier paddingHorizontal(Modifier chainable, float horizontal) {
        return Modifiers.paddingSymmetric(chainable, horizontal, 0.0f);
    }

    /** Wraps the content height, centred vertically. */
    public static Modifier alignHorizontalBias(Modifier chainable) {
        return chainable.then(bottomAlignment);
    }

    /** Wraps the content size, centred. */
    public static Modifier alignCenterVertical(Modifier chainable) {
        return chainable.then(centerVerticalAlignment);
    }

    /** Wraps the content width, centred horizontally. */
    public static Modifier alignVerticalBias(Modifier chainable) {
        return chainable.then(startAlignment);
    }
}
