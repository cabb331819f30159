/*
 * Holds Compose's standard alignments as constants read once at class initialisation. Each
 * upper-case name refers to the very same object as its lower-case pair, so either spelling
 * compares equal with ==. Horizontal and vertical alignments are typed apart from the two-axis
 * ones.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Compose's standard alignments (Alignment.Companion).
 */
public final class Alignments {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = topStart;
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = start;
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }
}
