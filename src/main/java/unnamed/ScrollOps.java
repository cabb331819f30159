/*
 * Static wrappers over Compose's ScrollKt that pass the composer and default arguments explicitly.
 * This lets Java code create a scroll state and attach it as a vertical scroll modifier.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Vertical scrolling of a Compose column, with an explicit composer. */
public final class ScrollOps {
    private ScrollOps() {
    }

    /** Compose's rememberScrollState() (initial position 0). */
    public static ScrollState rememberState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.verticalScroll(state). */
    public static Modifier scrollable(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
