/*
 * Gathers ready-made pieces for the settings screens: two composable texts kept as static Effect
 * objects, and a scroll modifier with the state that drives it.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose helpers of the program's settings screens: a vertically scrolling modifier with its
 * remembered scroll state, and the title and text of the "reset to defaults" dialog ("提示" /
 * "是否重置当前页面设置项为默认设置？", MultiActionLambda kinds 7 and 8, as composable lambdas).
 */
public final class ModifierHelpers {
    public static final Effect dialogTitle = new Effect(-1108435925, false, new MultiActionLambda(7));
    public static final Effect dialogText = new Effect(-2095398294, false, new MultiActionLambda(8));

    private ModifierHelpers() {
    }

    /** modifier.verticalScroll(state): scrolls vertically, enabled, default fling, not reversed. */
    public static Modifier applyScroll(Modifier modifier, ScrollState state) {
        // Pass the state from rememberScroll so the scroll position survives recomposition.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState(0). */
    public static ScrollState rememberScroll(Composer composer) {
        // Starts at pixel 0, the top of the content; the remembered state then keeps its position
        // across recompositions.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
